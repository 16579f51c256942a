/*
 * Robolectric tests that drive AccService directly: each test builds and creates the service,
 * feeds it window-state events for chosen packages, posts app events on the default EventBus, and
 * then checks what the service did. The checks read the service shadow (global actions, dispatched
 * gestures), the application's started services, or the service's preference objects. The test
 * instance subscribes to the same bus, so every FlagEvent the service posts lands in flags.
 * Delayed work runs only when idle advances the paused main looper, so assertions come after a
 * matching idle. tearDown undoes the bus registration, the service and the shared feature flag.
 */
package com.melmerix.odaru.voicetouchlock.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.lock.MainService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowSettings;

import app.base.apps.FeatureFlags;
import app.event.Cache;
import app.event.FlagEvent;
import app.event.Holder;
import app.event.Marker;
import app.event.PointHolder;
import app.event.Queue;
import app.model2.SelectedApp;

@RunWith(RobolectricTestRunner.class)
public class AccServiceTest {
    /**
     * Packages reported as the foreground app; setUp gives each of them a launcher activity.
     */
    private static final String VIDEO = "com.video.app";
    private static final String LAUNCHER = "com.android.launcher3";
    private static final String BROWSER = "com.browser.app";

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Every FlagEvent state received, in arrival order; the float-button tests compare the whole
     * list, so an extra or repeated event fails them.
     */
    private final List<Boolean> flags = new ArrayList<>();
    private ServiceController<AccService> controller;
    private AccService service;

    @Before
    public void setUp() {
        // Only create() runs, not startCommand, so the service is tested as it stands after
        // onCreate.
        controller = Robolectric.buildService(AccService.class).create();
        service = controller.get();
        // The default bus is one process-wide instance, so this registration must be matched by
        // the unregister in tearDown, or later tests would still feed this object.
        EventBus.getDefault().register(this);
        // Each package the tests name is made resolvable as a launcher app before any event
        // arrives.
        for (String pack : new String[] {VIDEO, LAUNCHER, BROWSER, "com.whatsapp", "com.netflix.mediaclient",
                "com.disney.disneyplus", "com.google.android.googlequicksearchbox"}) {
            launchable(pack);
        }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The controller is null when a test has already destroyed the service itself, which
        // avoids a second destroy.
        if (controller != null) controller.destroy();
        // FeatureFlags.INSTANCE outlives the test, so the delay flag is switched back off for the
        // next one.
        FeatureFlags.INSTANCE.setDelayEnabled(false);
    }

    @Subscribe
    public void onFlag(FlagEvent event) {
        flags.add(event.getState());
    }

    @Test
    public void markerPressesBack() {
        // A Marker event maps to exactly one BACK global action; the list equality also fails on
        // any extra action.
        EventBus.getDefault().post(new Marker());

        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK),
                shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void floatButtonShowsInChosenAppAndHidesOutOfIt() {
        service.mainPref.setPanelInApp(true);
        service.mainPref.setSelectedApps(Collections.singletonList(new SelectedApp("Video", VIDEO)));

        // With the panel option on and VIDEO chosen, entering VIDEO yields one true flag once 1000
        // ms have passed.
        windowOf(VIDEO);
        idle(1000);
        assertEquals(Collections.singletonList(true), flags);

        // Two foreign windows in a row (launcher, then browser) add a single false, giving [true,
        // false].
        windowOf(LAUNCHER);
        windowOf(BROWSER);
        idle(1000);
        assertEquals(List.of(true, false), flags);
    }

    @Test
    public void floatButtonOnlyWithTheOptionInChosenAppAndStaysThroughOneTransientWindow() {
        service.mainPref.setSelectedApps(Collections.singletonList(new SelectedApp("Video", VIDEO)));
        // VIDEO comes to the front while the option is still off, so turning it on afterwards and
        // then showing BROWSER posts no flag at all.
        windowOf(VIDEO);
        service.mainPref.setPanelInApp(true);
        windowOf(BROWSER);
        idle(1000);
        assertTrue(flags.isEmpty());

        // With the option on, VIDEO posts true; a single launcher window afterwards posts no
        // false, unlike the two-window case above.
        windowOf(VIDEO);
        idle(1000);
        windowOf(LAUNCHER);
        idle(1000);
        assertEquals(Collections.singletonList(true), flags);
    }

    @Test
    public void hardwareKeysSwallowedOnlyDuringALockWithTheOptionOn() {
        KeyEvent recents = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_APP_SWITCH);
        // Three conditions must all hold before APP_SWITCH is swallowed: the option, the active
        // flag in accPref, and MainService listed among running services.
        service.mainPref.setHardwareButtonsLocked(true);
        assertFalse(service.onKeyEvent(recents));

