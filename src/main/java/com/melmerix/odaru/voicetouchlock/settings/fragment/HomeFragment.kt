/*
 * Settings home screen whose four switches (floating button, shake lock, app tracking, kids mode)
 * read and write MainPrefs and check the system permissions each feature needs. When a switch is
 * turned on without its permission, the switch is set back to off and a dialog or settings screen
 * is opened, with a callback that finishes the enabling once the user returns. App tracking stops
 * MainService, starts AppsService, and schedules an hourly worker under the unique name
 * "apps_worker"; turning it off reverses all three. onCreate must run before onCreateView, because
 * startAppsService there needs workManager.
 */
package com.melmerix.odaru.voicetouchlock.settings.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base.BaseActivity
import com.melmerix.odaru.voicetouchlock.R
import app.base.apps.InstalledAppsFinder
import app.base.apps.NotificationHelper
import app.base.apps.canFragmentDrawOverlays
import app.base.apps.hasUsageStatsForFragment
import app.base.apps.isAccessibilityEnabledForFragment
import app.base.apps.isIgnoringBatteryOptimizationsForFragment
import app.base.apps.isNotificationEnabledForFragment
import app.base.apps.navigateTo
import app.base.apps.openAccessibilityPermissionFromFragment
import app.base.apps.openBatteryOptimisationSettingsFromFragment
import app.base.apps.openGrantAccessDialog
import app.base.apps.openUsageStatsPermissionFromFragment
import app.base.apps.showDisableNotificationDialog
import app.base.apps.showOverlayDialog
import app.base.apps.startMainService
import app.settings.injectors.SettingsViewModel
import app.base.prefs.AppPrefs
import app.base.prefs.MainPrefs
import app.base.prefs.MiscPrefs
import app.base.prefs.shouldLock
import com.melmerix.odaru.voicetouchlock.databinding.FragmentHomeBinding
import com.melmerix.odaru.voicetouchlock.lock.MainService
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity.SubScreenDestination
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsServiceRestartWorker
import dagger.Lazy
import dagger.android.support.DaggerFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeFragment : DaggerFragment() {

    lateinit var viewModel: SettingsViewModel
    /**
     * Assigned in onCreate; onCreateView may already use it through startAppsService when app
     * tracking was saved as on.
     */
    lateinit var workManager: WorkManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settingsHelper: AppPrefs

    @Inject
    lateinit var permissionHelper: MiscPrefs

    @Inject
    lateinit var serviceProvider: Lazy<InstalledAppsFinder>

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var mainPref: MainPrefs

    /**
     * One-shot action run on the next onResume, used when the user is sent to accessibility
     * settings so the result is read after they come back; cleared in onDestroyView so it cannot
     * touch a released binding.
     */
    private var pendingCallback: (() -> Unit)? = null

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Runs before the switch setup so prefs are first reconciled with real permissions; e.g.
        // if usage access was revoked, app tracking is saved as false here and the check below
        // does not restart AppsService.
        refreshSwitchStates()
        setupShakeAndFloatSwitches()
        setupAppsSwitch()
        setupServiceSwitch()

        if (mainPref.isAppTracking()) {
            startAppsService()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        pendingCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Reaching onResume after returning from a settings screen lets the stored action see the
        // updated permission; it is cleared so it runs once, then the switches are refreshed
        // again.
        pendingCallback?.let {
            it()
            pendingCallback = null
        }
        refreshSwitchStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupServiceSwitch() {
        binding.sKidsMode.setClickCallback {
            navigateTo(SubScreenDestination.KIDS)
        }
        // On Android O and later kids mode is saved at once, and accessibility is only offered;
        // below O, enabling requires accessibility and the switch is reset to off until it is
        // granted.
        binding.sKidsMode.setSwitchCallback { isChecked ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mainPref.setKidsMode(isChecked)

                if (isChecked) {
                    // Enabling kids mode also forces full lock, hardware button lock and full lock
                    // hide, sets full lock method 0, and raises a lock mode of 0 to 1 while
                    // keeping any other lock mode.
                    mainPref.setFullLock(true)
                    mainPref.setHardwareButtonsLocked(true)
                    mainPref.setFullLockHide(true)
                    mainPref.setFullLockMethod(0)
                    if (mainPref.getLockMode() == 0) {
                        mainPref.setLockMode(1)
                    }
                    if (!isAccessibilityEnabledForFragment())
                        openGrantAccessDialog("acc_optional_extra")
                }
            } else {
                if (isChecked) {
                    if (!isAccessibilityEnabledForFragment()) {
                        binding.sKidsMode.setState(false)
                        openGrantAccessDialog()
                    } else {
                        mainPref.setKidsMode(true)
                    }
                } else {
                    mainPref.setKidsMode(false)
                }
            }
        }
    }

    private fun setupAppsSwitch() {
        val savedAppTracking = mainPref.isAppTracking()
        binding.sAppTracking.setState(savedAppTracking)

        // Usage access is checked before battery optimization, so with both missing the usage
        // dialog appears first and its callback then chains into the battery settings; any
        // unchecked state stops tracking.
        binding.sAppTracking.setSwitchCallback { isChecked ->
            val hasUsageStats = hasUsageStatsForFragment()
            val ignoringBatteryOptimization = isIgnoringBatteryOptimizationsForFragment()
            if (isChecked && hasUsageStats && ignoringBatteryOptimization) {
                enableService()
            } else if (isChecked && !hasUsageStats) {
                binding.sAppTracking.setState(false)
                showUsageAccessDialog()
            } else if (isChecked && !ignoringBatteryOptimization) {
                binding.sAppTracking.setState(false)
                // The switch stays off here; enableService turns it on only from the callback.
                openBatteryOptimisationSettingsFromFragment {
                    enableService() // Turns the switch on once the permission is granted
                }
            } else {
                stopAppsWorker() // Stops hourly launch of app tracking in the background if off
                mainPref.setAppTracking(false)
            }
        }

        binding.sAppTracking.setClickCallback {
            navigateTo(SubScreenDestination.APPS)
        }
        // Blink the switch when the screen was opened with the app tracking extra
        val hasAppTracking = activity?.intent?.getBooleanExtra("app_tracking_extra", false)
        if (hasAppTracking == true) {
            binding.sAppTracking.startBlink()
            // Clearing the intent makes the next read yield no extra, so recreating the view does
            // not blink again.
            activity?.intent = null  // clear it to avoid repeat
        }
    }

    private fun setupShakeAndFloatSwitches() {
        binding.sShake.setSwitchCallback { isChecked ->
            if (isChecked && canFragmentDrawOverlays()) {
                handleToggleOn()
            } else if (isChecked && !canFragmentDrawOverlays()) {
                binding.sShake.setState(false)
                showOverlayDialog()
            } else if (!isChecked) {
                mainPref.setShakeLock(false)
            }
        }
        binding.sShake.setClickCallback {
            navigateTo(SubScreenDestination.SHAKE)
        }
        binding.sFloatingButton.setSwitchCallback { isChecked ->
            if (isChecked && isAccessibilityEnabledForFragment()) {
                mainPref.setPanelInApp(true)
                navigateAfterAppsToggle(true)
            } else if (isChecked && !isAccessibilityEnabledForFragment()) {
                openGrantAccessDialog()
                binding.sFloatingButton.setState(false)
            } else if (!isChecked) {
                mainPref.setPanelInApp(false)
            }
        }
        binding.sFloatingButton.setClickCallback {
            navigateTo(SubScreenDestination.FLOAT)
        }
    }

    // Shows the one-time panel alert dialog, otherwise opens the app selection screen
    private fun navigateAfterAppsToggle(enabled: Boolean) {
        // The alert flag is consumed by whichever feature turns on first: the first floating
        // button enable shows the float dialog, the first app tracking enable shows the launch app
        // dialog, and every later call opens SELECT_APPS.
        if (mainPref.isPanelInAppAlert() && enabled) {
            mainPref.setPanelInAppAlert(false)
            (activity as BaseActivity).showFloatDialog()
        } else if (mainPref.isPanelInAppAlert() && !enabled) {
            mainPref.setPanelInAppAlert(false)
            (activity as BaseActivity).showLaunchAppDialog()
        } else {
            navigateTo(SubScreenDestination.SELECT_APPS)
        }
    }

    private fun showUsageAccessDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.myDialog)
            .setTitle(R.string.s_usage_access_title)
            .setMessage(R.string.s_usage_access_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                // After usage access, battery optimization is still required
                openUsageStatsPermissionFromFragment {
                    // Battery optimization is checked again on return from usage access, because
                    // tracking needs both permissions.
                    if (isIgnoringBatteryOptimizationsForFragment()) {
                        enableService()
                    }
                    else {
                        openBatteryOptimisationSettingsFromFragment { enableService() }
                    }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun enableService() {
        // The preference is saved before the service starts; the false argument below selects the
        // launch app dialog on the first enable.
        mainPref.setAppTracking(true)
        binding.sAppTracking.setState(true)
        startAppsService()
        navigateAfterAppsToggle(false)
    }

    private fun startAppsService() {
        // Cancelling by the same unique name that stopAppsWorker uses, then enqueueing, keeps at
        // most one hourly schedule registered.
        workManager.cancelUniqueWork("apps_worker")
        val workRequest = PeriodicWorkRequest.Builder(
            AppsServiceRestartWorker::class.java,
            1, TimeUnit.HOURS)
            .build()
        workManager.enqueueUniquePeriodicWork("apps_worker", ExistingPeriodicWorkPolicy.REPLACE, workRequest)
        requireActivity().startService(Intent(requireContext(), AppsService::class.java)) // Immediate startup
        // AppsService replaces MainService while tracking is on; stopAppsWorker does the reverse.
        requireActivity().stopService(Intent(requireContext(), MainService::class.java))
        notificationHelper.cancelNotification()
    }

    private fun stopAppsWorker() {
        workManager.cancelUniqueWork("apps_worker")
        // MainService is restarted before AppsService is stopped, so shake lock handling passes
        // back from the apps service.
        startMainService("no_destroy_extra")
        requireActivity().stopService(Intent(requireContext(), AppsService::class.java))
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host makes the cast throw.
     */
    fun notifyBaseActivityOff() {
        (activity as BaseActivity).showSensorDialog()
    }

    // Turns shake lock on if a lock method is available, otherwise offers to enable notifications or accessibility
    private fun handleToggleOn() {
        // shouldLock decides from the accessibility state whether shake lock has a usable method;
        // MainService is started only when app tracking is off, since AppsService takes over
        // otherwise.
        if (mainPref.shouldLock(isAccessibilityEnabledForFragment(), shake = true)) {
            if (mainPref.consumeShakeAlert()) notifyBaseActivityOff()
            mainPref.setShakeLock(true)
            if (!mainPref.isAppTracking()) startMainService("no_destroy_extra")
        } else {
            // Each outcome leaves the switch and the preference in agreement: disable and cancel
            // turn both off, enabling notifications turns both on.
            showDisableNotificationDialog(
                onShakeDisable = {
                    binding.sShake.setState(false)
                    mainPref.setShakeLock(false)
                },
                onNotificationEnable = {
                    mainPref.setNotification(true)
                    mainPref.setNotificationSilent(false)
                    if (!mainPref.isAppTracking()) startMainService("no_destroy_extra")
                    mainPref.setShakeLock(true)
                    binding.sShake.setState(true)
                },
                onAccEnable = {
                    pendingCallback = {
                        val isAccessibilityEnabled = isAccessibilityEnabledForFragment()
                        mainPref.setShakeLock(isAccessibilityEnabled)
                        binding.sShake.setState(isAccessibilityEnabled)
                    }
                    openAccessibilityPermissionFromFragment()
                },
                onCancel = {
                    binding.sShake.setState(false)
                    mainPref.setShakeLock(false)
                }
            )
        }
    }

    /**
     * Brings the saved preferences in line with the current permissions before showing them.
     */
    private fun refreshSwitchStates() {
        val accessibilityEnabled = isAccessibilityEnabledForFragment()
        val notificationEnabled = isNotificationEnabledForFragment()
        // Without accessibility the floating button and hardware button lock are switched off.
        if (!accessibilityEnabled) {
            mainPref.setPanelInApp(false)
            mainPref.setHardwareButtonsLocked(false)
        }
        binding.sFloatingButton.setState(mainPref.isPanelInApp())
        // Shake lock is dropped only when notifications and accessibility are both off; with
        // accessibility still on it is kept.
        if (!notificationEnabled) {
            mainPref.setNotification(false)
            if (!accessibilityEnabled) mainPref.setShakeLock(false)
        }
        binding.sShake.setState(mainPref.isShakeLock())

        // App tracking stays on only while usage access and the battery optimization exemption are
        // both granted.
        if (!hasUsageStatsForFragment() || !isIgnoringBatteryOptimizationsForFragment())
            mainPref.setAppTracking(false)
        binding.sAppTracking.setState(mainPref.isAppTracking())

        binding.sKidsMode.setState(mainPref.isKidsMode())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View model shared with the hosting activity
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[SettingsViewModel::class.java]

        // Obtained from the activity context; it must be set here, before onCreateView can start
        // the apps worker.
        workManager = WorkManager.getInstance(requireActivity())
    }
}
