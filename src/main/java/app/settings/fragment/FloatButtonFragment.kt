/*
 * Settings screen for the floating button mode. Turning the switch on requires accessibility
 * access. The first successful enable shows a one-time float dialog, and every later enable opens
 * app selection. Views are wired in onActivityCreated. The choose-app row calls the host activity,
 * which onAttach captured as a ChooseAppsListener. The duration row stores an index into five
 * labels. An observer on the selected-apps LiveData writes their names into the row summary.
 */
package app.settings.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.base.apps.isAccessibilityEnabledForFragment
import app.base.apps.navigateTo
import app.base.apps.openGrantAccessDialog
import app.base.ui.SingleChoiceDialog
import app.model2.SelectedApp
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView
import com.melmerix.odaru.voicetouchlock.settings.view.TextViewWithSummary

class FloatButtonFragment : BaseSwitchFragment() {

    /**
     * The host activity implements this, and onAttach captures it. The choose-app row calls it
     * only when accessibility is enabled.
     */
    interface ChooseAppsListener {
        fun onChooseApps()
    }

    /**
     * This stays null when the host does not implement the interface, so taps on the choose-app
     * row then do nothing.
     */
    private var listener: ChooseAppsListener? = null

    override fun onToggled(checked: Boolean) {
        // When switched on without accessibility, the user is asked to grant it, the switch is
        // pushed back off and the stored state is cleared. The next block is then skipped, because
        // the permission is still off.
        if (checked && !isAccessibilityEnabledForFragment()) {
            openGrantAccessDialog()
            updateToggle(false)
            mainPref.isPanelInApp = false
        }
        if (isAccessibilityEnabledForFragment()) {
            // While the alert flag is set, enabling shows the float dialog and clears the flag, so
            // only that one enable skips navigation. Later enables go straight to app selection.
            if (checked && mainPref.isPanelInAppAlert) {
                (activity as BaseActivity).showFloatDialog()
                mainPref.isPanelInAppAlert = false
            } else if (checked) navigateTo(SubScreenActivity.SubScreenDestination.SELECT_APPS)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChooseAppsListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks this screen as the float mode for the base switch fragment before its view is
        // created.
        currentMode = ToggleMode.FLOAT
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(
            R.layout.fragment_float_button,
            container,
            false
        )
    }

    /**
     * Opens a single-choice dialog preselected at the stored index. A pick stores the new index
     * and relabels the duration row.
     */
    internal class FloatDurationClickListener(
        private val fragment: FloatButtonFragment,
        private val inAppDurations: Array<String>
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            SingleChoiceDialog(fragment.context).show(
                R.string.s_float_hide,
                inAppDurations,
                fragment.mainPref.panelInAppDuration
            ) { idx ->
                fragment.mainPref.panelInAppDuration = idx
                fragment.requireView().findViewById<PrefRgButtonView>(R.id.rgb_float_duration)
                    .setVal(
                        if (fragment.mainPref.panelInAppDuration != inAppDurations.size - 1) inAppDurations[idx]
                        else fragment.getString(R.string.s_float_never)
                    )
            }
        }
    }

    private fun setupViews() {
        if (!isAccessibilityEnabledForFragment()) {
            updateToggle(false)
        }
        requireView().findViewById<TextViewWithSummary>(R.id.btn_chose_app).setOnClickListener {
            if (!isAccessibilityEnabledForFragment()) {
                openGrantAccessDialog()
                updateToggle(false)
            } else {
                listener?.onChooseApps()
            }
        }
        // The label order must match the stored index values 0 to 4.
        val inAppDurations = arrayOf(
            getString(R.string.s_float_duration_1),
            getString(R.string.s_float_duration_2),
            getString(R.string.s_float_duration_3),
            getString(R.string.s_float_duration_4),
            getString(R.string.s_float_duration_5)
        )

        val rgbDuration = requireView().findViewById<PrefRgButtonView>(R.id.rgb_float_duration)
        // The literal 4 is the last index of this five-entry array, the same rule the click
        // listener applies through size - 1.
        rgbDuration.setVal(
            if (mainPref.panelInAppDuration != 4) inAppDurations[mainPref.panelInAppDuration]
            else getString(R.string.s_float_never)
        )
        requireView().findViewById<PrefRgButtonView>(R.id.rgb_float_duration)
            .setOnClickListener(FloatDurationClickListener(this, inAppDurations))

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. The observer
        // reruns on every list change.
        mainPref.selectedAppsLiveData.observe(viewLifecycleOwner, object : Observer<List<SelectedApp>> {
            override fun onChanged(list: List<SelectedApp>) {
                // For example, names A and B give "A, B", and an empty list sets the summary to
                // "".
                var text = ""
                for (i in list.indices) {
                    text += (if (i > 0) ", " else "") + list[i].name
                }
                requireView().findViewById<TextViewWithSummary>(R.id.btn_chose_app).setSummary(text)
            }
        })
    }
}