        service.accPref.setActive(true);
        assertFalse(service.onKeyEvent(recents));

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MainService.class);
        // Putting MainService into the shadow ActivityManager's running-services list is what
        // makes the lock count as running here.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        assertTrue(service.onKeyEvent(recents));
        // Even during a lock only the recents key is consumed; volume up and back still return
        // false.
        assertFalse(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        service.mainPref.setHardwareButtonsLocked(false);
        assertFalse(service.onKeyEvent(recents));
    }

    @Test
    public void queueTapsThePinDialogButtonOnce() {
        // The pinning dialog and an app window both hold button-like texts; only the dialog's
        // confirm button may be tapped.
        AccessibilityNodeInfo dialog = node(null, "com.android.systemui:id/screen_pinning_request", new Rect(0, 0, 600, 400));
        shadowOf(dialog).addChild(node("Screen is pinned", "com.android.systemui:id/screen_pinning_title", new Rect(0, 0, 600, 100)));
        // A text without a view id, as many are.
        shadowOf(dialog).addChild(node("To unpin, touch and hold Back", null, new Rect(0, 100, 600, 200)));
        shadowOf(dialog).addChild(node("Got it", "com.android.systemui:id/screen_pinning_ok_button", new Rect(400, 300, 600, 400)));
        AccessibilityNodeInfo video = node("OK", "com.video.app:id/ok", new Rect(0, 500, 100, 600));
        shadowOf(service).setWindows(List.of(window(dialog), window(video)));

        EventBus.getDefault().post(new Queue());

        // One tap at the centre of the Got it bounds: x = (400 + 600) / 2 = 500, y = (300 + 400) /
        // 2 = 350. The OK node at y 500 to 600 is never touched.
        assertEquals(List.of(new RectF(500, 350, 500, 350)), taps());
    }

    @Test
    public void videoHelperEventsTapTheSeekButtonAndThePoint() {
        // A player root whose only child has text 10 and bounds 600,200 to 700,300, so its centre
        // is 650,250.
        AccessibilityNodeInfo player = node(null, null, new Rect(0, 0, 1000, 500));
        shadowOf(player).addChild(node("10", null, new Rect(600, 200, 700, 300)));
        shadowOf(service).setWindows(List.of(window(player)));

        // Cache taps the seek button centre; the PointHolder then taps its own point 540,960.
        EventBus.getDefault().post(new Cache());
        PointHolder center = new PointHolder();
        center.point = new Point(540, 960);
        EventBus.getDefault().post(center);
        // A later seek press taps the seek button that was found.
        EventBus.getDefault().post(new Holder());

        // Taps are compared in dispatch order, so the list also checks that each event produced
        // exactly one gesture.
        assertEquals(List.of(new RectF(650, 250, 650, 250), new RectF(540, 960, 540, 960), new RectF(650, 250, 650, 250)), taps());
    }

    @Test
    public void windowChangesKeepPanelStateForItsReaders() {
        // An input-method window after the search app leaves the stored text at the search app's
        // package.
        windowOf("com.google.android.googlequicksearchbox");
        windowOf("com.keyboard.ime");
        assertEquals("com.google.android.googlequicksearchbox", service.accPref.getText());

        // After Netflix and then the browser, the text follows the browser, with expanded on and
        // visible off.
        windowOf("com.netflix.mediaclient");
        windowOf(BROWSER);
        assertEquals(BROWSER, service.accPref.getText());
        assertTrue(service.accPref.isExpanded());
        assertFalse(service.accPref.isVisible());

        // After 500 ms the launcher window clears expanded, and the Disney window then sets
        // visible.
        idle(500);
        windowOf(LAUNCHER);
        assertFalse(service.accPref.isExpanded());
        windowOf("com.disney.disneyplus");
        assertTrue(service.accPref.isVisible());
    }

    @Test
    public void voipCallLocksThroughTheAudioModeWhileTheServiceRuns() {
        // The call path needs overlay permission and both call options; WhatsApp is made the
        // foreground package before the audio mode changes.
        ShadowSettings.setCanDrawOverlays(true);
        service.mainPref.setCallMassagers(true);
        service.mainPref.setCallEar(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        windowOf("com.whatsapp");
        idle(0);

        // Switching the audio mode to in-communication starts MainService with call_extra true
        // within 500 ms.
        audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
        idle(500);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("call_extra", false));

        // The mode returns to normal before the service is destroyed, so the switch after destroy
        // is again a change from normal.
        audio.setMode(AudioManager.MODE_NORMAL);
        idle(500);
        // Destroyed here and nulled so tearDown skips it; afterwards the same mode change must
        // start nothing.
        controller.destroy();
        controller = null;
        audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
        idle(500);
        assertNull(shadowOf(app).getNextStartedService());
    }

    private void windowOf(String pack) {
        // Only the event type and package are set; no class name, text or window id is given.
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pack);
        service.onAccessibilityEvent(event);
    }

    private void launchable(String pack) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pack;
        info.activityInfo.name = pack + ".MainActivity";
        // The intent is MAIN plus LAUNCHER limited to the package, so a launcher query for that
        // package returns this one ResolveInfo.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pack), info);
    }

    private static AccessibilityNodeInfo node(String text, String id, Rect bounds) {
        // Text and view id may be null; the pin test uses a node with text and no id.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setText(text);
        node.setViewIdResourceName(id);
        node.setBoundsInScreen(bounds);
        return node;
    }

    private static AccessibilityWindowInfo window(AccessibilityNodeInfo root) {
        AccessibilityWindowInfo window = AccessibilityWindowInfo.obtain();
        // Each window wraps exactly one root node, and the service sees nodes only through the
        // windows set on its shadow.
        shadowOf(window).setRoot(root);
        return window;
    }

    /** Where each dispatched gesture touched. */
    private List<RectF> taps() {
        List<RectF> taps = new ArrayList<>();
        for (ShadowAccessibilityService.GestureDispatch gesture : shadowOf(service).getGesturesDispatched()) {
            RectF tap = new RectF();
            // A tap is a one-point stroke, so its path bounds collapse to a zero-size rect such as
            // 500,350,500,350; only the first stroke of each gesture is read.
            gesture.description().getStroke(0).getPath().computeBounds(tap, true);
            taps.add(tap);
        }
        return taps;
    }

    private static void idle(long ms) {
        // Robolectric's paused looper runs posted and delayed tasks only when its clock is
        // advanced; idle(0) runs just what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
