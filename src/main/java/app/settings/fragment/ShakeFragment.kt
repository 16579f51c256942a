/*
 * Settings screen for shake-to-lock. Turning it on needs overlay permission; without it, the
 * switch and stored flag are reset and an overlay dialog opens. With permission, enableShake asks
 * shouldLock whether the current state suffices. If it does, the sensor dialog may be shown; if
 * not, a dialog offers remedies. The vibration, volume and double-shake switches write straight to
 * preferences. The sensitivity row leads to the activity's sensor dialog. A pending action carries
 * work across a trip to accessibility settings and runs on the next resume.
 */
package app.settings.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseActivity
import app.base.apps.canFragmentDrawOverlays
import app.base.apps.isAccessibilityEnabledForFragment
import app.base.apps.openAccessibilityPermissionFromFragment
import app.base.apps.showDisableNotificationDialog
import app.base.apps.showOverlayDialog
import app.base.apps.startMainService
import app.base.prefs.shouldLock
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.FragmentShakeBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShakeFragment : BaseSwitchFragment() {

    private var _binding: FragmentShakeBinding? = null
    /**
     * This throws if read before createContentView sets _binding. The view setup runs in
     * onViewStateRestored, after that point.
     */
    private val binding get() = _binding!!

    // Runs once on the next resume, after returning from the accessibility settings
    private var pendingAction: (() -> Unit)? = null

    override fun onToggled(checked: Boolean) {
        // Switching off falls through both branches, so nothing is written here.
        if (checked && canFragmentDrawOverlays()) enableShake()
        else if (checked && !canFragmentDrawOverlays()) {
            updateToggle(false)
            mainPref.isShakeLock = false
            showOverlayDialog()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs on each view-state restore, so the fresh views reread preferences and get their
        // callbacks again.
        setupSensitivity()
        setupToggles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Cleared after it runs, so it fires only on the first resume; a null value does nothing.
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentShakeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The sensitivity row and the double-shake confirmation both lead here.
     */
    private fun leaveScreen() {
        (activity as BaseActivity).showSensorDialog()
    }

    private fun setupSensitivity() {
        with(binding) {
            psVibration.setState(mainPref.isShakeVibration)
            psVibration.setSwitchCallback { checked -> mainPref.isShakeVibration = checked }

            // The threshold preference is filled into the string resource template with
            // String.format.
            rgbSens.setVal(getString(R.string.s_shake_sens_threshold_sens_val).format(mainPref.shakeThreshold))
            rgbSens.setOnClickListener { leaveScreen() }
        }
    }

    private fun setupToggles() {
        with(binding) {
            sVol.setState(mainPref.isShakeVolume)
            sVol.setSwitchCallback { checked -> mainPref.isShakeVolume = checked }

            sDouble.setState(mainPref.isShakeDouble)
            sDouble.setSwitchCallback { checked ->
                when {
                    // Only switching on prompts. The preference below is stored whatever the
                    // answer, so choosing "no" only closes the dialog and leaves double shake on.
                    checked -> MaterialAlertDialogBuilder(requireContext(), R.style.myDialog)
                        .setTitle(R.string.s_shake_alert_title)
                        .setMessage(R.string.s_shake_alert_message)
                        .setPositiveButton(R.string.yes) { dialog, _ -> dialog.dismiss(); leaveScreen() }
                        .setNegativeButton(R.string.no, DismissListener)
                        .create()
                        .show()
                }
                mainPref.isShakeDouble = checked
            }
        }
    }

    /**
     * A single shared listener for the negative button that only closes the dialog.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentMode = ToggleMode.SHAKE
    }

    /**
     * If shouldLock rejects the current state, the dialog decides the toggle. Cancel and shake
     * disable turn it off. Notification enable turns notifications on and starts the service.
     * Accessibility enable opens accessibility settings and sets the toggle from the permission on
     * return.
     */
    private fun enableShake() {
        when {
            mainPref.shouldLock(isAccessibilityEnabledForFragment(), shake = true) -> {
                // The sensor dialog opens only when consumeShakeAlert returns true; otherwise
                // nothing more happens and the switch stays as it is.
                if (mainPref.consumeShakeAlert()) leaveScreen()
            }

            else -> showDisableNotificationDialog(
                onCancel = { updateToggle(false) },
                onNotificationEnable = {
                    mainPref.isNotification = true
                    mainPref.isNotificationSilent = false
                    if (!mainPref.isAppTracking()) startMainService("no_destroy_extra")
                    updateToggle(true)
                },
                onAccEnable = {
                    pendingAction = {
                        updateToggle(isAccessibilityEnabledForFragment())
                    }
                    openAccessibilityPermissionFromFragment()
                },
                onShakeDisable = { updateToggle(false) }
            )
        }
    }
}
