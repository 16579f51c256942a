/*
 * Builds a settings screen where one switch controls a content pane that a subclass supplies.
 * onCreateView inflates a shared layout and puts the subclass view into its scroll container. It
 * then uses currentMode to pick which stored flag, label and hint the switch uses. Each toggle
 * crossfades between the content and the hint, writes the flag that matches currentMode, then
 * calls onToggled. currentMode and the preference objects must be set before the view is created,
 * and showContent and hideContent share one animator, so each call cancels the other's running
 * fade.
 */
package app.settings.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.prefs.AppPrefs
import app.base.prefs.MainPrefs
import app.base.prefs.MiscPrefs
import app.settings.injectors.SettingsViewModel
import com.melmerix.odaru.voicetouchlock.R
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.android.support.DaggerFragment

abstract class BaseSwitchFragment : DaggerFragment() {
    /**
     * Read in onCreate, so it must be assigned before that call or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SettingsViewModel
    lateinit var voicePref: AppPrefs
    lateinit var mainPref: MainPrefs
    lateinit var appIconPref: MiscPrefs

    /**
     * Holding the last animator lets showContent and hideContent cancel each other's fade before
     * starting their own.
     */
    private var valueAnimator: ValueAnimator? = null

    private lateinit var holder: SwitchHolder
    /**
     * Read when the view is created and again on every toggle, so it picks both the starting state
     * and which flag later changes are written to.
     */
    var currentMode: ToggleMode = ToggleMode.SHAKE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_base_switch, container, false)
        val child = createContentView(inflater, container)

        holder = SwitchHolder(root)
        holder.container.addView(child)

        when (currentMode) {
            ToggleMode.SHAKE -> {
                holder.mainSwitch.isChecked = mainPref.isShakeLock()
                holder.mainSwitch.text = getString(R.string.s_lock_shake)
                holder.hintView.text = getString(R.string.s_shake_disable_hint)
            }

            ToggleMode.FLOAT -> {
                holder.mainSwitch.isChecked = mainPref.isPanelInApp()
                holder.mainSwitch.text = getString(R.string.s_lock_float)
                holder.hintView.text = getString(R.string.s_float_hint)
            }

            ToggleMode.VOICE -> {
                holder.mainSwitch.isChecked = appIconPref.isMainAppIcon()
                holder.mainSwitch.text = getString(R.string.s_settings_advanced_voice)
                holder.hintView.text = getString(R.string.s_app_icon_hint)
            }

            ToggleMode.NOTIF -> {
                holder.mainSwitch.isChecked = mainPref.isNotification()
                holder.mainSwitch.setText(R.string.s_extra_lock_notif)
                holder.hintView.setText(R.string.s_notification_hint_2)
            }
        }

        // Snaps to the final state without animation, so the screen opens already showing the
        // right pane.
        if (holder.mainSwitch.isChecked) showContent(anim = false)
        else if (!holder.mainSwitch.isChecked) hideContent(anim = false)


        // Attached only after the starting isChecked is set above, so restoring the stored state
        // neither writes the flag back nor calls onToggled.
        holder.mainSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) showContent()
            else if (!isChecked) hideContent()

            when (currentMode) {
                ToggleMode.SHAKE -> {
                    mainPref.setShakeLock(isChecked)
                }

                ToggleMode.FLOAT -> {
                    mainPref.setPanelInApp(isChecked)
                }

                ToggleMode.VOICE -> {
                    appIconPref.setMainAppIcon(isChecked)
                }

                ToggleMode.NOTIF -> {
                    mainPref.setNotification(isChecked)
                }
            }

            // Runs after the flag is written, so the subclass sees the new stored value.
            onToggled(isChecked)
        }

        init()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun init() {
        if (mainPref.isPanelInAppAlert()) {
            // The chosen mode is computed but not applied
            val mode = ToggleMode.FLOAT
        }
    }

    /**
     * Needs the view to exist, since holder is set in onCreateView. If the value changes, the
     * listener fires first: it writes the flag for currentMode, calls onToggled and starts a fade.
     * The non-animated call that follows cancels that fade and snaps the pane.
     */
    fun updateToggle(isLockAlert: Boolean) {
        holder.mainSwitch.isChecked = isLockAlert
        if (isLockAlert) showContent(anim = false)
        else hideContent(anim = false)
    }


    /**
     * Called once per onCreateView; the returned view is added to the scroll container, which is
     * shown or hidden as a whole.
     */
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun onToggled(checked: Boolean)

    fun hideContent(anim: Boolean = true) {
        valueAnimator?.cancel()
        // A gray ripple marks the off state; showContent sets the primary ripple for on.
        holder.mainSwitch.background = resources.getDrawable(R.drawable.ripple_gray)
        if (!anim) {
            holder.container.visibility = View.GONE
            holder.container.alpha = 0f
            holder.hintView.visibility = View.VISIBLE
            holder.hintView.alpha = 1f
            return
        }
        holder.hintView.alpha = 0f
        holder.hintView.visibility = View.VISIBLE
        valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                holder.hintView.alpha = value
                holder.container.alpha = 1f - value

                // Visibility changes only when the value reaches 1 at the end of the 300 ms run.
                // At value 0.3, for example, the hint alpha is 0.3 and the container alpha 0.7. A
                // fade cancelled early leaves both views visible at partial alpha until the next
                // call sets them.
                if (value == 1f) {
                    holder.container.visibility = View.GONE
                }
            }
        }
        valueAnimator?.duration = 300
        valueAnimator?.start()
    }

    fun showContent(anim: Boolean = true) {
        valueAnimator?.cancel()
        holder.mainSwitch.background = resources.getDrawable(R.drawable.ripple_primary_light)
        if (!anim) {
            holder.container.visibility = View.VISIBLE
            holder.container.alpha = 1f
            holder.hintView.visibility = View.GONE
            holder.hintView.alpha = 0f
            return
        }

        // Mirror of hideContent: the container fades in while the hint fades out, and the hint
        // becomes GONE only once the value reaches 1.
        holder.container.alpha = 0f
        holder.container.visibility = View.VISIBLE
        valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                holder.container.alpha = value
                holder.hintView.alpha = 1f - value
                if (value == 1f) {
                    holder.hintView.visibility = View.GONE
                }
            }
        }
        valueAnimator?.duration = 300
        valueAnimator?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to the activity, so fragments of the same activity that use this factory share
        // one SettingsViewModel.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[SettingsViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    /**
     * Looks up the three views once per inflated root; the layout must contain these ids, or
     * assigning the missing view to a non-null property throws.
     */
    class SwitchHolder(root: View) {
        val container: ScrollView = root.findViewById(R.id.container)
        val mainSwitch: SwitchMaterial = root.findViewById(R.id.main_switch)
        val hintView: TextView = root.findViewById(R.id.tv_hint)
    }

    enum class ToggleMode {
        SHAKE, FLOAT, VOICE, NOTIF
    }
}
