/*
 * A settings screen that turns tracking of selected apps on and off and lists the apps chosen for
 * it. Toggling the switch runs applyToggle. It checks usage-stats access and the
 * battery-optimization exemption before saving the flag, then either starts AppsService with a
 * periodic restart worker and stops MainService, or does the reverse. The list joins installed
 * apps from SettingsViewModel with the selected apps in mainPref's live data, staggering resize
 * and submission on uiHandler. viewModelFactory must be assigned before onCreate, and
 * notificationHelper before tracking starts.
 */
package app.settings.fragment

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.FragmentAppsBinding
import com.melmerix.odaru.voicetouchlock.lock.MainService
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsServiceRestartWorker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.base.BaseActivity
import app.base.apps.NotificationHelper
import app.base.apps.fadeOut
import app.base.apps.hasUsageStatsForFragment
import app.base.apps.isIgnoringBatteryOptimizationsForFragment
import app.base.apps.makeVisible
import app.base.apps.navigateTo
import app.base.apps.openBatteryOptimisationSettingsFromFragment
import app.base.apps.openUsageStatsPermissionFromFragment
import app.base.apps.startMainService
import app.settings.injectors.SettingsViewModel
import app.ui.apps.AppListAdapter
import app.model2.InstalledApp
import app.model2.SelectedApp
import java.util.concurrent.TimeUnit

class AppsFragment : BaseSwitchFragment2() {
    private var _binding: FragmentAppsBinding? = null
    /**
     * Valid only between createContentView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var appsAdapter: AppListAdapter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SettingsViewModel
    private lateinit var workManager: WorkManager
    lateinit var notificationHelper: NotificationHelper
    /**
     * Two handlers, so that clearing pending list updates never cancels the loading fade-out and
     * vice versa.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    private val delayHandler = Handler(Looper.getMainLooper())

    /**
     * Height is item height times row count: if the dimension resolves to 150 px, three apps give
     * 450 px, and zero apps collapse the list to 0.
     */
    private fun setAppsListHeight(size: Int) {
        val viewSize = resources.getDimension(R.dimen.pref_apps_item_height).toInt()
        // Lets the root layout animate the height change instead of jumping.
        binding.rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.apps.updateLayoutParams<ViewGroup.LayoutParams> {
            height = viewSize * size
        }
        TransitionManager.beginDelayedTransition(binding.rootLayout)
    }

    private fun updateAppList(
        installedApps: List<InstalledApp>,
        selectedApps: List<SelectedApp>
    ) {
        // Drops resizes or submits still pending from an earlier call, so a stale delayed step
        // cannot overwrite this update.
        uiHandler.removeCallbacksAndMessages(null)
        val apps = mutableListOf<InstalledApp>()
        // Keeps installed-app order; matching relies on SelectedApp equality, so selected apps
        // that are not installed are silently left out.
        installedApps.forEach {
            if (selectedApps.contains(SelectedApp(it.name, it.packageName))) {
                apps.add(it)
            }
        }
        // Size before this update, used to tell a first fill or shrink from a growth or an empty
        // result.
        val listSize = appsAdapter.currentList.orEmpty().size
        val isFirstUpdate = listSize == 0
        // When the list appears or shrinks, submit first and resize later; otherwise resize first
        if ((isFirstUpdate && apps.isNotEmpty()) ||
            (!isFirstUpdate && apps.isNotEmpty() && listSize > apps.size)
        ) {
            // Example: four rows shown and two remain, so the rows change now and the space
            // shrinks 500 ms later.
            appsAdapter.submitList(apps)
            uiHandler.postDelayed({
                setAppsListHeight(apps.size)
            }, 500L)
        } else {
            // Example: two rows grow to five, or everything is removed, so the space changes first
            // and the rows follow 500 ms later.
            setAppsListHeight(apps.size)
            uiHandler.postDelayed({ appsAdapter.submitList(apps) }, 500L)
        }
    }

