/*
 * Walks OnboardingActivity's steps under Robolectric, reading the current step as the nav host's
 * primary navigation fragment. Permissions are changed through ShadowSettings and Settings.Secure,
 * then the activity is paused and resumed so it checks them again. That resume is what moves it
 * from the overlay step to the accessibility step, and from there into MainActivity. The tests
 * also check that leaving by Back keeps onboarding pending while finishing stores it as done, and
 * that the language link recreates the activity only on RESULT_OK.
 */
package com.melmerix.odaru.voicetouchlock.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.services.AccService;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;
import com.melmerix.odaru.voicetouchlock.settings.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    /**
     * Idles the main looper first so pending navigation has taken effect; the nav host's child
     * fragment manager holds the shown step as its primary navigation fragment.
     */
    private static Fragment current(OnboardingActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void click(OnboardingActivity activity, int id) {
        // requireView throws if the current step has no view yet, so the test fails at the tap
        // itself.
        current(activity).requireView().findViewById(id).performClick();
    }

    @Test
    public void overlayGrantedInSettingsMovesOnToAccessibilityStep() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity activity = controller.get();
        assertTrue(current(activity) instanceof HelloFragment);

        click(activity, R.id.btn_onb_start);
        assertTrue(current(activity) instanceof OverlayFragment);

        click(activity, R.id.btn_permission);
        // The overlay step sends the user to the system overlay settings, because the permission
        // is granted outside the app.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        // Granted only after the settings screen opened, as happens when a user returns.
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and then resuming mimics returning from settings; the step checks the permission
        // again on resume.
        controller.pause().resume();
        assertTrue(current(activity) instanceof AccFragment);
    }

    @Test
    public void enabledAccessibilityFinishesOnboardingIntoMainActivity() {
        // Granted before start, so the overlay step shows its already-granted message.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity activity = controller.get();
        click(activity, R.id.btn_onb_start);
        // Already granted: the step only offers to go on, and its button does so without settings
        assertEquals(activity.getString(R.string.onb_overlay_message_2),
                ((TextView) current(activity).requireView().findViewById(R.id.tv_message)).getText().toString());
        click(activity, R.id.btn_permission);
        assertTrue(current(activity) instanceof AccFragment);

        // The accessibility step's button opens the system accessibility settings.
        click(activity, R.id.btn_permission);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Opening the settings alone does not end onboarding.
        assertFalse(activity.isFinishing());

        // Lists AccService as enabled using its flattened component name, the form this setting
        // holds.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(activity, AccService.class).flattenToString());
        controller.pause().resume();
        // On resume the step sees the service enabled, finishes, and starts MainActivity with
        // onboarding stored as done.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.myPref.getShouldShowOnboarding());
    }

    @Test
    public void backClosesOnboardingUnstoredAndFinishLinkCompletesIt() {
        OnboardingActivity hello = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Idles so the first step is shown before Back is pressed.
        current(hello);
        hello.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(hello.isFinishing());
        // Back leaves the flag set, so onboarding shows again on the next start.
        assertTrue(hello.myPref.getShouldShowOnboarding());

        ShadowSettings.setCanDrawOverlays(true);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        click(activity, R.id.btn_onb_start);
        // With the overlay already granted, this goes straight to the accessibility step, whose
        // finish link ends onboarding without the service being enabled.
        click(activity, R.id.btn_permission);
        click(activity, R.id.btn_finish);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.myPref.getShouldShowOnboarding());
    }

    @Test
    public void languageLinkRecreatesOnboardingOnlyWhenALanguageWasPicked() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity activity = controller.get();
        click(activity, R.id.btn_language);
        Intent language = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());

        // A cancelled pick keeps the same activity instance in the controller.
        shadowOf(activity).receiveResult(language, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, controller.get());

        click(activity, R.id.btn_language);
        language = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(language, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // RESULT_OK recreates the activity: the old instance is destroyed, and controller.get()
        // now returns a new one that starts again at the hello step.
        assertTrue(activity.isDestroyed());
        assertTrue(current(controller.get()) instanceof HelloFragment);
    }
}
