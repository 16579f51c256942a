/*
 * Tests the Home tab of the main activity. Each switch writes its preference, may open a grant
 * screen or dialog, and may start or stop services. The test also shows that a switch turns itself
 * off when its permission is missing. The fragment's mainPref and the test's own MainPrefs both
 * wrap the "sPref" file, so values written before the screen opens are the ones it checks. home()
 * clears services the main screen started on its own, so the assertions see only what a test's
 * actions start.
 */
package com.melmerix.odaru.voicetouchlock.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.services.AccService;
import com.melmerix.odaru.voicetouchlock.settings.GrantAccActivity;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;
import com.melmerix.odaru.voicetouchlock.settings.MainActivityTest;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.base.prefs.MainPrefs;

/** The Home tab: four switches, each writing its preference, each row opening its sub-screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Wraps the same "sPref" file the app uses, so a test can store settings before the fragment
     * reads them.
     */
    private final MainPrefs stored = new MainPrefs(app.getSharedPreferences("sPref", Context.MODE_PRIVATE));

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
    }

    private HomeFragment home() {
        MainActivity activity = MainActivityTest.start();
        // Drop what the main screen started on its own
        while (shadowOf(app).getNextStartedService() != null) ;
        return (HomeFragment) MainActivityTest.shownTab(activity);
    }

    private static MySwitch row(HomeFragment home, int id) {
        return home.requireView().findViewById(id);
    }

    private static void toggle(HomeFragment home, int id) {
        // Clicks the switch inside the row, not the row itself. Clicking the row opens the
        // sub-screen instead, as eachRowOpensItsSubScreen shows.
        row(home, id).findViewById(R.id.sw_switch).performClick();
        MainActivityTest.idle(0);
    }

    private Intent nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private void enableAccessibility() {
        // Lists AccService by its flattened component name in the secure setting, so the service
        // shows as enabled.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, AccService.class).flattenToString());
    }

    @Test
    public void eachRowOpensItsSubScreen() {
        HomeFragment home = home();
        // Rows and destination names pair up by index, and each click is checked before the next.
        int[] rows = {R.id.s_kids_mode, R.id.s_app_tracking, R.id.s_shake, R.id.s_floating_button};
        String[] destinations = {"KIDS", "APPS", "SHAKE", "FLOAT"};
        for (int i = 0; i < rows.length; i++) {
            row(home, rows[i]).performClick();
            Intent next = nextStarted();
            assertEquals(SubScreenActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(destinations[i], next.getStringExtra("sub_screen_destination"));
        }
    }

    @Test
    public void kidsSwitchTurnsKidsModeWithTheFullLockOn() {
        HomeFragment home = home();
        // Turning kids mode on also turns on the full lock, locks the hardware buttons and hides
        // the full lock, with lock method 0 and lock mode 1.
        toggle(home, R.id.s_kids_mode);
        MainPrefs prefs = home.mainPref;
        assertTrue(prefs.isKidsMode());
        assertTrue(prefs.isFullLock());
        assertTrue(prefs.isHardwareButtonsLocked());
        assertTrue(prefs.isFullLockHide());
        assertEquals(0, prefs.getFullLockMethod());
        assertEquals(1, prefs.getLockMode());
        // Accessibility is only offered
        Intent grant = nextStarted();
        assertEquals(GrantAccActivity.class.getName(), grant.getComponent().getClassName());
        // The grant screen opens with acc_optional_extra, so accessibility is offered but not
        // needed.
        assertTrue(grant.getBooleanExtra("acc_optional_extra", false));

        toggle(home, R.id.s_kids_mode);
        assertFalse(prefs.isKidsMode());
    }

    @Test
    public void shakeSwitchTurnsShakeLockOnAndStartsTheLock() {
        HomeFragment home = home();
        // Turning shake lock on starts MainService with no_destroy_extra set.
        toggle(home, R.id.s_shake);
        assertTrue(home.mainPref.isShakeLock());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("no_destroy_extra", false));
        // The first time, the sensitivity dialog comes up
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        toggle(home, R.id.s_shake);
        assertFalse(home.mainPref.isShakeLock());
    }

    @Test
    public void floatSwitchNeedsAccessibility() {
        HomeFragment home = home();
        // Without accessibility, the preference and the switch both stay off, and the grant screen
        // opens with acc_required_extra.
        toggle(home, R.id.s_floating_button);
        assertFalse(home.mainPref.isPanelInApp());
        assertFalse(row(home, R.id.s_floating_button).getState());
        Intent grant = nextStarted();
        assertEquals(GrantAccActivity.class.getName(), grant.getComponent().getClassName());
        assertTrue(grant.getBooleanExtra("acc_required_extra", false));

        enableAccessibility();
        toggle(home, R.id.s_floating_button);
        assertTrue(home.mainPref.isPanelInApp());
        // The first time, the dialog about the apps it shows in comes up
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the first-time dialog is open, the flag that it was seen stays false.
        assertFalse(home.mainPref.isPanelInAppAlert());
    }

    @Test
    public void appTrackingSwitchNeedsUsageAccessThenRunsTheTracker() throws Exception {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Usage access is denied through app ops, so the first toggle must leave tracking off and
        // show a dialog.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        HomeFragment home = home();
        toggle(home, R.id.s_app_tracking);
        assertFalse(home.mainPref.isAppTracking());
        assertFalse(row(home, R.id.s_app_tracking).getState());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // Usage access is granted and battery optimization is ignored for the app, and now the
        // toggle goes through.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        toggle(home, R.id.s_app_tracking);
        assertTrue(home.mainPref.isAppTracking());
        assertEquals(AppsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Turning tracking on starts AppsService, stops MainService, and enqueues the unique work
        // "apps_worker", which is not yet finished.
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("apps_worker").get();
        assertFalse(work.get(0).getState().isFinished());
    }

    @Test
    public void switchesGoOffWhenTheirPermissionIsGone() {
        // All three switches are stored as on, but this test grants none of the access the other
        // tests grant, and it turns notifications off.
        stored.setPanelInApp(true);
        stored.setAppTracking(true);
        stored.setShakeLock(true);
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        HomeFragment home = home();
        assertFalse(home.mainPref.isPanelInApp());
        assertFalse(home.mainPref.isAppTracking());
        assertFalse(home.mainPref.isShakeLock());
        assertFalse(home.mainPref.isNotification());
        assertFalse(row(home, R.id.s_floating_button).getState());
        assertFalse(row(home, R.id.s_app_tracking).getState());
        assertFalse(row(home, R.id.s_shake).getState());
        // Since every switch was turned off on open, no service is started for them.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void shakeLockStaysOnThroughAccessibilityWhenNotificationsAreOff() {
        // With accessibility on, shake lock stays on even though notifications are off and the
        // notification setting reads false.
        enableAccessibility();
        stored.setShakeLock(true);
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        HomeFragment home = home();
        assertFalse(home.mainPref.isNotification());
        assertTrue(home.mainPref.isShakeLock());
        assertTrue(row(home, R.id.s_shake).getState());
    }
}
