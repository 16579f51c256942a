/*
 * Checks that each generated view binding can be built from its layout without error. layouts()
 * supplies one row per layout: a name and a lambda that calls that layout's binding inflate. The
 * parameterized runner turns each row into one LayoutBindingTest, and bindsItsLayout builds a
 * themed AppCompatActivity and hands its inflater and context to the row's lambda. Most rows use
 * the three-argument inflate with a fresh FrameLayout parent and attachToParent false, so the
 * root's layout params are resolved without adding it anywhere. Eight rows use the two-argument
 * inflate, which attaches the layout's children to the parent given, and they get that parent from
 * linear, constraint or frame. No state is shared between runs, because every run builds its own
 * activity, fragment factory and parent.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout through its binding class's own inflate, in an activity with the app
 * theme. A binding that misses a view, finds one of another type or has the wrong root fails here.
 * The application is the plain one: the layouts need nothing from the app's graph. The nav hosts
 * of activity_main, content_main and activity_onboarding start their graphs' first screens, which
 * are injected fragments; an empty fragment stands in for them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /**
     * Gives every row one callable shape. The generated binding classes share no common static
     * inflate, so each lambda adapts its own class's call to this signature. The runner's test
     * hands it the activity's LayoutInflater, and the activity as the Context for building the
     * parent inside the lambda. The return type is the ViewBinding interface, which is all the
     * test needs to reach getRoot.
     */
    interface Inflate {
        ViewBinding inflate(LayoutInflater inflater, Context context);
    }

    /**
     * The runner calls this once and builds one test instance per returned array, passing the
     * array's elements to the constructor in order. name = "{0}" makes the first element, the
     * layout name, the label of each run, so a failure reads as bindsItsLayout[view_pattern_lock]
     * rather than by index. Duplicate names would give two runs the same label.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        // Each row is {layout file name, inflate lambda}. The (Inflate) cast is required because a
        // lambda needs a functional interface as its target type, and an Object[] slot gives none.
        // The parent is created inside the lambda, so each call gets a new one with the activity's
        // context rather than one shared across runs. A layout with no row here is never inflated
        // by this test. A new layout therefore needs a row of its own, using the two-argument form
        // if its binding only offers that one.
        return Arrays.asList(new Object[][] {
                {"activity_ad", (Inflate) (inflater, context) -> ActivityAdBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_anal", (Inflate) (inflater, context) -> ActivityAnalBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_grant_acc", (Inflate) (inflater, context) -> ActivityGrantAccBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_info", (Inflate) (inflater, context) -> ActivityInfoBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_language", (Inflate) (inflater, context) -> ActivityLanguageBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_main", (Inflate) (inflater, context) -> ActivityMainBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_manual_restore", (Inflate) (inflater, context) -> ActivityManualRestoreBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_onboarding", (Inflate) (inflater, context) -> ActivityOnboardingBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_purchase", (Inflate) (inflater, context) -> ActivityPurchaseBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_report_bug", (Inflate) (inflater, context) -> ActivityReportBugBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_select_apps", (Inflate) (inflater, context) -> ActivitySelectAppsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_sub_screen", (Inflate) (inflater, context) -> ActivitySubScreenBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_subsctiptions", (Inflate) (inflater, context) -> ActivitySubsctiptionsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_tariffs", (Inflate) (inflater, context) -> ActivityTariffsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_test", (Inflate) (inflater, context) -> ActivityTestBinding.inflate(inflater, new FrameLayout(context), false)},
                {"activity_version_notification", (Inflate) (inflater, context) -> ActivityVersionNotificationBinding.inflate(inflater, new FrameLayout(context), false)},
                {"content_main", (Inflate) (inflater, context) -> ContentMainBinding.inflate(inflater, new FrameLayout(context), false)},
                {"dialog_cant_restore", (Inflate) (inflater, context) -> DialogCantRestoreBinding.inflate(inflater, new FrameLayout(context), false)},
                {"dialog_loading_purchase", (Inflate) (inflater, context) -> DialogLoadingPurchaseBinding.inflate(inflater, new FrameLayout(context), false)},
                {"dialog_purchase", (Inflate) (inflater, context) -> DialogPurchaseBinding.inflate(inflater, new FrameLayout(context), false)},
                {"dialog_select_apps", (Inflate) (inflater, context) -> DialogSelectAppsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_acc", (Inflate) (inflater, context) -> FragmentAccBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_advanced", (Inflate) (inflater, context) -> FragmentAdvancedBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_app_icon", (Inflate) (inflater, context) -> FragmentAppIconBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_apps", (Inflate) (inflater, context) -> FragmentAppsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_base_switch", (Inflate) (inflater, context) -> FragmentBaseSwitchBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_call", (Inflate) (inflater, context) -> FragmentCallBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_dark", (Inflate) (inflater, context) -> FragmentDarkBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_delay", (Inflate) (inflater, context) -> FragmentDelayBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_display", (Inflate) (inflater, context) -> FragmentDisplayBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_float_button", (Inflate) (inflater, context) -> FragmentFloatButtonBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_frame", (Inflate) (inflater, context) -> FragmentFrameBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_frame_area", (Inflate) (inflater, context) -> FragmentFrameAreaBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_full_lock", (Inflate) (inflater, context) -> FragmentFullLockBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_general", (Inflate) (inflater, context) -> FragmentGeneralBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_hello", (Inflate) (inflater, context) -> FragmentHelloBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_home", (Inflate) (inflater, context) -> FragmentHomeBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_kids_mode", (Inflate) (inflater, context) -> FragmentKidsModeBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_lock_modes", (Inflate) (inflater, context) -> FragmentLockModesBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_mode", (Inflate) (inflater, context) -> FragmentModeBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_modes", (Inflate) (inflater, context) -> FragmentModesBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_notification", (Inflate) (inflater, context) -> FragmentNotificationBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_overlay", (Inflate) (inflater, context) -> FragmentOverlayBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_page_arrows", (Inflate) (inflater, context) -> FragmentPageArrowsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_page_demo", (Inflate) (inflater, context) -> FragmentPageDemoBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_page_kids", (Inflate) (inflater, context) -> FragmentPageKidsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_page_netflix", (Inflate) (inflater, context) -> FragmentPageNetflixBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_panel", (Inflate) (inflater, context) -> FragmentPanelBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_playback", (Inflate) (inflater, context) -> FragmentPlaybackBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_select_apps", (Inflate) (inflater, context) -> FragmentSelectAppsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_shake", (Inflate) (inflater, context) -> FragmentShakeBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_standard_lock", (Inflate) (inflater, context) -> FragmentStandardLockBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_transparency", (Inflate) (inflater, context) -> FragmentTransparencyBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_unlock", (Inflate) (inflater, context) -> FragmentUnlockBinding.inflate(inflater, new FrameLayout(context), false)},
                {"fragment_volume", (Inflate) (inflater, context) -> FragmentVolumeBinding.inflate(inflater, new FrameLayout(context), false)},
                {"item_apps", (Inflate) (inflater, context) -> ItemAppsBinding.inflate(inflater, new FrameLayout(context), false)},
                {"item_language", (Inflate) (inflater, context) -> ItemLanguageBinding.inflate(inflater, new FrameLayout(context), false)},
                {"item_list_with_marker", (Inflate) (inflater, context) -> ItemListWithMarkerBinding.inflate(inflater, new FrameLayout(context), false)},
                {"item_screensaver", (Inflate) (inflater, context) -> ItemScreensaverBinding.inflate(inflater, new FrameLayout(context), false)},
                {"item_select_app", (Inflate) (inflater, context) -> ItemSelectAppBinding.inflate(inflater, new FrameLayout(context), false)},
                {"nav_footer", (Inflate) (inflater, context) -> NavFooterBinding.inflate(inflater, new FrameLayout(context), false)},
                {"nav_header", (Inflate) (inflater, context) -> NavHeaderBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_acc_video", (Inflate) (inflater, context) -> ViewAccVideoBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_action_icon", (Inflate) (inflater, context) -> ViewActionIconBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_ad_dialog", (Inflate) (inflater, context) -> ViewAdDialogBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_app_icon_alert", (Inflate) (inflater, context) -> ViewAppIconAlertBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_arrow", (Inflate) (inflater, context) -> ViewArrowBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_call_lock", (Inflate) (inflater, context) -> ViewCallLockBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_dialog_emergency", (Inflate) (inflater, context) -> ViewDialogEmergencyBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_expandable_settings_block", (Inflate) (inflater, context) -> ViewExpandableSettingsBlockBinding.inflate(inflater, linear(context))},
                {"view_fling_lock", (Inflate) (inflater, context) -> ViewFlingLockBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_frame_area", (Inflate) (inflater, context) -> ViewFrameAreaBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_frame_area_seek", (Inflate) (inflater, context) -> ViewFrameAreaSeekBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_in_app_first_launche", (Inflate) (inflater, context) -> ViewInAppFirstLauncheBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_info", (Inflate) (inflater, context) -> ViewInfoBinding.inflate(inflater, frame(context))},
                {"view_kids_timer_set", (Inflate) (inflater, context) -> ViewKidsTimerSetBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_lock", (Inflate) (inflater, context) -> ViewLockBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_message_dialog", (Inflate) (inflater, context) -> ViewMessageDialogBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_mode_status", (Inflate) (inflater, context) -> ViewModeStatusBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_my_switch", (Inflate) (inflater, context) -> ViewMySwitchBinding.inflate(inflater, linear(context))},
                {"view_netflix_dialog", (Inflate) (inflater, context) -> ViewNetflixDialogBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_onboarding_card", (Inflate) (inflater, context) -> ViewOnboardingCardBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_pattern", (Inflate) (inflater, context) -> ViewPatternBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_pattern_l", (Inflate) (inflater, context) -> ViewPatternLBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_pattern_lock", (Inflate) (inflater, context) -> ViewPatternLockBinding.inflate(inflater, constraint(context))},
                {"view_pinning_restart_alert", (Inflate) (inflater, context) -> ViewPinningRestartAlertBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_pip_alert", (Inflate) (inflater, context) -> ViewPipAlertBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_pref_button", (Inflate) (inflater, context) -> ViewPrefButtonBinding.inflate(inflater, linear(context))},
                {"view_pref_group", (Inflate) (inflater, context) -> ViewPrefGroupBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_rate", (Inflate) (inflater, context) -> ViewRateBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_screensaver", (Inflate) (inflater, context) -> ViewScreensaverBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_select_mode", (Inflate) (inflater, context) -> ViewSelectModeBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_sett_rg_btn_hint", (Inflate) (inflater, context) -> ViewSettRgBtnHintBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_shake", (Inflate) (inflater, context) -> ViewShakeBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_shake_dialog", (Inflate) (inflater, context) -> ViewShakeDialogBinding.inflate(inflater, frame(context))},
                {"view_shake_panel", (Inflate) (inflater, context) -> ViewShakePanelBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_shake_treshold", (Inflate) (inflater, context) -> ViewShakeTresholdBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_start_delay", (Inflate) (inflater, context) -> ViewStartDelayBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_tv_with_summary", (Inflate) (inflater, context) -> ViewTvWithSummaryBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_unlock_hint", (Inflate) (inflater, context) -> ViewUnlockHintBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_unlock_onboarding_eight", (Inflate) (inflater, context) -> ViewUnlockOnboardingEightBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_unlock_onboarding_finger", (Inflate) (inflater, context) -> ViewUnlockOnboardingFingerBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_unlock_onboarding_pager", (Inflate) (inflater, context) -> ViewUnlockOnboardingPagerBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_unlock_onboarding_swipe", (Inflate) (inflater, context) -> ViewUnlockOnboardingSwipeBinding.inflate(inflater, new FrameLayout(context), false)},
                {"view_unlock_onboarding_video", (Inflate) (inflater, context) -> ViewUnlockOnboardingVideoBinding.inflate(inflater, new FrameLayout(context), false)},
                {"widget_rate_quality", (Inflate) (inflater, context) -> WidgetRateQualityBinding.inflate(inflater, frame(context))},
                {"widget_rate_us", (Inflate) (inflater, context) -> WidgetRateUsBinding.inflate(inflater, frame(context))}
        });
    }

    /**
     * This run's lambda, taken from the second element of its row and called once in
     * bindsItsLayout.
     */
    private final Inflate inflate;

    /**
     * The runner matches the row {String, Inflate} to this signature by position, so both
     * parameters must be declared even though layout is not stored. The name reaches the report
     * only through the {0} pattern. A row whose element types don't fit fails when the runner
     * builds the instance, not inside the test.
     */
    public LayoutBindingTest(String layout, Inflate inflate) {
        this.inflate = inflate;
    }

    @Test
    public void bindsItsLayout() {
        // buildActivity only constructs the activity, and no lifecycle method has run yet. That
        // gap is what lets the theme and the fragment factory below be set before onCreate, which
        // is when the activity's window and fragment manager start using them.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup(), whose onCreate sets up the AppCompat window and decor with the
        // current theme. Every layout inflated below resolves its theme attributes through this
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        // Installed on the activity's own fragment manager before setup(), so fragments created
        // from here on are built by this factory. That includes the start-destination fragment a
        // NavHostFragment in a layout adds for its graph. A child fragment manager with no factory
        // of its own defers to its parent's, which is how the nav host's children reach this one.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                // Only NavHostFragment is created normally, so the nav host still reads its graph
                // and navigates to the start destination. Every other class name returns a plain
                // Fragment, whose default onCreateView gives no view, so the destination
                // fragments' own code never runs. Matching is by exact class name, so a subclass
                // of NavHostFragment named in a layout would get a plain Fragment too.
                return className.equals(NavHostFragment.class.getName())
                        ? super.instantiate(classLoader, className) : new Fragment();
            }
        });
        // setup() moves the activity through create, start, postCreate, resume and visible. The
        // inflater and context handed to the lambda come from this resumed, attached activity, so
        // nav hosts inflated below are added to a live fragment manager.
        AppCompatActivity activity = controller.setup().get();
        // Generated inflate methods look up each bound view by id and cast it to its declared
        // type. A missing id throws a NullPointerException naming the id, and a view of another
        // class throws a ClassCastException, so most mismatches between layout and binding fail on
        // this line rather than at the assert.
        ViewBinding binding = inflate.inflate(activity.getLayoutInflater(), activity);
        // A binding is returned only once every lookup has succeeded, so this assert adds just the
        // check that the root itself is non-null.
        assertNotNull(binding.getRoot());
    }

    // Parents of the merge layouts, of the type of the view that inflates them.
    private static ViewGroup linear(Context context) {
        // Used by view_expandable_settings_block, view_my_switch and view_pref_button. The
        // two-argument inflate attaches the inflated children directly to this LinearLayout, which
        // exists only for that one call.
        return new LinearLayout(context);
    }

    /**
     * Used only by view_pattern_lock. With this parent, the children's layout attributes are
     * parsed into ConstraintLayout.LayoutParams, so constraint attributes are read as such.
     */
    private static ViewGroup constraint(Context context) {
        return new ConstraintLayout(context);
    }

    /**
     * Used by view_info, view_shake_dialog, widget_rate_quality and widget_rate_us. It builds the
     * same FrameLayout the three-argument rows create inline, but here the layout's children are
     * attached to it.
     */
    private static ViewGroup frame(Context context) {
        return new FrameLayout(context);
    }
}
