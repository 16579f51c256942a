/*
 * Lets the user restore an earlier purchase by hand by entering an email and an order id, then
 * reports the outcome. onCreate gets a PurchaseViewModel from the injected factory, starts
 * collecting its result flow into handleRestoreStatus, and then wires up both inputs and the
 * buttons. The email is filled from a Google account picker whose result goes to
 * refreshEmailState, while the order field tracks its own emptiness in orderFilled. Both paths end
 * in refreshRestoreButton, and submitRestore validates the fields again before calling
 * manualRestore. A status of 200 with a stored restored purchase sets one of two purchase flags in
 * AppPrefs.
 */
package com.melmerix.odaru.voicetouchlock.money.ui

import android.accounts.AccountManager
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.billing.PurchaseViewModel
import app.base.prefs.AppPrefs
import app.dialogs.ConfirmDialog
import app.base.apps.fadeIn
import app.base.apps.fadeOut
import app.base.apps.isValidEmail
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.ActivityManualRestoreBinding
import com.google.android.gms.common.AccountPicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ManualRestoreActivity : DaggerAppCompatActivity(R.layout.activity_manual_restore) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PurchaseViewModel

    @Inject
    lateinit var myPref: AppPrefs
    /**
     * CreateMethod.BIND binds to views inflated from the constructor's layout, so the binding is
     * usable only once super.onCreate has run.
     */
    private val binding: ActivityManualRestoreBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lets afterTextChanged recolor only when emptiness flips: typing a second character leaves it
     * true and skips the work.
     */
    private var orderFilled = false   // order input has content?

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val accountPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled pick never gets here, so the field is unchanged; a missing extra
                // passes null to setText, which leaves the field empty.
                binding.emailInput.setText(result.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME))
                refreshEmailState()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Must follow super.onCreate, where DaggerAppCompatActivity injects viewModelFactory.
        viewModel = ViewModelProvider(this, viewModelFactory)[PurchaseViewModel::class.java]

        // Collection is tied to lifecycleScope, so it runs until the activity is destroyed and
        // keeps handling results while the activity is stopped.
        lifecycleScope.launch {
            viewModel.result
                .collect { handleRestoreStatus(it) }
        }

        setupEmailInput()
        setupOrderInput()

        binding.cancel.setOnClickListener { finish() }
        binding.restore.setOnClickListener { submitRestore() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is routed to back handling, but super still decides the returned
        // value.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    // ── Color states ────────────────────────────────────────────────────────
    private fun idleStateColors(): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        ),
        intArrayOf(
            resources.getColor(R.color.colorAccent),
            resources.getColor(R.color.colorSecondaryText),
            resources.getColor(R.color.colorSecondaryText),
            resources.getColor(R.color.colorSecondaryText)
        )
    )

    /**
     * Every state maps to the accent color, so a field with content stays accent even when
     * unfocused, unlike the idle list where only focus uses the accent.
     */
    private fun activeStateColors(): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        ),
        intArrayOf(
            resources.getColor(R.color.colorAccent),
            resources.getColor(R.color.colorAccent),
            resources.getColor(R.color.colorAccent),
            resources.getColor(R.color.colorAccent)
        )
    )

    /**
     * Builds the hint shown on an empty, unfocused order field as "label: example id".
     */
    private fun orderIdText(): String {
        val v = "GPA.1111-6794-9479-33333"
        return "${getString(R.string.manual_restore_order_id)}: $v"
    }
    // ── Restore status handling ──────────────────────────────────────────────
    private fun handleRestoreStatus(status: Int) {
        // -1 is ignored without touching the loader or calling resetResult; -2 only fades the
        // loader in; any other value ends loading and shows a dialog.
        when (status) {
            -1 -> return
            -2 -> fadeIn(binding.loading)
            else -> {
                fadeOut(binding.loading)
                when (status) {
                    200 -> {
                        val restored = myPref.restoredPurchase
                        if (restored != null) {
                            // Only this exact product id sets isPurchased; any other restored
                            // product sets isSubscribed.
                            if (restored.productId == "com.melmerix.odaru.voicetouchlock.disable")
                                myPref.isPurchased = true
                            else
                                myPref.isSubscribed = true
                            showSuccessDialog()
                        } else {
                            // A 200 status with no stored restored purchase is reported with the
                            // server-error message.
                            showErrorDialog(R.string.bug_manual_restore_failed_server_error)
                        }
                    }
                    // 503 shares that server-error message, and every other final status gets the
                    // user-error message.
                    503 -> showErrorDialog(R.string.bug_manual_restore_failed_server_error)
                    else -> showErrorDialog(R.string.bug_manual_restore_failed_user_error)
                }
                // Runs after each final status, never after -1 or -2.
                viewModel.resetResult()
            }
        }
    }

    // ── Submit ───────────────────────────────────────────────────────────────
    private fun submitRestore() {
        // The email is checked first for emptiness and then for format, and returns on failure, so
        // at most one field shows an error per tap.
        val email = binding.emailInput.text.toString()
        val emailError = when {
            email.isEmpty()        -> getString(R.string.bug_required)
            !isValidEmail(email)   -> getString(R.string.bug_invalid_email)
            else                   -> null
        }
        if (emailError != null) {
            binding.emailInput.error = emailError
            binding.emailInput.requestFocus()
            return
        }

        val orderId = binding.orderInput.text.toString()
        // The order id is only checked for emptiness; the example format from the hint is not
        // enforced.
        if (orderId.isEmpty()) {
            binding.orderInput.error = getString(R.string.bug_required)
            return
        }

        viewModel.manualRestore(email, orderId)
    }

    // ── Email input ──────────────────────────────────────────────────────────
    private fun setupEmailInput() {
        // Starts in idle colors; only refreshEmailState switches them after a pick.
        binding.emailInputLayout.setBoxStrokeColorStateList(idleStateColors())
        binding.emailInputLayout.defaultHintTextColor    = idleStateColors()

        // Open account picker on tap
        binding.emailInput.setOnClickListener { launchAccountPicker() }
    }

    // ── Order ID input ───────────────────────────────────────────────────────

    private fun setupOrderInput() {
        // Initial colors
        binding.orderInputLayout.setBoxStrokeColorStateList(idleStateColors())
        binding.orderInputLayout.defaultHintTextColor    = idleStateColors()

        // Show an example order id as hint
        binding.orderInputLayout.hint = orderIdText()

        // Only afterTextChanged does work; the other two callbacks are required by the interface.
        binding.orderInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val hasContent = s.toString().isNotEmpty()
                if (hasContent != orderFilled) {
                    orderFilled = hasContent
                    // Both the stroke and the hint get fresh lists built from the same choice,
                    // e.g. first character typed → accent everywhere.
                    val steted = if (hasContent) activeStateColors() else idleStateColors()
                    binding.orderInputLayout.setBoxStrokeColorStateList(steted)
                    binding.orderInputLayout.defaultHintTextColor = (if (hasContent) activeStateColors() else idleStateColors())
                    refreshRestoreButton()
                }
            }
        })

        // When focused or holding text the hint is just the label, so the example id is shown only
        // while the field is empty and unfocused.
        binding.orderInput.setOnFocusChangeListener { _, hasFocus ->
            binding.orderInputLayout.hint =
                if (hasFocus || binding.orderInput.text?.isNotEmpty() == true) getString(R.string.manual_restore_order_id)
                else orderIdText()
        }
    }

    // ── Picker ───────────────────────────────────────────────────────────────
    private fun launchAccountPicker() {
        // Restricts the chooser to accounts of type "com.google".
        val options = AccountPicker.AccountChooserOptions.Builder()
            .setAllowableAccountsTypes(listOf("com.google"))
            .build()
        accountPickerLauncher.launch(AccountPicker.newChooseAccountIntent(options))
    }

    // ── Dialogs ──────────────────────────────────────────────────────────────
    private fun showErrorDialog(messageRes: Int) {
        // The OK button has no listener, so it only dismisses; the activity stays open for another
        // try.
        MaterialAlertDialogBuilder(this, R.style.myDialog)
            .setTitle(R.string.bug_manual_restore_failed_title)
            .setMessage(messageRes)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun showSuccessDialog() {
        ConfirmDialog(this).apply {
            setTitle(R.string.p_success_title)
            setMessage(R.string.p_success_message)
            // Only the positive button closes the activity after a successful restore.
            setPositive(R.string.ok) { finish() }
        }.show()
    }

    private fun refreshEmailState() {
        // Uses isNotBlank, so an all-space email keeps idle colors, while refreshRestoreButton
        // uses isNotEmpty and still counts it as filled.
        val hasContent = binding.emailInput.text.toString().isNotBlank()
        if (hasContent) {
            binding.emailInputLayout.setBoxStrokeColorStateList(activeStateColors())
            binding.emailInputLayout.defaultHintTextColor    = activeStateColors()
        } else {
            binding.emailInputLayout.setBoxStrokeColorStateList(idleStateColors())
            binding.emailInputLayout.defaultHintTextColor    = idleStateColors()
        }
        refreshRestoreButton()
    }

    private fun refreshRestoreButton() {
        // Both fields must hold at least one character; a null Editable counts as empty through
        // the == true comparison.
        binding.restore.isEnabled =
            binding.emailInput.text?.isNotEmpty() == true &&
                    binding.orderInput.text?.isNotEmpty() == true
    }
}
