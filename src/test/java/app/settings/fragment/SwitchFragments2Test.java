/*
 * Robolectric tests that open a sub-screen through SubScreens, click the main switch of the
 * BaseSwitchFragment2 it shows, and check what the click wrote to the fragment's main preferences
 * and which activity or service it started. The shared helper toggleMainSwitch keeps the opened
 * activity in a field so a test can read the activity's started intents afterwards. Each test
 * calls it once, and JUnit builds a new instance per test, so the field always holds that test's
 * own screen.
 */
package app.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.settings.GrantAccActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity.SubScreenDestination;
import com.melmerix.odaru.voicetouchlock.settings.SubScreens;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sub-screens built on BaseSwitchFragment2 (kids mode, full lock, app tracking): the main
 * switch writes the preference the lock reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchFragments2Test {

    /**
     * Set by toggleMainSwitch; the kids test reads the next started activity from it, so the
     * helper must run before that read.
     */
    private SubScreenActivity activity;

    /**
     * Opens the destination fully set up, takes the fragment it shows and clicks the switch once
     * through the fragment's view binding.
     */
    private BaseSwitchFragment2 toggleMainSwitch(SubScreenDestination destination) {
        activity = SubScreens.open(destination);
        BaseSwitchFragment2 fragment = SubScreens.shown(activity);
        // One click flips the switch, so the checks that it ends checked rely on each destination
        // starting unchecked.
        fragment.getBinding().mainSwitch.performClick();
        return fragment;
    }

    @Test
    public void kidsSwitchTurnsKidsModeOnWithFullLockAndOffersAccessibility() {
        BaseSwitchFragment2 fragment = toggleMainSwitch(SubScreenDestination.KIDS);
        assertTrue(fragment.getMainPref().isKidsMode());
        assertTrue(fragment.getMainPref().isFullLock());
        assertTrue(fragment.getMainPref().isHardwareButtonsLocked());
        assertTrue(fragment.getBinding().mainSwitch.isChecked());
        // Turning kids mode on also starts the accessibility grant screen, with acc_optional_extra
        // set to true.
        Intent grant = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrantAccActivity.class.getName(), grant.getComponent().getClassName());
        assertTrue(grant.getBooleanExtra("acc_optional_extra", false));
    }

    @Test
    public void fullLockSwitchTurnsFullLockOn() {
        BaseSwitchFragment2 fragment = toggleMainSwitch(SubScreenDestination.FULL);
        assertTrue(fragment.getMainPref().isFullLock());
        assertTrue(fragment.getBinding().mainSwitch.isChecked());
    }

    @Test
    public void appTrackingSwitchWithUsageAccessStartsTrackingApps() {
        // Creates the manifest's startup provider before the switch is used, as the process would
        // at start.
        AppTestSupport.startProviders();
        Application app = ApplicationProvider.getApplicationContext();
        // Usage access and the battery-optimisation exemption are both given up front, so the
        // switch finds them already granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        BaseSwitchFragment2 fragment = toggleMainSwitch(SubScreenDestination.APPS);
        assertTrue(fragment.getMainPref().isAppTracking());
        // The launch-app dialog shows once, on the flag the Home screen's switches share.
        assertFalse(fragment.getMainPref().isPanelInAppAlert());
        // getNextStartedService returns the oldest start not yet read; here it must be the
        // tracking service.
        assertEquals(AppsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
