/*
 * Base screen for picking a mode: it inflates the mode layout, makes its toolbar the host
 * activity's action bar with an up button, then checks one mode row. The panelVisible flag chooses
 * whether rows read and save the main mode or the standby mode in MainPrefs, and whether the panel
 * row is shown. The lateinit preferences and notification helper must be set before onViewCreated
 * runs, since refreshPanelVisibility reads them at once.
 */
package app.settings.fragment

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import app.base.apps.NotificationHelper
import app.base.apps.navigateTo
import app.base.prefs.MainPrefs
import app.base.prefs.MiscPrefs
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView
import dagger.android.support.DaggerFragment

abstract class ModeSelectFragment : DaggerFragment() {

    lateinit var mainPreferences: MainPrefs
    lateinit var secondaryPreferences: MiscPrefs
    lateinit var notificationHelper: NotificationHelper
    val primaryModeIds = mutableListOf<Int>()
    val secondaryModeIds = mutableListOf<Int>()
    val tertiaryModeIds = mutableListOf<Int>()
    var panelVisible = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mode, container, false)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        // The unchecked cast throws if the host isn't an AppCompatActivity.
        val cast = activity as AppCompatActivity
        cast.setSupportActionBar(toolbar)
        cast.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        cast.supportActionBar?.setHomeButtonEnabled(true)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SelectModeView>(R.id.sm_panel).hideDelimiter()
        requireView().findViewById<SelectModeView>(R.id.sm_standard).hideDelimiter()
        initModeSelection()
        refreshPanelVisibility()
        // Animates the container's size changes, such as the panel row collapsing to GONE, instead
        // of letting them jump.
        requireView().findViewById<NestedScrollView>(R.id.parent_container).layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
    }

    fun initModeSelection() {

    }

    /**
     * For example, with panelVisible false the stored standby mode gets the check, later taps save
     * to the standby setting, and the panel row and its view leave the layout.
     */
    fun refreshPanelVisibility() {
        if (panelVisible) {
            selectMode(mainPreferences.getMainModeIndex(), true)
            requireView().findViewById<SelectModeView>(R.id.sm_panel).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.v_panel).visibility = View.VISIBLE
        } else {
            selectMode(mainPreferences.getStandbyMode(), false)
            requireView().findViewById<SelectModeView>(R.id.sm_panel).visibility = View.GONE
            requireView().findViewById<View>(R.id.v_panel).visibility = View.GONE
        }
    }

    /**
     * Walks every direct child of mode_container; children that aren't SelectModeView are skipped,
     * so rows nested deeper are never touched.
     */
    fun selectMode(modeIndex: Int, isMain: Boolean) {
        val count = requireView().findViewById<LinearLayout>(R.id.mode_container).childCount
        for (i in 0 until count) {
            val r = requireView().findViewById<LinearLayout>(R.id.mode_container).getChildAt(i)
            if (r is SelectModeView) {
                // With modeIndex 2, only a row whose num is 2 is checked; if no row has that
                // number, none is.
                r.setCheck(r.num == modeIndex)
                // Rebinding on every pass keeps isMain current; the callback saves the choice,
                // then calls selectMode again so the checks follow it.
                r.callback = {
                    if (isMain) {
                        mainPreferences.setMainModeIndex(r.num)
                        // The lock notification is rebuilt only for main mode changes and only
                        // when notifications are enabled.
                        if (mainPreferences.isNotification()) {
                            notificationHelper.buildLockNotification()
                        }
                    } else {
                        mainPreferences.setStandbyMode(r.num)
                    }
                    selectMode(r.num, isMain)
                }
                r.setOnClickListener {
                    // Mode numbers 1..3 open the matching settings sub screen
                    val destination = when (r.num) {
                        1 -> SubScreenActivity.SubScreenDestination.FRAME
                        2 -> SubScreenActivity.SubScreenDestination.DARK
                        3 -> SubScreenActivity.SubScreenDestination.DELAY
                        else -> return@setOnClickListener
                    }
                    navigateTo(this@ModeSelectFragment, destination)
                }
            }
        }
    }
}
