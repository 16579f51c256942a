/*
 * Drives a bug-report form: the chosen issue type decides which fields are shown and which are
 * required, dialogs fill the app, mode, lock and unlock selections, and the send button validates
 * and submits. Label arrays hold displayed text, and the matching name lists hold fixed English
 * text for the report; both share indexes with the boolean selection arrays. The update methods
 * turn this shared state into field text and colors, then re-evaluate the send button.
 * submitReport gathers everything into a request, waits for billing if needed, and reacts to the
 * view model's result.
 */
package com.melmerix.odaru.voicetouchlock.settings;

import android.accounts.AccountManager;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.TransitionManager;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.ActivityReportBugBinding;
import com.google.android.gms.common.AccountPicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.billing.contract.BillingClientWrapper;
import app.dialogs.SelectAppsDialog;
import app.request.RequestBuilder;
import app.model.BugReportRequest;
import app.settings.injectors.SettingsViewModel;
import app.ui.apps.SelectAppsAdapter;
import app.model2.InstalledApp;
import app.model2.SelectedApp;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.apps.ExtensionFunctionsKt;
import app.base.apps.ViewExtensionsKt;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

public final class ReportBugActivity extends DaggerAppCompatActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Set in onCreate; every other method reads views through it, so none of them may run before
     * inflation.
     */
    public ActivityReportBugBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained from viewModelFactory in onCreate; submitReport sends the finished request through
     * it.
     */
    public SettingsViewModel viewModel;

    @Inject
    public RequestBuilder feedbackHelper;
    @Inject
    public AppPrefs myPref;
    @Inject
    public MainPrefs bugReportHelper;
    @Inject
    public BillingClientWrapper googleDataSource;

    /**
     * Displayed issue labels from resources; index i here matches issueNames index i, which holds
     * the fixed English text put into the report.
     */
    public String[] issueLabels;
    /**
     * modeLabels, lockLabels and unlockLabels pair the same way with modeNames, lockNames and
     * unlockNames; each label array's length bounds the loops over its selection array.
     */
    public String[] modeLabels;
    public String[] lockLabels;
    public String[] unlockLabels;
    public List<String> modeNames = Collections.emptyList();
    public List<String> issueNames = Collections.emptyList();
    public List<String> lockNames = Collections.emptyList();
    public List<String> unlockNames = Collections.emptyList();
    /**
     * Index into issueLabels and issueNames, valid from 0 to 5; starts at 2 and may be replaced by
     * the issue_type intent extra. Value 0 switches the form to the two-step purchase flow.
     */
    public int issueIndex = 2;
    /**
     * Selection flags sized to match the label arrays: 5 modes, 5 lock entries, 3 unlock entries.
     * Loops bounded by a label array index these, so a label added without widening its array
     * would go out of bounds.
     */
    public boolean[] modeSelected = new boolean[5];
    public boolean[] lockSelected = new boolean[5];
    public boolean[] unlockSelected = new boolean[3];
    /**
     * Last known empty or non-empty state of the description, so colors and the send check change
     * only on transitions.
     */
    public boolean descriptionFilled;
    /**
     * Whether send needs a description; updateStepLayout sets it through setDescriptionRequired.
     */
    public boolean descriptionRequired = true;
    /**
     * Whether send needs at least one app; updateStepLayout leaves it true only for issue type 1.
     */
    public boolean appsRequired;
    /**
     * Billing reconnect attempts made by submitReport, capped at 5.
     */
    public int retryCount;
    /**
     * Apps chosen in SelectAppsDialog; the dialog is handed this same list that the listener
     * edits.
     */
    public final List<SelectedApp> selectedApps = new ArrayList<>();
    /**
     * Same transition tracking as descriptionFilled, for the order field.
     */
    public boolean orderFilled;

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started. On RESULT_OK the chosen account name goes into the email field; any other result
     * leaves the field unchanged.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // A missing data intent yields null, which leaves the email field empty.
                    String resultValue = data != null ? data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) : null;
                    this.binding.emailInput.setText(resultValue);

                    // Recolors the email box for the new text and re-evaluates the send button.
                    updateEmailLayout();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated and before loadLabels reads string resources.
        ExtensionFunctionsKt.setLanguage(this);

        binding = ActivityReportBugBinding.inflate(getLayoutInflater());

        // Uses viewModelFactory, which injection has already set at this point.
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(SettingsViewModel.class);

        setContentView(binding.getRoot());

        // Set up options menu
        setSupportActionBar(binding.toolbar);
        // Add up navigation
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Animate layout changes
        binding.contentRoot.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        Intent intent = getIntent();
        // Keeps the default of 2 when there is no intent or extra; the value must be a valid issue
        // index because updateTypeField indexes issueLabels with it.
        issueIndex = intent != null ? intent.getIntExtra("issue_type", issueIndex) : issueIndex;

        // Starts the billing connection early so it has more time to be ready before submitReport
        // calls queryInAppPurchases.
        if (!googleDataSource.isReady()) {
            googleDataSource.connect();
        }

        // Must run before the setup calls: setupTypeField indexes issueLabels and the update
        // methods loop over the label arrays.
        loadLabels();

        // Order matters: setupTypeField runs updateStepLayout, which sets the required flags that
        // setupDescriptionField and setupAppsPicker then show as helper text, and setupSendButton
        // comes last so its updateSendButton sees the final flags.
        setupEmailField();
        setupTypeField();
        setupDescriptionField();
        setupAppsPicker();
        setupModesField();
        setupMethodField();
        setupUnlockField();
        setupOrderField();
        setupSendButton();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is visible, so a report in flight is not
        // abandoned this way.
        if (!ExtensionFunctionsKt.isVisible(binding.loading)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sends the toolbar up arrow through the same loading check as the back key.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the report, or on the first press of the purchase flow only reveals the description.
     * With issue 0 and the description hidden it calls showNextStep and returns, so the next press
     * continues. While billing is not ready it reconnects and reschedules itself 3000 ms later, at
     * most 5 times; after that it sends regardless. The outcome arrives through the view model's
     * LiveData.
     */
    public final void submitReport() {
        if (issueIndex == 0
                && ExtensionFunctionsKt.isNotVisible(binding.descriptionInputLayout)) {
            showNextStep();
            return;
        }

        // Shown before the billing wait so progress is visible during retries; it also blocks
        // back.
        ViewExtensionsKt.fadeIn(binding.loading);

        if (!googleDataSource.isReady()) {
            // Example: if billing never becomes ready, calls at 0, 3, 6, 9 and 12 s each
            // reconnect, and the call at about 15 s finds retryCount 5 and falls through to send.
            if (retryCount < 5) {
                retryCount++;
                googleDataSource.connect();
                // Retry once the billing client had time to connect
                ExtensionFunctionsKt.delayOnLifecycle(this, 3000L, Dispatchers.getMain(), () -> {
                    submitReport();
                    // Unit.INSTANCE satisfies the Kotlin function type the delay helper expects.
                    return Unit.INSTANCE;
                });
                return;
            }
        }
        // Uses the fixed English issue name, not the localized label, so the report text does not
        // depend on the UI language. Example: issue 3 with description x gives "TYPE: Can't
        // unlock; DESCR: x".
        String summary = "TYPE: " + issueNames.get(issueIndex) + "; DESCR: "
                + String.valueOf(binding.descriptionInput.getText());

        // Joined as name(package) pairs separated by ", ", such as "A(a.b), B(c.d)"; empty when no
        // app is chosen.
        String apps = "";
        for (int i = 0; i < selectedApps.size(); i++) {
            SelectedApp app = selectedApps.get(i);
            String str = app.getName() + "(" + app.getPackageName() + ")";

            // isBlank on the accumulator makes the first entry go in without a leading separator.
            apps = StringsKt.isBlank(apps) ? str : apps + ", " + str;
        }
        // Selected names joined with ", "; for example modeSelected {false, true, false, true,
        // false} gives "Standard Lock, Blackout Mode". Selections are included even when
        // updateStepLayout has hidden their field.
        String modes = "";
        for (int i = 0; i < modeLabels.length; i++) {
            if (modeSelected[i]) {
                String str = modeNames.get(i);

                modes = StringsKt.isBlank(modes) ? str : modes + ", " + str;
            }
        }
        String locks = "";
        for (int i = 0; i < lockLabels.length; i++) {
            if (lockSelected[i]) {
                String str = lockNames.get(i);

                locks = StringsKt.isBlank(locks) ? str : locks + ", " + str;
            }
        }
        String unlocks = "";
        for (int i = 0; i < unlockLabels.length; i++) {
            if (unlockSelected[i]) {
                String str = unlockNames.get(i);

                unlocks = StringsKt.isBlank(unlocks) ? str : unlocks + ", " + str;
            }
        }
        CharSequence orderText = binding.orderInput.getText();
        // The order text is passed only in the purchase flow (issue 0) and only when non-empty;
        // otherwise null goes in its place.
        BugReportRequest data = feedbackHelper.buildBugReport(
                String.valueOf(binding.emailInput.getText()),
                summary,
                apps,
                modes,
                locks,
                unlocks,
                googleDataSource.queryInAppPurchases(),
                issueIndex == 0 && orderText != null && orderText.length() != 0
                        ? String.valueOf(binding.orderInput.getText())
                        : null
        );

        // Each call adds a new observer. Null values are ignored and leave the loading overlay up;
        // true closes the form with a toast, false keeps the form and its input and shows the
        // error dialog.
        viewModel.putBugReport(data).observe(this, sent -> {
            if (sent != null) {
                ViewExtensionsKt.fadeOut(binding.loading, 300L, null);

                if (sent) {
                    handleSendSuccess();
                } else {
                    showSendErrorDialog();
                }
            }
        });
    }

    /**
     * Runs only after the view model reports success; records the sent state in prefs before
     * closing the form.
     */
    public final void handleSendSuccess() {
        Toast.makeText(this, R.string.bug_sending_was_successful, Toast.LENGTH_LONG).show();

        myPref.setBugReportSent(true);

        finish();
    }

    /**
     * Stores the flag read by updateSendButton and the send click checks, and shows it as the
     * field's helper text.
     */
    public final void setAppsRequired(boolean required) {
        appsRequired = required;

        binding.appsInputLayout.setHelperText(getString(
                required ? R.string.required_field : R.string.optional_field
        ));
    }

    /**
     * Same as setAppsRequired, for the description field.
     */
    public final void setDescriptionRequired(boolean required) {
        descriptionRequired = required;
        binding.descriptionInputLayout.setHelperText(getString(
                required ? R.string.required_field : R.string.optional_field
        ));
    }

    /**
     * onAppSelected refreshes the field immediately, but onAppDeselected does not. The field
     * catches up when the dialog is dismissed.
     */
    public final void setupAppsPicker() {
        SelectAppsAdapter.SelectAppListener listener = new SelectAppsAdapter.SelectAppListener() {
            @Override
            public void onAppSelected(InstalledApp app) {
                selectedApps.add(new SelectedApp(app.getName(), app.getPackageName()));
                updateAppsField();
            }

            @Override
            public void onAppDeselected(InstalledApp app) {
                // A fresh SelectedApp is passed, so List.remove finds the entry through
                // SelectedApp equality.
                selectedApps.remove(new SelectedApp(app.getName(), app.getPackageName()));
            }
        };

        binding.appsInput.setOnClickListener(view -> {
            SelectAppsDialog dialog = new SelectAppsDialog(this, selectedApps, listener);
            dialog.setOnDismissListener(dialogInterface -> updateAppsField());
            dialog.show();
        });

        // Re-applies the helper text for the flag updateStepLayout already set.
        setAppsRequired(appsRequired);
    }

    public final void setupSendButton() {
        binding.cancel.setOnClickListener(view -> finish());
        // Checks run in order and stop at the first failure: empty email, malformed email, missing
        // required description, missing required apps. The apps check only sets the error, without
        // moving focus. submitReport runs only when all pass.
        binding.send.setOnClickListener(view -> {
            if (String.valueOf(binding.emailInput.getText()).length() == 0) {
                binding.emailInput.setError(getString(R.string.bug_required));
                binding.emailInput.requestFocus();
            } else if (!ExtensionFunctionsKt.isValidEmail(String.valueOf(binding.emailInput.getText()))) {
                binding.emailInput.setError(getString(R.string.bug_invalid_email));
                binding.emailInput.requestFocus();
            } else if (String.valueOf(binding.descriptionInput.getText()).length() == 0 && descriptionRequired) {
                binding.descriptionInput.setError(getString(R.string.bug_required));
                binding.descriptionInput.requestFocus();
            } else if (String.valueOf(binding.appsInput.getText()).length() == 0 && appsRequired) {
                binding.appsInput.setError(getString(R.string.bug_required));
            } else {
                submitReport();
            }
        });

        // Sets the initial enabled state and the Next or Send caption.
        updateSendButton();
    }

    public final void setupDescriptionField() {
        binding.descriptionInputLayout.setBoxStrokeColorStateList(createDefaultColors());
        binding.descriptionInputLayout.setDefaultHintTextColor(createDefaultColors());

        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only empty to non-empty transitions, or back, recolor and re-check the send
                // button; further typing into a filled box changes nothing here.
                boolean filled = String.valueOf(s).length() > 0;

                if (filled != descriptionFilled) {
                    descriptionFilled = filled;

                    binding.descriptionInputLayout.setBoxStrokeColorStateList(
                            filled ? createAccentColors() : createDefaultColors());

                    binding.descriptionInputLayout.setDefaultHintTextColor(
                            filled ? createAccentColors() : createDefaultColors());

                    updateSendButton();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Re-applies the helper text for the flag updateStepLayout set earlier in onCreate.
        setDescriptionRequired(descriptionRequired);
    }

    public final void setupEmailField() {
        binding.emailInputLayout.setBoxStrokeColorStateList(createDefaultColors());
        binding.emailInputLayout.setDefaultHintTextColor(createDefaultColors());

        // Tapping opens the account picker; its result, not this listener, updates colors and the
        // send button.
        binding.emailInput.setOnClickListener(view -> launchAccountPicker());
    }

    public final void setupMethodField() {
        binding.methodInputLayout.setBoxStrokeColorStateList(createDefaultColors());
        binding.methodInputLayout.setDefaultHintTextColor(createDefaultColors());

        // The method field opens showModesDialog, which edits lockSelected against lockLabels.
        binding.methodInput.setOnClickListener(view -> showModesDialog());
    }

    public final void setupModesField() {
        binding.modesInputLayout.setBoxStrokeColorStateList(createDefaultColors());
        binding.modesInputLayout.setDefaultHintTextColor(createDefaultColors());

        // The modes field opens showLockDialog, which edits modeSelected against modeLabels.
        binding.modesInput.setOnClickListener(view -> showLockDialog());
    }

    public final void setupOrderField() {
        binding.orderInputLayout.setBoxStrokeColorStateList(createDefaultColors());
        binding.orderInputLayout.setDefaultHintTextColor(createDefaultColors());

        // Starts with the example hint, matching the unfocused-and-empty case of the focus
        // listener below.
        binding.orderInputLayout.setHint(buildOrderHint());

        binding.orderInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean filled = String.valueOf(s).length() > 0;

                if (filled != orderFilled) {
                    orderFilled = filled;

                    binding.orderInputLayout.setBoxStrokeColorStateList(
                            filled ? createAccentColors() : createDefaultColors());

                    binding.orderInputLayout.setDefaultHintTextColor(
                            filled ? createAccentColors() : createDefaultColors());

                    updateSendButton();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Focused or filled: plain label as hint. Unfocused and empty: label plus the example text
        // from buildOrderHint.
        binding.orderInput.setOnFocusChangeListener((view, hasFocus) -> {
            String hint;
            if (hasFocus) {
                hint = getString(R.string.manual_restore_order_id);
            } else {
                CharSequence text = binding.orderInput.getText();
                if (text != null && text.length() > 0) {
                    hint = getString(R.string.manual_restore_order_id);
                } else {
                    hint = buildOrderHint();
                }
            }
            binding.orderInputLayout.setHint(hint);
        });
    }

    public final void setupTypeField() {
        binding.typeInputLayout.setBoxStrokeColorStateList(createDefaultColors());
        binding.typeInputLayout.setDefaultHintTextColor(createDefaultColors());

        binding.typeInput.setOnClickListener(view -> showIssueTypeDialog());

        // Shows the initial type label, lays out fields for it without animation, and sets the
        // button caption.
        updateTypeField();
        updateStepLayout(false);
        updateSendButton();
    }

    public final void setupUnlockField() {
        binding.unlockInputLayout.setBoxStrokeColorStateList(createDefaultColors());
        binding.unlockInputLayout.setDefaultHintTextColor(createDefaultColors());

        binding.unlockInput.setOnClickListener(view -> showUnlockDialog());
    }

    /**
     * Each labels and names pair must keep the same order and length, since one index picks the
     * displayed label, the report name and the selection flag.
     */
    public final void loadLabels() {
        issueLabels = new String[]{
                getString(R.string.bug_issue_type_purchase),
                getString(R.string.bug_issue_type_video),
                getString(R.string.bug_issue_type_lock),
                getString(R.string.bug_issue_type_unlock),
                getString(R.string.bug_issue_type_crash),
                getString(R.string.bug_issue_type_other)
        };
        issueNames = Arrays.asList(
                "Can't restore purchase",
                "Video playback stops",
                "Can't lock",
                "Can't unlock",
                "Apps crash",
                "Other"
        );

        modeLabels = new String[]{
                getString(R.string.s_modes_panel),
                getString(R.string.s_modes_standard),
                getString(R.string.s_modes_frame),
                getString(R.string.s_modes_dark),
                getString(R.string.s_modes_delay)
        };
        modeNames = Arrays.asList(
                "Lock Modes Bar",
                "Standard Lock",
                "Frame Mode",
                "Blackout Mode",
                "Delay Launch"
        );

        lockLabels = new String[]{
                getString(R.string.s_lock_notification_panel),
                getString(R.string.s_lock_shake),
                getString(R.string.s_lock_float),
                getString(R.string.s_lock_quick_settings),
                getString(R.string.s_modes_auto)
        };
        lockNames = Arrays.asList(
                "Notification Panel",
                "Shake Control",
                "One Tap Launch",
                "Quick Settings",
                "Autostart"
        );

        unlockLabels = new String[]{
                getString(R.string.s_unlock_simple),
                getString(R.string.s_unlock_kids),
                getString(R.string.s_unlock_advanced)
        };
        unlockNames = Arrays.asList(
                "Swipe arrows left",
                "Draw shape 8",
                "Enter unlock key"
        );
    }

    /**
     * ColorStateList takes the first matching state set, so focused wins and draws accent;
     * hovered, enabled and the empty fallback set all draw secondary text.
     */
    public final ColorStateList createDefaultColors() {
        return new ColorStateList(
                new int[][]{
                        {android.R.attr.state_focused},
                        {android.R.attr.state_hovered},
                        {android.R.attr.state_enabled},
                        new int[0]
                }, new int[]{
                        getResources().getColor(R.color.colorAccent),
                        getResources().getColor(R.color.colorSecondaryText),
                        getResources().getColor(R.color.colorSecondaryText),
                        getResources().getColor(R.color.colorSecondaryText)
                }
        );
    }

    /**
     * Same state order as createDefaultColors but accent for every state; the update methods apply
     * it to filled fields.
     */
    public final ColorStateList createAccentColors() {
        return new ColorStateList(
                new int[][]{
                        {android.R.attr.state_focused},
                        {android.R.attr.state_hovered},
                        {android.R.attr.state_enabled},
                        new int[0]
                }, new int[]{
                        getResources().getColor(R.color.colorAccent),
                        getResources().getColor(R.color.colorAccent),
                        getResources().getColor(R.color.colorAccent),
                        getResources().getColor(R.color.colorAccent)
                }
        );
    }

    /**
     * Edits a copy of lockSelected so Cancel discards changes; OK copies the copy back and
     * refreshes the method field.
     */
    public final void showModesDialog() {
        boolean[] tmpSelected = new boolean[lockSelected.length];
        for (int i = 0; i < modeSelected.length; i++) {
            tmpSelected[i] = lockSelected[i];
        }
        new MaterialAlertDialogBuilder(this, R.style.myDialog)
                .setTitle(R.string.bug_modes_dlg_title)
                .setMultiChoiceItems(lockLabels, tmpSelected, new ModesChoiceListener(tmpSelected))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < tmpSelected.length; i++) {
                        lockSelected[i] = tmpSelected[i];
                    }
                    updateMethodField();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Same copy-and-commit pattern over modeSelected and modeLabels, refreshing the modes field on
     * OK.
     */
    public final void showLockDialog() {
        boolean[] tmpSelected = new boolean[modeSelected.length];
        for (int i = 0; i < modeSelected.length; i++) {
            tmpSelected[i] = modeSelected[i];
        }
        new MaterialAlertDialogBuilder(this, R.style.myDialog)
                .setTitle(R.string.bug_modes_dlg_title)
                .setMultiChoiceItems(modeLabels, tmpSelected, new LockChoiceListener(tmpSelected))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < tmpSelected.length; i++) {
                        modeSelected[i] = tmpSelected[i];
                    }
                    updateModesField();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Shown when the view model reports failure; the form stays open with its input, so the user
     * can press send again.
     */
    public final void showSendErrorDialog() {
        new MaterialAlertDialogBuilder(this, R.style.myDialog)
                .setTitle(R.string.bug_sending_error_title)
                .setMessage(R.string.bug_sending_error_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * The IntRef holds the pending choice while the dialog is open; only OK commits it to
     * issueIndex and re-lays out the form with animation, and Cancel leaves everything unchanged.
     */
    public final void showIssueTypeDialog() {
        Ref.IntRef selectedIssue = new Ref.IntRef();
        selectedIssue.element = issueIndex;

        new MaterialAlertDialogBuilder(this, R.style.myDialog)
                .setTitle(R.string.bug_issue_type_hint)
                .setSingleChoiceItems(
                        issueLabels,
                        issueIndex,
                        new IssueTypeClickListener(selectedIssue)
                )
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    issueIndex = selectedIssue.element;
                    updateTypeField();
                    updateStepLayout(true);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Copy-and-commit over unlockSelected, whose length of 3 matches unlockLabels.
     */
    public final void showUnlockDialog() {
        boolean[] tmpSelected = new boolean[unlockSelected.length];
        for (int i = 0; i < unlockSelected.length; i++) {
            tmpSelected[i] = unlockSelected[i];
        }
        new MaterialAlertDialogBuilder(this, R.style.myDialog)
                .setTitle(R.string.bug_unlock_dlg_title)
                .setMultiChoiceItems(unlockLabels, tmpSelected, new UnlockChoiceListener(tmpSelected))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < tmpSelected.length; i++) {
                        unlockSelected[i] = tmpSelected[i];
                    }
                    updateUnlockField();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Second stage of the purchase flow: reveals the description, which stays optional because
     * updateStepLayout cleared descriptionRequired for issue 0. Once it is visible, the next
     * submitReport call no longer stops here.
     */
    public final void showNextStep() {
        TransitionManager.beginDelayedTransition(binding.contentRoot);
        ExtensionFunctionsKt.makeVisible(binding.descriptionInputLayout);
    }

    /**
     * Each entry falls back from name to package name to "unknown"; for example, an app with a
     * null name and package p.q shows as "p.q". The resulting field text drives the apps check in
     * updateSendButton.
     */
    public final void updateAppsField() {
        String apps = "";
        for (SelectedApp app : selectedApps) {
            String str = app.getName();
            if (str == null) {
                str = app.getPackageName();
            }
            if (str == null) {
                str = "unknown";
            }
            apps = StringsKt.isBlank(apps) ? str : apps + ", " + str;
        }
        if (StringsKt.isBlank(apps)) {
            binding.appsInput.setText("");
            binding.appsInputLayout.setBoxStrokeColorStateList(
                    createDefaultColors());
            binding.appsInputLayout.setDefaultHintTextColor(
                    createDefaultColors());
        } else {
            binding.appsInput.setText(apps);
            binding.appsInputLayout.setBoxStrokeColorStateList(
                    createAccentColors());
            binding.appsInputLayout.setDefaultHintTextColor(
                    createAccentColors());
        }

        updateSendButton();
    }

    /**
     * Blank text, including whitespace only, gets the default colors; any other text gets the
     * accent colors.
     */
    public final void updateEmailLayout() {
        if (StringsKt.isBlank(String.valueOf(binding.emailInput.getText()))) {
            binding.emailInputLayout.setBoxStrokeColorStateList(
                    createDefaultColors());
            binding.emailInputLayout.setDefaultHintTextColor(
                    createDefaultColors());
        } else {
            binding.emailInputLayout.setBoxStrokeColorStateList(
                    createAccentColors());
            binding.emailInputLayout.setDefaultHintTextColor(
                    createAccentColors());
        }

        updateSendButton();
    }

    /**
     * Builds the method field text from lockLabels; spaces become no-break spaces so a line wraps
     * only at the ", " separators between labels.
     */
    public final void updateMethodField() {
        String modes = "";
        for (int i = 0; i < lockLabels.length; i++) {
            if (lockSelected[i]) {
                String str = lockLabels[i].replace(" ", "\u00a0");

                modes = StringsKt.isBlank(modes) ? str : modes + ", " + str;
            }
        }
        if (StringsKt.isBlank(modes)) {
            binding.methodInput.setText("");
            binding.methodInputLayout.setBoxStrokeColorStateList(
                    createDefaultColors());
            binding.methodInputLayout.setDefaultHintTextColor(
                    createDefaultColors());
        } else {
            binding.methodInput.setText(modes);
            binding.methodInputLayout.setBoxStrokeColorStateList(
                    createAccentColors());
            binding.methodInputLayout.setDefaultHintTextColor(
                    createAccentColors());
        }
    }

    /**
     * Same as updateMethodField, but from modeLabels and modeSelected into the modes field.
     */
    public final void updateModesField() {
        String modes = "";
        for (int i = 0; i < modeLabels.length; i++) {
            if (modeSelected[i]) {
                String str = modeLabels[i].replace(" ", "\u00a0");

                modes = StringsKt.isBlank(modes) ? str : modes + ", " + str;
            }
        }
        if (StringsKt.isBlank(modes)) {
            binding.modesInput.setText("");
            binding.modesInputLayout.setBoxStrokeColorStateList(
                    createDefaultColors());
            binding.modesInputLayout.setDefaultHintTextColor(
                    createDefaultColors());
        } else {
            binding.modesInput.setText(modes);
            binding.modesInputLayout.setBoxStrokeColorStateList(
                    createAccentColors());
            binding.modesInputLayout.setDefaultHintTextColor(
                    createAccentColors());
        }
    }

    /**
     * Send is enabled when the email is non-empty and each of description and apps is non-empty or
     * not required; the email format is checked only on click. Issue 0 shows Next instead of Send,
     * matching the two-step purchase flow.
     */
    public final void updateSendButton() {
        CharSequence email = binding.emailInput.getText();
        CharSequence description = binding.descriptionInput.getText();
        CharSequence apps = binding.appsInput.getText();
        binding.send.setEnabled(
                (email != null && email.length() != 0)
                        && ((description != null && description.length() != 0)
                        || !descriptionRequired)
                        && ((apps != null && apps.length() != 0)
                        || !appsRequired));

        binding.send.setText(
                issueIndex == 0 ? R.string.next : R.string.send
        );
    }

    /**
     * Reads issueLabels at issueIndex, so the index must be between 0 and 5.
     */
    public final void updateTypeField() {
        String selectedText = issueLabels[issueIndex];
        if (StringsKt.isBlank(selectedText)) {
            binding.typeInput.setText("");
            binding.typeInputLayout.setBoxStrokeColorStateList(
                    createDefaultColors());
            binding.typeInputLayout.setDefaultHintTextColor(
                    createDefaultColors());
        } else {
            binding.typeInput.setText(selectedText);
            binding.typeInputLayout.setBoxStrokeColorStateList(
                    createAccentColors());
            binding.typeInputLayout.setDefaultHintTextColor(
                    createAccentColors());
        }
    }

    /**
     * Shows and hides field groups and sets the required flags for each issue type. Case 1 returns
     * early and so keeps appsRequired true; every other case reaches setAppsRequired(false).
     * Example: type 3 shows the unlock group, hides methods and order, and requires only a
     * description.
     */
    public final void updateStepLayout(boolean animate) {
        if (animate) {
            TransitionManager.beginDelayedTransition(binding.contentRoot);
        }
        switch (issueIndex) {
            // Purchase flow: only the order field is shown; the description starts hidden until
            // showNextStep reveals it.
            case 0: // Can't restore purchase
                ExtensionFunctionsKt.makeGone(binding.descriptionInputLayout);
                ExtensionFunctionsKt.makeGone(binding.appsContainer);
                ExtensionFunctionsKt.makeGone(binding.modesContainer);
                ExtensionFunctionsKt.makeGone(binding.methodsContainer);
                ExtensionFunctionsKt.makeGone(binding.unlockContainer);
                ExtensionFunctionsKt.makeVisible(binding.orderInputLayout);

                setDescriptionRequired(false);
                break;
            case 1: // Video playback stops
                ExtensionFunctionsKt.makeVisible(binding.descriptionInputLayout);
                ExtensionFunctionsKt.makeVisible(binding.appsContainer);
                ExtensionFunctionsKt.makeVisible(binding.modesContainer);
                ExtensionFunctionsKt.makeVisible(binding.methodsContainer);
                ExtensionFunctionsKt.makeGone(binding.unlockContainer);
                ExtensionFunctionsKt.makeGone(binding.orderInputLayout);

                setDescriptionRequired(false);
                setAppsRequired(true);
                return;
            case 2: // Can't lock
                ExtensionFunctionsKt.makeVisible(binding.descriptionInputLayout);
                ExtensionFunctionsKt.makeVisible(binding.appsContainer);
                ExtensionFunctionsKt.makeVisible(binding.modesContainer);
                ExtensionFunctionsKt.makeVisible(binding.methodsContainer);
                ExtensionFunctionsKt.makeGone(binding.unlockContainer);
                ExtensionFunctionsKt.makeGone(binding.orderInputLayout);

                setDescriptionRequired(true);
                break;
            case 3: // Can't unlock
                ExtensionFunctionsKt.makeVisible(binding.descriptionInputLayout);
                ExtensionFunctionsKt.makeVisible(binding.appsContainer);
                ExtensionFunctionsKt.makeVisible(binding.modesContainer);
                ExtensionFunctionsKt.makeGone(binding.methodsContainer);
                ExtensionFunctionsKt.makeVisible(binding.unlockContainer);
                ExtensionFunctionsKt.makeGone(binding.orderInputLayout);

                setDescriptionRequired(true);
                break;
            default: // App crash, Other
                ExtensionFunctionsKt.makeVisible(binding.descriptionInputLayout);
                ExtensionFunctionsKt.makeVisible(binding.appsContainer);
                ExtensionFunctionsKt.makeVisible(binding.modesContainer);
                ExtensionFunctionsKt.makeVisible(binding.methodsContainer);
                ExtensionFunctionsKt.makeVisible(binding.unlockContainer);
                ExtensionFunctionsKt.makeGone(binding.orderInputLayout);

                setDescriptionRequired(true);
                break;
        }

        // Reached by every issue type except 1, so apps are optional for all of them.
        setAppsRequired(false);
    }

    /**
     * Same as updateMethodField, but from unlockLabels and unlockSelected into the unlock field.
     */
    public final void updateUnlockField() {
        String unlock = "";
        for (int i = 0; i < unlockLabels.length; i++) {
            if (unlockSelected[i]) {
                String str = unlockLabels[i].replace(" ", "\u00a0");

                unlock = StringsKt.isBlank(unlock) ? str : unlock + ", " + str;
            }
        }
        if (StringsKt.isBlank(unlock)) {
            binding.unlockInput.setText("");
            binding.unlockInputLayout.setBoxStrokeColorStateList(
                    createDefaultColors());
            binding.unlockInputLayout.setDefaultHintTextColor(
                    createDefaultColors());
        } else {
            binding.unlockInput.setText(unlock);
            binding.unlockInputLayout.setBoxStrokeColorStateList(
                    createAccentColors());
            binding.unlockInputLayout.setDefaultHintTextColor(
                    createAccentColors());
        }
    }

    /**
     * Hint shown while the order field is empty and unfocused: the label followed by fixed example
     * text.
     */
    public final String buildOrderHint() {
        return getString(R.string.manual_restore_order_id) + ": GPA.1111-6794-9479-33333";
    }

    /**
     * Offers only accounts of the com.google type; the chosen account comes back through
     * activityResultLauncher.
     */
    public final void launchAccountPicker() {
        Intent accountPickerIntent = AccountPicker.newChooseAccountIntent(
                new AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(Arrays.asList(new String[]{"com.google"}))
                        .build()
        );
        activityResultLauncher.launch(accountPickerIntent);
    }

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
