/*
 * Robolectric tests for the sub-screens built on BaseSwitchFragment: each opens a destination
 * through SubScreens, clicks the view with id main_switch, and checks the preference written and
 * any dialog, screen or service the click led to. The system state the fragments check, overlay
 * permission through ShadowSettings and the enabled accessibility services in Settings.Secure, is
 * set before the click. The tests without that state expect the switch and its preference to stay
 * off. A starting preference state is written straight into the sPref shared preferences file,
 * which the fragment's preferences read.
 */
package app.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.base.prefs.MainPrefs;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.services.AccService;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity.SubScreenDestination;
import com.melmerix.odaru.voicetouchlock.settings.SubScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The sub-screens built on BaseSwitchFragment: the main switch writes the preference the lock
 * service reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchFragmentsTest {

    /**
     * Static, since only the returned fragment is needed; the test that needs the activity as well
     * opens its own screen.
     */
    private static BaseSwitchFragment toggleMainSwitch(SubScreenDestination destination) {
        SubScreenActivity activity = SubScreens.open(destination);
        BaseSwitchFragment fragment = SubScreens.shown(activity);
        // Finds the switch by id through the fragment's view rather than a binding.
        fragment.requireView().findViewById(R.id.main_switch).performClick();
        return fragment;
    }

    @Test
    public void shakeSwitchWithOverlayPermissionTurnsShakeLockOnAndOpensTheSensorDialog() {
        // With overlay drawing allowed the click turns shake lock on and shows a dialog;
        // getLatestDialog returns the last dialog created.
        ShadowSettings.setCanDrawOverlays(true);
        BaseSwitchFragment fragment = toggleMainSwitch(SubScreenDestination.SHAKE);
        assertTrue(fragment.getMainPref().isShakeLock());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shakeSwitchWithoutOverlayPermissionStaysOff() {
        // Overlay drawing denied, so the shake preference stays false after the click.
        ShadowSettings.setCanDrawOverlays(false);
        BaseSwitchFragment fragment = toggleMainSwitch(SubScreenDestination.SHAKE);
        assertFalse(fragment.getMainPref().isShakeLock());
    }

    @Test
    public void floatSwitchWithAccessibilityTurnsTheFloatButtonOn() {
        Context context = ApplicationProvider.getApplicationContext();
        // Lists the app's own AccService as package/class, so the float screen finds accessibility
        // enabled.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context.getPackageName() + "/" + AccService.class.getName());
        BaseSwitchFragment fragment = toggleMainSwitch(SubScreenDestination.FLOAT);
        assertTrue(fragment.getMainPref().isPanelInApp());
        // The first time, the float dialog shows once.
        assertFalse(fragment.getMainPref().isPanelInAppAlert());
    }

    @Test
    public void floatSwitchWithoutAccessibilityStaysOff() {
        // No accessibility service is listed here, so the click leaves both the switch and the
        // preference off.
        BaseSwitchFragment fragment = toggleMainSwitch(SubScreenDestination.FLOAT);
        assertFalse(((CompoundButton) fragment.requireView().findViewById(R.id.main_switch)).isChecked());
        assertFalse(fragment.getMainPref().isPanelInApp());
    }

    @Test
    public void floatChooseAppsOpensTheAppListInTheSameScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context.getPackageName() + "/" + AccService.class.getName());
        SubScreenActivity activity = SubScreens.open(SubScreenDestination.FLOAT);
        BaseSwitchFragment fragment = SubScreens.shown(activity);
        // The choose-apps button swaps the shown fragment for SelectAppsFragment inside the same
        // activity and hides its app bar.
        fragment.requireView().findViewById(R.id.btn_chose_app).performClick();
        assertTrue(SubScreens.shown(activity) instanceof SelectAppsFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.app_bar).getVisibility());

        // Back returns to the float screen with its app bar.
        activity.onBackPressed();
        assertTrue(SubScreens.shown(activity) instanceof FloatButtonFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.app_bar).getVisibility());
    }

    @Test
    public void notificationSwitchTurnsTheNotificationOffAndRestartsTheService() {
        // The notification preference starts true here: one click turns it off, and the change
        // starts MainService again.
        ShadowSettings.setCanDrawOverlays(true);
        BaseSwitchFragment fragment = toggleMainSwitch(SubScreenDestination.NOTIFICATION);
        assertFalse(fragment.getMainPref().isNotification());
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(MainService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void notificationOffWithShakeLockAndNoAccessibilityTurnsBothOffOnTheShakeChoice() {
        ShadowSettings.setCanDrawOverlays(true);
        Context context = ApplicationProvider.getApplicationContext();
        // Shake lock on and no accessibility service listed: the click leaves the notification
        // preference true and shows a dialog first.
        new MainPrefs(context.getSharedPreferences("sPref", Context.MODE_PRIVATE)).setShakeLock(true);
        BaseSwitchFragment fragment = toggleMainSwitch(SubScreenDestination.NOTIFICATION);
        assertTrue(fragment.getMainPref().isNotification());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.getMainPref().isShakeLock());
        assertFalse(fragment.getMainPref().isNotification());
        // The switch view is set back to unchecked to match the preference.
        assertFalse(((CompoundButton) fragment.requireView().findViewById(R.id.main_switch)).isChecked());
    }

    @Test
    public void appIconSwitchTurnsTheAppIconLockOn() {
        BaseSwitchFragment fragment = toggleMainSwitch(SubScreenDestination.APP_ICON);
        // The app-icon switch writes to a separate preference object, read through getAppIconPref.
        assertTrue(fragment.getAppIconPref().isMainAppIcon());
    }
}
