/*
 * Hosts a single settings screen picked by the "sub_screen_destination" string extra: onCreate
 * maps that name to a destination, and openDestination swaps the matching fragment into the
 * container and sets the toolbar title. A few paths hide the toolbar or app bar and zero the
 * container's top margin; onBackPressed puts them back, using savedTopMargin to remember the
 * margin that onChooseApps removed. The activity listens on the default EventBus from onCreate
 * until onDestroy, and any Flags event finishes it. While the loading overlay shown by loadBaseApp
 * is visible, back presses are ignored.
 */
package com.melmerix.odaru.voicetouchlock.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.base.ViewIds
import app.base.apps.fadeIn
import app.base.apps.fadeOut
import app.base.apps.isGone
import app.base.apps.isVisible
import app.base.prefs.MiscPrefs
import app.event.Flags
import app.event.Slot
import app.settings.fragment.AdvancedFragment
import app.settings.fragment.AppIconFragment
import app.settings.fragment.AppsFragment
import app.settings.fragment.CallFragment
import app.settings.fragment.DarkModeFragment
import app.settings.fragment.DelayFragment
import app.settings.fragment.DisplayFragment
import app.settings.fragment.FloatButtonFragment
import app.settings.fragment.FrameAreaFragment
import app.settings.fragment.FrameSettingsFragment
import app.settings.fragment.FullLockFragment
import app.settings.fragment.KidsModeFragment
import app.settings.fragment.NotificationFragment
import app.settings.fragment.PanelFragment
import app.settings.fragment.PlaybackFragment
import app.settings.fragment.SelectAppsFragment
import app.settings.fragment.ShakeFragment
import app.settings.fragment.StandardLockFragment
import app.settings.fragment.TransparencyFragment
import app.settings.fragment.VolumeFragment
import com.melmerix.odaru.voicetouchlock.R
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements FrameAreaFragment.Listener through onHelpRequested and
 * FloatButtonFragment.ChooseAppsListener through onChooseApps, so those fragments can push screens
 * onto this activity's back stack.
 */
class SubScreenActivity : BaseActivity(), FrameAreaFragment.Listener, FloatButtonFragment.ChooseAppsListener {
    /**
     * Constant names double as the intent extra's values, since onCreate resolves them with
     * valueOf, so renaming a constant breaks any caller that passes the old name.
     */
    enum class SubScreenDestination {
        PANEL,
        STANDARD,
        KIDS,
        ADVANCED,
        SHAKE,
        FLOAT,
        FULL,
        APPS,
        NOTIFICATION,
        APP_ICON,
        FRAME,
        DARK,
        DELAY,
        SELECT_APPS,
        CALL,
        VOLUME,
        DISPLAY,
        PLAYBACK,
        TRANSPARENCY;
    }

    companion object {}

