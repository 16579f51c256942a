/*
 * Builds a settings screen for a dark mode feature from three injected preference stores. It has
 * two expandable sections and three switches, and each one reads its starting state from LockPrefs
 * and writes changes back through a callback. The views come from a binding that exists only
 * between onCreateView and onDestroyView, so every method that reads b must run inside that
 * window. onViewCreated fills the sections once per view, while onResume rebinds the switches
 * every time the fragment resumes.
 */
package app.settings.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmerix.odaru.voicetouchlock.R
import app.base.apps.YoutubeLauncher
import app.base.apps.canFragmentWriteSettings
import app.base.apps.showWriteSettingsDialog
import app.base.prefs.LockPrefs
import app.base.prefs.MainPrefs
import app.base.prefs.MiscPrefs
import com.melmerix.odaru.voicetouchlock.databinding.FragmentDarkBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DarkModeFragment : DaggerFragment() {

    /**
     * Nullable so that onDestroyView can release it; other code reads it through b.
     */
    private var binding: FragmentDarkBinding? = null

    /**
     * This throws when binding is null, which is before onCreateView inflates it and after
     * onDestroyView clears it.
     */
    val b get() = binding!!

    @Inject
    lateinit var addPref: LockPrefs

    @Inject
    lateinit var mainPref: MainPrefs

    /**
     * Only isMainAppIcon is read from this store, in setupBlockOptions.
     */
    @Inject
    lateinit var appIconPref: MiscPrefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDarkBinding.inflate(inflater, container, false)

        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the view hierarchy is not held after onDestroyView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Switches are rebound each time onResume runs, so the write-settings permission check is
        // repeated.
        setupSwitches()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDarkOptions()
        setupBlockOptions()
    }

    /**
     * Builds the list of ways the feature can be launched, using MainPrefs and MiscPrefs. When
     * mainModeIndex is anything other than 2, only the quick settings entry is shown. The method
     * then returns before it restores the section's expanded state or installs its callback.
     */
    fun setupBlockOptions() {
        val list = mutableListOf<Int>()
        if (mainPref.mainModeIndex != 2) {
            list.add(R.string.s_modes_quick_settings)
            b.activeLaunch.setContent(list)
            return
        }
        val isNotification = mainPref.isNotification
        // The shake entry appears only when both shake flags are on.
        val isShake = mainPref.run { isShakeLock && isShakeVolume }
        val isFloating = mainPref.isPanelInApp
        val isMain = appIconPref.isMainAppIcon
        if (isNotification) {
            list.add(R.string.s_modes_notification)
        }
        if (isShake) {
            list.add(R.string.s_modes_shake_vol_down)
        }
        if (isFloating) {
            list.add(R.string.s_modes_float_short)
        }
        // Quick settings is always listed, and the other entries keep this fixed order. Example:
        // notification on, shake off, floating panel on and main icon off gives notification,
        // float, quick settings.
        list.add(R.string.s_modes_quick_settings)
        if (isMain) {
            list.add(R.string.s_modes_auto)
        }
        b.activeLaunch.setContent(list)

        // Restores the saved expanded state with false as the second argument. The callback then
        // saves every later toggle to LockPrefs.
        b.activeLaunch.setExpanded(addPref.isActiveDarkExpand, false)
        b.activeLaunch.setExpandCallback {
            addPref.isActiveDarkExpand = it
        }
    }

    /**
     * Fills the usage section with two fixed strings and wires its button to the tutorial video.
     * It restores and saves its expanded state the same way as the launch section.
     */
    fun setupDarkOptions() {
        val items = listOf(R.string.s_use_dark_1, R.string.s_use_dark_2)
        b.howUse.setContent(items)
        b.howUse.setButton { openTutorialVideo() }
        b.howUse.setExpanded(addPref.isUseDarkExpand, false)
        b.howUse.setExpandCallback { addPref.isUseDarkExpand = it }
    }

    fun setupSwitches() {
        b.sBlackBg.setState(addPref.isBlackBackground)
        b.sBlackBg.setSwitchCallback {
            // Handle switch state change
            addPref.isBlackBackground = it
        }
        // The proximity switch and its companion view are hidden when the device reports no
        // default proximity sensor. Its state and callback are still bound.
        if (hasNoProximitySensor()) {
            b.vProximity.visibility = View.GONE
            b.sProximity.visibility = View.GONE
        }
        b.sProximity.setState(addPref.isProximity)
        b.sProximity.setSwitchCallback { addPref.isProximity = it }
        // A stored brightness choice is cleared whenever the write-settings permission is missing,
        // so the switch never shows as on without that permission.
        if (!canFragmentWriteSettings(this)) {
            addPref.isBrightness = false
        }
        b.sBrightness.setState(addPref.isBrightness)
        b.sBrightness.setSwitchCallback {
            // Turning the switch on stores true only when the permission is granted. Otherwise the
            // switch is set back to off and the permission dialog is shown, and the stored value
            // stays false. Turning the switch off always stores false.
            if (it && canFragmentWriteSettings(this)) {
                addPref.isBrightness = true
            } else if (it && !canFragmentWriteSettings(this)) {
                b.sBrightness.setState(false)
                showWriteSettingsDialog()
            }  else if (it) {

            } else {
                addPref.isBrightness = false
            }
        }
    }

    /**
     * Asks the SensorManager for the default proximity sensor and returns true when there is none.
     */
    fun hasNoProximitySensor(): Boolean {
        return context?.getSystemService(Context.SENSOR_SERVICE).let {
            val sensorManager = it as SensorManager
            sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) == null
        }
    }

    /**
     * Opens a fixed video through YoutubeLauncher; requireContext throws if the fragment is not
     * attached.
     */
    private fun openTutorialVideo() {
        val videoId = "0ePxspdpjOA"
        YoutubeLauncher(requireContext()).openVideo(videoId)
    }
}
