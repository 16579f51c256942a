/*
 * Tests where LaunchActivity leads depending on the app-icon lock preferences in MiscPrefs. With
 * the lock off it goes straight to MainActivity; with it on it starts MainService, at once or
 * through an AppIconAlertView added to the window manager as a hint. Preferences are written
 * before launch() builds the activity, so they are in place during its setup. A test that
 * registers this class on EventBus counts Marker events in onMarker, and tearDown unregisters it
 * so later tests see no stale subscriber.
 */
package com.melmerix.odaru.voicetouchlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import action.icon.AppIconAlertView;
import app.base.prefs.MiscPrefs;
import app.event.Marker;

/** The launcher: where LaunchActivity leads with the app-icon lock off and on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The same sPref file the app reads, so writes here reach LaunchActivity.
     */
    private final MiscPrefs miscPrefs = new MiscPrefs(app.getSharedPreferences("sPref", Context.MODE_PRIVATE));
    /**
     * Marker events received while this test is registered.
     */
    private int markers;

    @Before
    public void setUp() {
        // Creates the startup provider as the process would before its first component, then
        // grants overlay drawing for every test.
        AppTestSupport.startProviders();
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMarker(Marker marker) {
        markers++;
    }

    private LaunchActivity launch() {
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertLockStarted() {
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());
        // Lock starts from the launcher carry activity_extra set to true.
        assertTrue(service.getBooleanExtra("activity_extra", false));
    }

    private AppIconAlertView alertView(LaunchActivity activity) {
        // The hint is a window-level view, so it is looked for among the views the shadow window
        // manager holds; null when none is attached.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        for (View view : views) if (view instanceof AppIconAlertView) return (AppIconAlertView) view;
        return null;
    }

    @Test
    public void defaultPrefsOpenMainActivity() {
        LaunchActivity launch = launch();
        assertTrue(launch.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void appIconLockWithoutTheHintLocksAtOnce() {
        // Lock on with the hint turned off: the launch starts the lock at once, finishes and shows
        // no hint.
        miscPrefs.setMainAppIcon(true);
        miscPrefs.setAppIconDisableHint(false);
        LaunchActivity activity = launch();
        assertLockStarted();
        assertTrue(activity.isFinishing());
        assertNull(alertView(activity));
    }

    @Test
    public void appIconLockHintLocksFromItsLockButton() {
        miscPrefs.setMainAppIcon(true);
        // Only the lock is set, so the hint shows and no service has started yet.
        LaunchActivity activity = launch();
        AppIconAlertView alert = alertView(activity);
        assertNotNull(alert);
        assertNull(shadowOf(app).getNextStartedService());

        alert.findViewById(R.id.btn_lock).performClick();
        // Advances the main looper clock by 300 ms so the work posted by the button runs.
        idleFor(300);
        assertLockStarted();
        assertTrue(activity.isFinishing());
        assertNull(alertView(activity));
    }

    @Test
    public void appIconLockHintDisableTurnsTheLockOffAndOpensMainActivity() {
        miscPrefs.setMainAppIcon(true);
        LaunchActivity activity = launch();
        // Disable clears the lock preference, opens MainActivity instead, starts no service and
        // removes the hint.
        alertView(activity).findViewById(R.id.btn_disable).performClick();
        idleFor(300);
        assertFalse(miscPrefs.isMainAppIcon());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(alertView(activity));
    }

    @Test
    public void backVariantOnePostsTwoMarkersBeforeTheLock() {
        EventBus.getDefault().register(this);
        miscPrefs.setMainAppIcon(true);
        miscPrefs.setAppIconDisableHint(false);
        // Back variant 1: two Marker events go out within the first second, and the lock starts
        // only within the next 500 ms, so its start falls between 1000 and 1500 ms after launch.
        miscPrefs.setBackVariant(1);
        launch();
        idleFor(1000);
        assertEquals(2, markers);
        assertNull(shadowOf(app).getNextStartedService());
        idleFor(500);
        assertLockStarted();
    }
}