    /**
     * Non-null only between onChooseApps and the next back press; onBackPressed treats a value as
     * the signal to re-show the app bar, restore this margin and then reset the field to null.
     */
    private var savedTopMargin: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_screen)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        val destinationRaw = intent.getStringExtra("sub_screen_destination").orEmpty()
        // valueOf is case-sensitive and throws IllegalArgumentException for a missing or unmatched
        // name, e.g. "PANEL" opens PanelFragment but "panel" crashes onCreate.
        val destination = SubScreenDestination.valueOf(destinationRaw)

        openDestination(destination)

        // Registration here is paired with the unregister in onDestroy; this class subscribes only
        // to Flags, so the Slot posted next is for other subscribers.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(Slot())
    }

    /**
     * Runs on the main thread for every Flags event posted while registered; the event's contents
     * are not read, its arrival alone closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun destroyActivity(destroyActivityEvent: Flags) {
        finish()
    }

    /**
     * Slides the toolbar out and pushes FrameAreaFragment with a back-stack entry, so the next
     * back press pops it, and onBackPressed makes the toolbar visible again first.
     */
    override fun onHelpRequested() {
        val toolbar = findViewById<com.melmerix.odaru.voicetouchlock.settings.view.MyToolbar>(ViewIds.toolbar)
        toolbar.apply {
            startAnimation(AnimationUtils.loadAnimation(this@SubScreenActivity, R.anim.hide_btt))
            visibility = View.GONE
        }

        supportFragmentManager.beginTransaction().replace(R.id.container, FrameAreaFragment()).addToBackStack("frame_area").commit()
    }

    /**
     * Pushes SelectAppsFragment onto the back stack, then hides the app bar and zeroes the
     * container's top margin so the list can fill that space. For example, with a 56px margin,
     * savedTopMargin becomes 56 and the margin 0; back restores 56.
     */
    override fun onChooseApps() {
        supportFragmentManager.beginTransaction().replace(R.id.container, SelectAppsFragment()).addToBackStack("frame_area").commit()
        val app_bar = findViewById<AppBarLayout>(ViewIds.app_bar)
        app_bar.visibility = View.GONE
        val flContainer = findViewById<android.widget.FrameLayout>(ViewIds.container)
        val params = flContainer.layoutParams as ViewGroup.MarginLayoutParams
        savedTopMargin = params.topMargin
        params.topMargin = 0.toInt()
        // Reassigning layoutParams makes the view request a new layout; changing the margin on the
        // params object alone would not re-lay out the container.
        flContainer.layoutParams = params
    }

    /**
     * Each branch replaces the container's fragment without a back-stack entry and then sets the
     * toolbar title, so a back press from any of these screens leaves the activity rather than
     * returning to an earlier destination.
     */
    fun openDestination(destination: SubScreenDestination) {
        when (destination) {
            SubScreenDestination.PANEL -> {
                replaceFragment(PanelFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_modes_panel)
            }
            SubScreenDestination.STANDARD -> {
                replaceFragment(StandardLockFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_modes_standard)
            }
            SubScreenDestination.KIDS -> {
                replaceFragment(KidsModeFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.kids_mode_settings)
            }
            SubScreenDestination.ADVANCED -> {
                replaceFragment(AdvancedFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_unlock_advanced)
            }
            SubScreenDestination.SHAKE -> {
                replaceFragment(ShakeFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_shake_settings)
            }
            SubScreenDestination.FLOAT -> {
                replaceFragment(FloatButtonFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_float_settings)
            }
            SubScreenDestination.FULL -> {
                replaceFragment(FullLockFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_full_lock_settings)
            }
            SubScreenDestination.APPS -> {
                replaceFragment(AppsFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_launch_app_tracking)
            }
            // This branch hides the app bar and zeroes the margin but leaves savedTopMargin null,
            // so onBackPressed does not restore them; with no back-stack entry, back finishes the
            // activity anyway.
            SubScreenDestination.SELECT_APPS -> {
                replaceFragment(SelectAppsFragment())
                findViewById<AppBarLayout>(ViewIds.app_bar).visibility = View.GONE
                (findViewById<android.widget.FrameLayout>(ViewIds.container).layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                }.also { params ->
                    findViewById<android.widget.FrameLayout>(ViewIds.container).layoutParams = params
                }
            }
            SubScreenDestination.NOTIFICATION -> {
                replaceFragment(NotificationFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_notification_title)
            }
            SubScreenDestination.APP_ICON -> {
                replaceFragment(AppIconFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_settings_advanced_voice_settings)
            }
            SubScreenDestination.VOLUME -> {
                replaceFragment(VolumeFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_settings_advanced_volume)
            }
            SubScreenDestination.CALL -> {
                replaceFragment(CallFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_settings_advanced_call)
            }
            SubScreenDestination.DISPLAY -> {
                replaceFragment(DisplayFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_settings_advanced_display)
            }
            SubScreenDestination.PLAYBACK -> {
                replaceFragment(PlaybackFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_settings_advanced_playback)
            }
            SubScreenDestination.FRAME -> {
                replaceFragment(FrameSettingsFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_modes_frame)
            }
            SubScreenDestination.DARK -> {
                replaceFragment(DarkModeFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_modes_dark)
            }
            SubScreenDestination.TRANSPARENCY -> {
                replaceFragment(TransparencyFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_unlock_transparency)
            }
            SubScreenDestination.DELAY -> {
                replaceFragment(DelayFragment())
                findViewById<Toolbar>(ViewIds.toolbar).setTitle(R.string.s_modes_delay)
            }
        }
    }

    override fun onBackPressed() {
        // Back presses do nothing while the loading overlay is showing, so the user cannot leave
        // mid-load.
        if (findViewById<View>(ViewIds.loading_container).visibility == View.VISIBLE) return

        val toolbar = findViewById<com.melmerix.odaru.voicetouchlock.settings.view.MyToolbar>(ViewIds.toolbar)
        if (toolbar.visibility == View.GONE) {
            toolbar.visibility = View.VISIBLE
        }
        // Only set after onChooseApps; undoing the hidden app bar and zeroed margin before super
        // pops SelectAppsFragment returns the previous screen to its normal layout.
        savedTopMargin?.let { margin ->
            findViewById<AppBarLayout>(ViewIds.app_bar).visibility = View.VISIBLE
            val flContainer = findViewById<android.widget.FrameLayout>(ViewIds.container)
            val params = flContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = margin
            flContainer.layoutParams = params
            savedTopMargin = null
        }
        // Pops the top back-stack entry if there is one; otherwise the activity finishes.
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar's Up arrow through onBackPressed so it gets the same loading guard
        // and layout restoration as the system back button.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Commits without addToBackStack, so the replaced fragment is discarded instead of kept for
     * back navigation.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * The isVisible guard stops a second call from restarting the fade. Making the overlay
     * focusable and clickable lets it take focus and catch touches meant for the settings
     * underneath.
     */
    override fun loadBaseApp() {
        findViewById<View>(ViewIds.loading_container).apply {
            if (isVisible) return

            fadeIn()
            isFocusable = true
            isClickable = true
            requestFocus()
        }
    }

    /**
     * Mirrors loadBaseApp: it returns early if the overlay is already gone, otherwise fades it out
     * and releases focus and clicks so the screen below responds again.
     */
    override fun onBaseAppLoaded() {
        findViewById<View>(ViewIds.loading_container).apply {
            if (isGone) return

            fadeOut()
            isFocusable = false
            isClickable = false
            clearFocus()
        }
    }

    /**
     * Drops the fullscreen and hidden-navigation flags set by onAttachedToHost, keeping only
     * LAYOUT_STABLE, and slides the toolbar back in.
     */
    override fun onViewDestroyed() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        findViewById<com.melmerix.odaru.voicetouchlock.settings.view.MyToolbar>(ViewIds.toolbar).startAnimation(AnimationUtils.loadAnimation(this, R.anim.show_ttb))
    }

    /**
     * Sticky immersive mode hides the status and navigation bars, which come back briefly on a
     * swipe. The layout flags let content draw in the space those bars used.
     */
    override fun onAttachedToHost() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
    override fun onStop() {
        super.onStop()
        // When both MiscPrefs checks pass, the screen finishes as soon as it stops being visible
        // instead of staying on the task.
        if (appIconPref.isMainAppIcon() && appIconPref.isFinishLocked().not()) finish()
    }

    override fun onDestroy() {
        // Unregisters before super so no Flags event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Injected field read only in onStop; as a lateinit it throws
     * UninitializedPropertyAccessException if injection has not happened by then.
     */
    @Inject
    lateinit var appIconPref: MiscPrefs
}