    override fun onDestroyView() {
        // Posted runnables touch binding, so they are removed before binding is cleared.
        uiHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A permission withdrawn while away turns tracking off, so the switch never shows an
        // active state that cannot work.
        if (!hasUsageStatsForFragment() || !isIgnoringBatteryOptimizationsForFragment()) {
            mainPref.setAppTracking(false)
        }
        updateSwitchState(mainPref.isAppTracking())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun getHintTextRes(): Int = R.string.s_launch_app_hint

    override fun getSwitchTextRes(): Int = R.string.s_launch_app_tracking

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns true after writing the preference and false when a permission prompt is opened
     * instead; in the false cases the flag stays unchanged.
     */
    override fun applyToggle(checked: Boolean): Boolean {
        val hasUsageStats = hasUsageStatsForFragment()
        val hasBatteryOptimization = isIgnoringBatteryOptimizationsForFragment()
        return when {
            checked && hasUsageStats && hasBatteryOptimization -> {
                mainPref.setAppTracking(true)
                startAppsService()
                openAppSelection()
                true
            }

            // Usage access is checked first; with both permissions missing only this dialog
            // appears, and its callback then continues to the battery screen.
            checked && !hasUsageStats -> {
                showUsageAccessDialog()
                false
            }

            checked && !hasBatteryOptimization -> {
                openBatteryOptimisationSettingsFromFragment {
                    startTracking()
                }
                false
            }

            else -> {
                mainPref.setAppTracking(false)
                stopAppsService()
                true
            }
        }
    }

    /**
     * Reached from permission callbacks, after applyToggle already returned false, so the switch
     * is set here directly.
     */
    private fun startTracking() {
        updateSwitchState(true)
        mainPref.setAppTracking(true)
        startAppsService()
        openAppSelection()
    }

    private fun setupViews() {
        // Removal only rewrites the preference; the visible list changes through the
        // selectedAppsLiveData observer.
        appsAdapter = AppListAdapter(object : AppListAdapter.OnAppRemoveListener {
            override fun onAppRemove(position: Int, item: InstalledApp) {
                val selectedApps = mutableListOf<SelectedApp>().apply {
                    addAll(mainPref.getSelectedApps())
                }
                selectedApps.remove(
                    SelectedApp(
                        item.name,
                        item.packageName
                    )
                )
                mainPref.setSelectedApps(selectedApps)
            }
        })
        binding.apps.adapter = appsAdapter
        // A cached list is shown immediately; without one the loading view stays up until the
        // observer fires.
        val installedApps = viewModel.installedApps.value
        val selectedApps = mainPref.getSelectedApps()
        if (installedApps.isNullOrEmpty()) {
            binding.loading.makeVisible()
        } else if (selectedApps.isNotEmpty()) {
            updateAppList(installedApps, selectedApps)
        }
        // Each installed-apps emission replaces the inner observer, so exactly one selected-apps
        // observer exists and it uses the latest app list.
        viewModel.installedApps.observe(viewLifecycleOwner) { apps ->
            mainPref.selectedAppsLiveData.removeObservers(viewLifecycleOwner)
            mainPref.selectedAppsLiveData.observe(viewLifecycleOwner) { selected ->
                delayHandler.postDelayed({
                    // The 700 ms delay outlasts the 500 ms staggered update, so the spinner fades
                    // after the list settles.
                    binding.loading.fadeOut()
                }, 700L)
                updateAppList(apps, selected)
            }
        }
        // Only requests a refresh; results arrive through the observer above.
        viewModel.updateInstalledApp()
        binding.addApps.setOnClickListener {
            val hasUsageStats = hasUsageStatsForFragment()
            val hasBatteryOptimization = isIgnoringBatteryOptimizationsForFragment()
            if (!hasUsageStats) {
                showUsageAccessDialog()
            } else if (!hasBatteryOptimization) {
                // No callback here, so granting the exemption from this button does not open app
                // selection.
                openBatteryOptimisationSettingsFromFragment()
            } else if (hasUsageStats && hasBatteryOptimization) {
                val intent = Intent(requireContext(), SubScreenActivity::class.java)
                intent.putExtra(
                    "sub_screen_destination",
                    SubScreenActivity.SubScreenDestination.SELECT_APPS.toString()
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Uses SubScreenActivity directly rather than openAppSelection, so the launch-app
                // dialog is never shown from this button.
                startActivity(intent)
            }
        }
        binding.removeApplications.setOnClickListener {
            val selectedApps = mutableListOf<SelectedApp>().apply {
                addAll(mainPref.getSelectedApps())
            }
            // Writes an empty list; the observer then empties the adapter and collapses the
            // height.
            selectedApps.clear()
            mainPref.setSelectedApps(selectedApps)
        }
    }

    private fun openAppSelection() {
        // The dialog appears once; clearing the flag sends later calls straight to app selection.
        if (mainPref.isPanelInAppAlert()) {
            (activity as BaseActivity).showLaunchAppDialog()
            mainPref.setPanelInAppAlert(false)
        } else {
            navigateTo(SubScreenActivity.SubScreenDestination.SELECT_APPS)
        }
    }

    private fun showUsageAccessDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.myDialog)
            .setTitle(R.string.s_usage_access_title)
            .setMessage(R.string.s_usage_access_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                openUsageStatsPermissionFromFragment {
                    if (isIgnoringBatteryOptimizationsForFragment()) {
                        startTracking()
                    } else {
                        openBatteryOptimisationSettingsFromFragment {
                            startTracking()
                        }
                    }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun startAppsService() {
        // Cancelling and then enqueueing with REPLACE under one unique name leaves a single
        // periodic worker; 15 minutes is WorkManager's minimum periodic interval.
        workManager.cancelUniqueWork("apps_worker")
        val request = PeriodicWorkRequestBuilder<AppsServiceRestartWorker>(
            15,
            TimeUnit.MINUTES
        ).build()
        workManager.enqueueUniquePeriodicWork(
            "apps_worker",
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
        // Starting AppsService comes with cancelling the helper's notification and stopping
        // MainService, so this screen never leaves both services running.
        requireActivity().startService(Intent(requireContext(), AppsService::class.java))
        notificationHelper.cancelNotification()
        requireActivity().stopService(Intent(requireContext(), MainService::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs viewModelFactory already assigned, or the lateinit read throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
        workManager = WorkManager.getInstance(requireActivity())
    }

    private fun stopAppsService() {
        // Mirrors startAppsService in reverse: the restart worker goes first so it cannot revive
        // AppsService after it is stopped.
        workManager.cancelUniqueWork("apps_worker")
        startMainService("no_destroy_extra")
        requireActivity().stopService(Intent(requireContext(), AppsService::class.java))
    }
}
