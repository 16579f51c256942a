/*
 * Drives MainService under Robolectric the way its callers do and checks what ends up on screen.
 * setUp creates one service with the three FeatureFlags cleared, overlays allowed and the swipe
 * tutorial off. Each test then sets preferences on the service, sends start commands that each
 * carry one boolean extra naming the trigger, and inspects the windows the service added through
 * the shadow WindowManager. Time moves only when a test advances the main looper, either by idle
 * for fixed spans or by runUntil task by task, so animations, timers and posted work run only
 * then. Touch and sensor input is synthesized by fling, drawEight, touch and shake, and tearDown
 * destroys the service and resets the static animation switch.
 */
package com.melmerix.odaru.voicetouchlock.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.Sensor;
import android.media.AudioManager;
import android.hardware.SensorManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AnalActivity;
import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import action.icon.ActionIconView;
import action.icon.EmergencyDialogView;
import action.icon.LockOverlayView;
import action.icon.NetflixDialogView;
import action.icon.PatternLockOverlay;
import action.icon.ShakeDialogView;
import action.icon.StartDelayView;
import app.base.sensor.ShakeView;
import app.base.apps.FeatureFlags;
import app.base.apps.NotificationHelper;
import app.billing.model.RestoreResponse;
import app.data.firestore.FireStoreData;
import app.event.FlagEvent;
import app.server.LocalServer;
import app.unlock.onboarding.OnboardingPagerView;
import com.melmerix.odaru.voicetouchlock.money.ui.ManualRestoreActivity;
import com.melmerix.odaru.voicetouchlock.lock.view.FrameAreaView;

@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    private Context context;
    private ServiceController<MainService> controller;
    private MainService service;
    /**
     * Incremented inside send before use, so a test's start commands carry ids 1, 2, 3 and so on,
     * as successive system starts would.
     */
    private int startId;
    /**
     * Set only by restorePremium and null in every other test, which is why tearDown checks it.
     */
    private LocalServer server;

    @Before
    public void setUp() {
        // Granted before create() so the service can add overlay windows from its first command
        // on.
        ShadowSettings.setCanDrawOverlays(true);
        context = ApplicationProvider.getApplicationContext();
        // FeatureFlags.instance outlives the test. Clearing the lock, frame and dark flags keeps a
        // lock left over from an earlier test from satisfying or breaking this one's assertions.
        FeatureFlags.instance.setLockEnabled(false);
        FeatureFlags.instance.setFrameEnabled(false);
        FeatureFlags.instance.setDarkEnabled(false);
        // create() runs onCreate only, so nothing is locked until the first send.
        controller = Robolectric.buildService(MainService.class).create();
        service = controller.get();
        // Otherwise the first lock would open the swipe tutorial; the two tests that want it
        // switch it back on.
        service.myPref.setShouldShowSwipeOnboarding(false);
    }

    @After
    public void tearDown() {
        // Stopped before the service is destroyed, so the fixed default port is free for the next
        // test that starts a server.
        if (server != null) server.stop();
        controller.destroy();
        // The switch is static in ShadowView, so a test that turned on real animations would
        // otherwise pass them on to every later test.
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void notificationLocksInMainModeAndDoubleSwipeUnlocks() {
        // With main mode index 0, a notification trigger locks at once. Without it, the same extra
        // opens the mode panel, as panelModeLetsTheUserChooseTheMode shows.
        service.mainPref.setMainModeIndex(0);
        send("notification_extra");

        LockOverlayView lock = window(LockOverlayView.class);
        assertNotNull(lock);
        // MATCH_PARENT is -1, so the standard lock covers the whole width, unlike the frame lock's
        // view.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params(lock).width);
        // While locked, the service runs in the foreground under the lock's notification id.
        assertEquals(NotificationHelper.LOCK_NOTIFICATION, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(FeatureFlags.instance.isLockEnabled());
        // Not a full lock: AccService's full-lock duties stay off.
        assertFalse(service.accPref.isActive());

        doubleSwipe(lock);

        assertNull(window(LockOverlayView.class));
        assertFalse(FeatureFlags.instance.isLockEnabled());
        // Started by a notification trigger, the service stops itself after unlocking; the shake
        // test shows that no_destroy_extra keeps it running instead.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void firstLockShowsTheTutorialThenLocks() {
        // Robolectric's stand-in for view animations can't run one on a window's root view.
        ShadowView.setUseRealViewAnimations(true);
        service.myPref.setShouldShowSwipeOnboarding(true);
        service.mainPref.setMainModeIndex(0);
        send("notification_extra");
        OnboardingPagerView tutorial = window(OnboardingPagerView.class);
        assertNotNull(tutorial);
        assertNull(window(LockOverlayView.class));

        // The skip button ends the tutorial. The one-second idle lets its exit play out, with real
        // animations on, before the lock window is looked for.
        tutorial.findViewById(R.id.skip).performClick();
        idle(1000);

        assertNull(window(OnboardingPagerView.class));
        assertNotNull(window(LockOverlayView.class));
        // Skipping clears the preference, so later locks go straight to the overlay.
        assertFalse(service.myPref.shouldShowSwipeOnboarding());
    }

    @Test
    public void frameLockFirstOffersTheAreaEditorThenShowsTheFrameAndBlocksTheStripsAroundIt() {
        // Margins of 10, 40, 20 and 60 px for left, top, right and bottom. These four numbers come
        // back both as the frame's margins and as the strips' sizes.
        service.lockPref.setFrameLeft(10);
        service.lockPref.setFrameTop(40);
        service.lockPref.setFrameRight(20);
        service.lockPref.setFrameBottom(60);
        // The frame tile shows the area editor first; the lock appears only after the editor's
        // launch button is pressed.
        send("frame_extra_tile");
        FrameAreaView editor = window(FrameAreaView.class);
        assertNull(window(LockOverlayView.class));

        editor.findViewById(R.id.btn_area_launch).performClick();
        // runUntil is used instead of a fixed idle because the test does not fix how many tasks
        // run before the editor leaves and the lock arrives.
        runUntil(() -> window(LockOverlayView.class) != null);
        assertNull(window(FrameAreaView.class));
        LockOverlayView lock = window(LockOverlayView.class);
        ViewGroup.MarginLayoutParams frame = (ViewGroup.MarginLayoutParams) lock.findViewById(R.id.v_frame).getLayoutParams();
        assertEquals(List.of(10, 40, 20, 60), List.of(frame.leftMargin, frame.topMargin, frame.rightMargin, frame.bottomMargin));
        // The lock view lets touches through; strips along each edge take them.
        assertTrue((params(lock).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        List<String> strips = new ArrayList<>();
        for (View window : windows()) {
            WindowManager.LayoutParams lp = params(window);
            // Strips are windows whose class is exactly View. A MATCH_PARENT side is -1, which
            // makes the strips' products negative (-1x40 gives -40), so all four pass the != 100
            // filter. Only a plain View window of exactly 100 px², such as 10x10, is left out.
            if (window.getClass() == View.class && lp.width * lp.height != 100) strips.add(lp.width + "x" + lp.height);
        }
        // The top and bottom strips span the width with heights 40 and 60, and the left and right
        // strips span the height with widths 10 and 20. containsAll lets other plain View windows
        // be present as well.
        assertTrue(strips.containsAll(List.of("-1x40", "-1x60", "10x-1", "20x-1")));
    }

    @Test
    public void darkLockZeroesTheBrightnessWhereAllowedAndHoldsTheProximityLockUntilUnlock() {
        // Brightness 120 in mode 1, which is automatic, so the test can later see both the value
        // and the mode restored.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 120);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        service.addPref.setBrightness(true);
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Declares the proximity wake-lock level supported on this device before the dark tile is
        // sent.
        shadowOf(power).setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true);
        send("dark_extra_tile");

        LockOverlayView lock = window(LockOverlayView.class);
        assertTrue(lock.isDarkVisible());
        assertEquals(0, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        // The newest wake lock created; the dark lock must hold it until it is unlocked.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        doubleSwipe(lock);
        // Unlocking puts back both the brightness and the automatic mode, and releases the wake
        // lock.
        assertEquals(120, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertFalse(wakeLock.isHeld());

        // Without write-settings access the brightness is left alone.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        // The same tile with write-settings now refused: the brightness stays at the restored 120
        // instead of dropping to 0.
        send("dark_extra_tile");
        assertEquals(120, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
    }

    @Test
    public void delayLockAsksThenCountsDownThenLocks() {
        send("delay_extra_tile");
        // The delay tile first asks for confirmation, and the positive button starts the
        // countdown.
        window(NetflixDialogView.class).findViewById(R.id.btn_positive).performClick();

        runUntil(() -> window(StartDelayView.class) != null);
        assertNull(window(NetflixDialogView.class));
        assertNull(window(LockOverlayView.class));
        // Clock reading at the moment the countdown view is first seen.
        long countdown = SystemClock.uptimeMillis();
        runUntil(() -> window(LockOverlayView.class) != null);
        // runUntil moves the looper clock only as far as each task it runs is due, so this
        // difference is the time the countdown took. It must reach 5000 ms before the lock window
        // exists.
        assertTrue(SystemClock.uptimeMillis() - countdown >= 5000);
        assertNull(window(StartDelayView.class));
    }

    @Test
    public void aShakeShowsThePanelOrWhenShakeCannotLockTheWaysToLetIt() {
        service.mainPref.setShakeLock(true);
        SensorManager sensors = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        // Registered before the start command, so the sensor is present for any listener the
        // service registers from then on.
        Sensor linear = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        shadowOf(sensors).addSensor(linear);
        send("no_destroy_extra");

        shake(sensors, linear);
        assertNotNull(window(ShakeView.class));
        // Left untouched, the panel is gone within 4 s of the shake.
        idle(4000);
        assertNull(window(ShakeView.class));
        // Started to stay (no_destroy_extra), the service runs on when nothing is left on screen.
        assertFalse(shadowOf(service).isStoppedBySelf());

        // No accessibility and no notification shown: shake is not allowed to lock.
        service.mainPref.setNotification(false);
        shake(sensors, linear);
        assertNull(window(ShakeView.class));
        assertNotNull(window(ShakeDialogView.class));
    }

    @Test
    public void aKidsLockTurnsToTheScreensaverWhenItsTimerEndsButOnlyForPremium() throws IOException {
        service.mainPref.setKidsMode(true);
        // Traced by the checks below, timer index 1 leaves the screensaver hidden 4 minutes after
        // the lock and shows it one minute later.
        service.mainPref.setKidsTimerTimeIndex(1);
        send("standard_from_notification_extra");
        // Six minutes without premium go past the timer's point, and still no screensaver shows.
        idle(6 * 60_000);
        assertNotEquals(View.VISIBLE, window(LockOverlayView.class).findViewById(R.id.screensaver).getVisibility());
        // Unlocked so that the next command locks afresh.
        doubleSwipe(window(LockOverlayView.class));

        // Premium from here on, gained through the manual restore flow.
        restorePremium();
        send("standard_from_notification_extra");
        View screensaver = window(LockOverlayView.class).findViewById(R.id.screensaver);
        idle(4 * 60_000);
        assertNotEquals(View.VISIBLE, screensaver.getVisibility());
        idle(60_000);
        // The timer fires between 4:00 and 5:00 after locking (plus the 100 ms idle in send), and
        // the screensaver shows.
        assertEquals(View.VISIBLE, screensaver.getVisibility());
        // Music is muted together with the screensaver.
        assertTrue(((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void panelModeLetsTheUserChooseTheMode() {
        // With no main mode set, the notification brings up the mode panel, not the lock.
        send("notification_extra");
        ShakeView panel = window(ShakeView.class);
        assertNotNull(panel);
        assertNull(window(LockOverlayView.class));

        panel.findViewById(R.id.btn_dark).performClick();
        // The panel's exit runs before the chosen mode locks.
        idle(1000);
        assertNull(window(ShakeView.class));
        assertTrue(window(LockOverlayView.class).isDarkVisible());
    }

    @Test
    public void aWrongPatternKeepsTheLockAndTheRightOneLiftsIt() {
        // Lock mode 2 with key 03678, whose digits are the cells that the right pattern below
        // draws in order: 0, 3, 6, 7, 8.
        service.mainPref.setLockKey("03678");
        service.mainPref.setLockMode(2);
        send("standard_from_notification_extra");
        // In this mode the double swipe asks for the pattern instead of unlocking.
        doubleSwipe(window(LockOverlayView.class));
        PatternLockOverlay pattern = window(PatternLockOverlay.class);
        assertNotNull(pattern);

        AppTestSupport.drawPattern(pattern.findViewById(R.id.lock_view), 0, 1, 2);
        idle(1500);
        assertNotNull(window(LockOverlayView.class));
        // After a wrong pattern the overlay stops taking touches for a while. It is untouchable
        // 1.5 s after the attempt and touchable again after a further 3 s.
        assertTrue((params(pattern).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        idle(3000);
        assertEquals(0, params(pattern).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        AppTestSupport.drawPattern(pattern.findViewById(R.id.lock_view), 0, 3, 6, 7, 8);
        idle(1500);
        // The right pattern removes both the pattern overlay and the lock.
        assertNull(window(PatternLockOverlay.class));
        assertNull(window(LockOverlayView.class));
        assertFalse(FeatureFlags.instance.isLockEnabled());
    }

    @Test
    public void deviceCredentialsUnlock() {
        // On a secure device, the reboot button asks for the device credential.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        send("standard_from_notification_extra");
        LockOverlayView lock = window(LockOverlayView.class);
        lock.findViewById(R.id.btn_reboot).performClick();
        Intent prompt = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(CredentialsActivity.class.getName(), prompt.getComponent().getClassName());

        ActivityController<CredentialsActivity> activity = Robolectric.buildActivity(CredentialsActivity.class, prompt).setup();
        // Within 600 ms of the prompt activity starting, the lock view is hidden while its window
        // stays.
        idle(600);
        assertEquals(View.INVISIBLE, lock.getVisibility());
        // Answers the confirmation that CredentialsActivity started for result with RESULT_OK, as
        // a correct credential would.
        Intent confirm = shadowOf(activity.get()).getNextStartedActivityForResult().intent;
        shadowOf(activity.get()).receiveResult(confirm, Activity.RESULT_OK, null);
        idle(1500);

        assertNull(window(LockOverlayView.class));
        assertFalse(FeatureFlags.instance.isLockEnabled());
    }

    @Test
    public void fullLockPinsFirstAndLocksWhenPinningActivitySendsTheRequestBack() {
        service.mainPref.setFullLock(true);
        send("dark_extra_tile");
        // A full lock does not draw the lock at once; it starts PinningActivity and carries the
        // trigger's extra along.
        assertNull(window(LockOverlayView.class));
        Intent pinning = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(PinningActivity.class.getName(), pinning.getComponent().getClassName());
        assertTrue(pinning.getBooleanExtra("dark_extra_tile", false));

        // A mode chosen on the panel travels as the extra AdActivity sends for it.
        send("notification_extra");
        // Choosing frame on the panel leads to pinning too.
        window(ShakeView.class).findViewById(R.id.btn_frame).performClick();
        idle(1000);
        pinning = shadowOf((Application) context).getNextStartedActivity();
        assertTrue(pinning.getBooleanExtra("do_frame_extra", false));

        // Pinned, PinningActivity starts the service again with the extras it got.
        service.accPref.setHighlighted(true);
        // putExtras(Intent) copies every extra of the pinning intent, so this command carries
        // do_frame_extra just as PinningActivity's restart would. With accPref highlighted, the
        // service goes on to the frame area editor instead of pinning again.
        send(new Intent(context, MainService.class).putExtras(pinning));
        assertNotNull(window(FrameAreaView.class));
    }

    @Test
    public void inUnlockMode1ADoubleSwipeOnlyHintsAndDrawingTheEightUnlocks() {
        service.mainPref.setLockMode(1);
        service.myPref.setShouldShowEightOnboarding(false);
        send("standard_from_notification_extra");
        LockOverlayView lock = window(LockOverlayView.class);
        // In mode 1 the double swipe leaves the lock on.
        doubleSwipe(lock);
        assertNotNull(window(LockOverlayView.class));

        drawEight(lock.findViewById(R.id.gesture));
        // The stroke fades before it is recognised, then the unlock animation plays.
        idle(2000);
        assertNull(window(LockOverlayView.class));
        assertFalse(FeatureFlags.instance.isLockEnabled());
    }

    @Test
    public void inUnlockMode2AFingerprintUnlocks() {
        // The fingerprint feature, detected hardware and one enrolled fingerprint are all set
        // before the lock, so mode 2 finds a usable sensor.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        service.mainPref.setLockMode(2);
        service.myPref.setShouldShowFingerOnboarding(false);
        send("standard_from_notification_extra");
        assertNotNull(window(LockOverlayView.class));

        // Delivers a successful authentication to the current callback.
        fingerprints.authenticationSucceeds();
        idle(1500);
        assertNull(window(LockOverlayView.class));
    }

    @Test
    public void theFloatButtonComesWithTheTrackedAppGoesWithItAndATapLocks() {
        // With panel-in-app on, the float button shows while a tracked app is in front.
        service.mainPref.setPanelInApp(true);
        service.mainPref.setMainModeIndex(0);
        send("no_destroy_extra");
        // As AccService posts them when a selected app comes to the front and leaves it.
        EventBus.getDefault().post(new FlagEvent(true));
        assertNotNull(window(ActionIconView.class));
        EventBus.getDefault().post(new FlagEvent(false));
        assertNull(window(ActionIconView.class));

        EventBus.getDefault().post(new FlagEvent(true));
        window(ActionIconView.class).performClick();
        // The tap locks within 100 ms, and the float button goes away once the lock shows.
        idle(100);
        assertNotNull(window(LockOverlayView.class));
        assertNull(window(ActionIconView.class));
    }

    @Test
    public void inAFullLockWithoutCredentialsTheRebootButtonShowsTheEmergencyInfoUntilItClosesItself() {
        send("standard_from_notification_extra");
        LockOverlayView lock = window(LockOverlayView.class);
        // Outside a full lock, the reboot button brings up no emergency dialog.
        lock.findViewById(R.id.btn_reboot).performClick();
        assertNull(window(EmergencyDialogView.class));
        doubleSwipe(lock);

        service.mainPref.setFullLock(true);
        service.accPref.setHighlighted(true);
        send("standard_from_notification_extra");
        window(LockOverlayView.class).findViewById(R.id.btn_reboot).performClick();
        idle(1000);
        assertNotNull(window(EmergencyDialogView.class));
        // Within a further 15 s the dialog closes itself, while the lock stays.
        idle(15_000);
        assertNull(window(EmergencyDialogView.class));
        assertNotNull(window(LockOverlayView.class));
    }

    @Test
    public void anIdleServiceSwipedAwayWithItsTaskIsStartedAgainUntilItRuns() {
        send("no_destroy_extra");
        // Removing the task starts RebootService rather than restarting MainService directly.
        service.onTaskRemoved(new Intent());
        Intent reboot = nextStart(RebootService.class);

        // The relay's first command uses start id 1; its second command later uses id 2.
        ServiceController<RebootService> relay = Robolectric.buildService(RebootService.class, reboot).create().startCommand(0, 1);
        // The relay restarts MainService with the extra that keeps it running.
        assertTrue(nextStart(MainService.class).getBooleanExtra("no_destroy_extra", false));
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The relay also sets an alarm to check again and does not stop.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertFalse(shadowOf(relay.get()).isStoppedBySelf());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, MainService.class);
        // Reports MainService as running to the shadow activity manager.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        relay.startCommand(0, 2);
        // Once MainService is seen running, the relay stops itself.
        assertTrue(shadowOf(relay.get()).isStoppedBySelf());
    }

    @Test
    public void aCallLocksAndItsEndUnlocksButNotALockTheUserMade() {
        send("call_extra");
        assertNotNull(window(LockOverlayView.class));
        // A call lock raises the frame flag.
        assertTrue(FeatureFlags.instance.isFrameEnabled());

        send("call_unlock_extra");
        idle(1500);
        assertNull(window(LockOverlayView.class));
        assertFalse(FeatureFlags.instance.isFrameEnabled());

        send("standard_from_notification_extra");
        send("call_unlock_extra");
        idle(1500);
        // A lock the user started survives the call's end.
        assertNotNull(window(LockOverlayView.class));
    }

    @Test
    public void aLockCountsItsModeAndTriggerInTheDevicesRecordAndAnalActivityShowsFigures() {
        // Returns the id of the stored device record that is read below.
        String id = AppTestSupport.openMainScreenOnNewDevice();
        // The first lock, from the notification's mode panel, comes through the tutorial.
        ShadowView.setUseRealViewAnimations(true);
        service.myPref.setShouldShowSwipeOnboarding(true);
        send("notification_extra");
        window(ShakeView.class).findViewById(R.id.btn_frame).performClick();
        idle(1000);
        window(OnboardingPagerView.class).findViewById(R.id.skip).performClick();
        idle(1000);
        assertNotNull(window(FrameAreaView.class));

        FireStoreData record = AppTestSupport.storedRecord(id);
        // One lock, triggered by notification in frame mode, gives notification count 1, auto
        // start 0, frame count 1 and launch count 1, with the log time after the install time.
        assertEquals(1, record.getNotificationCnt());
        assertEquals(0, record.getAutoStartCnt());
        assertEquals(1, record.getFrameCnt());
        assertEquals(1, record.getLaunchCount());
        assertTrue(record.getLogTime() > record.getInstallTime());
        // The service keeps an equal copy of the record in its prefs.
        assertEquals(record, service.myPref.getLogData());

        AnalActivity anal = Robolectric.buildActivity(AnalActivity.class).setup().get();
        // idle(0) runs the tasks due now without moving the clock.
        idle(0);
        for (int view : new int[] {R.id.mode_percent, R.id.method_percent}) {
            // A percentage computed as 0.0/0.0 in floating point prints as NaN, and neither
            // percent text may contain it.
            assertFalse(((TextView) anal.findViewById(view)).getText().toString().contains("NaN"));
        }
    }

    // --- helpers

    /** Premium as a buyer gets it here: an order the stand-in server knows, restored by hand. */
    private void restorePremium() throws IOException {
        // Started at the default port and kept in the field so that tearDown stops it.
        server = new LocalServer(LocalServer.DEFAULT_PORT).start();
        RestoreResponse order = new RestoreResponse();
        order.email = "buyer@example.com";
        order.orderId = "GPA.3301-2290-1187-44556";
        order.productId = "com.lock.my.touch.subscription.1y";
        order.state = "PURCHASED";
        order.startTimeMillis = System.currentTimeMillis();
        // 365L makes the product long: 365×24×3600×1000 = 31,536,000,000 ms, beyond the int range,
        // where an int product would overflow.
        order.expiryTimeMillis = System.currentTimeMillis() + 365L * 24 * 3600 * 1000;
        // The server holds this order before the activity asks, and the email and order id entered
        // below are read from it.
        server.recordOrder(order);
        ManualRestoreActivity activity = Robolectric.buildActivity(ManualRestoreActivity.class).setup().get();
        activity.findViewById(R.id.email_input).performClick();
        // The email field opens an account picker for result, and the reply names the order's
        // email.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, order.email));
        ((EditText) activity.findViewById(R.id.order_input)).setText(order.orderId);
        activity.findViewById(R.id.restore).performClick();
        // Waits until service.myPref reports premium, which the kids test relies on right after.
        AppTestSupport.waitUntil(service.myPref::isPremium);
    }

    /** The next start of the given service; work that other tests queued may start services of its own meanwhile. */
    private Intent nextStart(Class<?> service) {
        // getNextStartedService removes each intent it returns, so starts of other services met on
        // the way are dropped. The loop returns null when the queue empties with no match.
        for (Intent start; (start = shadowOf((Application) context).getNextStartedService()) != null; ) {
            if (start.getComponent().getClassName().equals(service.getName())) return start;
        }
        return null;
    }

    private void send(String extra) {
        // One trigger extra, set to true.
        send(new Intent(context, MainService.class).putExtra(extra, true));
    }

    private void send(Intent intent) {
        // withIntent sets the intent that the next startCommand delivers, with flags 0 and a fresh
        // id.
        controller.withIntent(intent).startCommand(0, ++startId);
        // 100 ms for the work the command posts.
        idle(100);
    }

    /** Runs the main looper's tasks one by one (frames move the clock) until the condition holds. */
    private static void runUntil(BooleanSupplier condition) {
        // Runs at most 5000 tasks, and runOneTask moves the clock to each task's time. If the
        // condition never holds, the final assert fails instead of the loop running on.
        for (int i = 0; i < 5000 && !condition.getAsBoolean(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(condition.getAsBoolean());
    }

    /** A reading of 4 g, over the default threshold, then the detector's time to re-arm. */
    private static void shake(SensorManager sensors, Sensor sensor) {
        // 4 × 9.8 = 39.2 m/s² on the x axis, about 4 g, with timestamp 0.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[] {4 * 9.8f, 0f, 0f}).setTimestamp(0L).build());
        // 600 ms for the detector to re-arm.
        idle(600);
    }

    private static void idle(long millis) {
        // Advances the clock by millis and runs everything that is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private List<View> windows() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A copy, so windows added or removed while the caller loops don't disturb the loop.
        return new ArrayList<>(((ShadowWindowManagerImpl) shadowOf(wm)).getViews());
    }

    private <T extends View> T window(Class<T> type) {
        // Returns the first match, subclasses included, or null when no window of that type is
        // showing.
        for (View view : windows()) if (type.isInstance(view)) return type.cast(view);
        return null;
    }

    private static WindowManager.LayoutParams params(View window) {
        // Views added through the WindowManager carry WindowManager.LayoutParams.
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    /** Two horizontal flings on the lock's arrow, then the unlock animation's time. */
    private static void doubleSwipe(LockOverlayView lock) {
        View arrow = lock.findViewById(R.id.gesture_handler);
        // Each fling is a separate gesture with its own down time.
        fling(arrow);
        fling(arrow);
        idle(1500);
    }

    /** An 8 as one stroke over the middle of the view: 120 px wide, 300 px tall, drawn from the top. */
    private static void drawEight(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // 65 points 10 ms apart, with t going from 0 to 2π. x swings ±60 twice as fast as y swings
        // ±150, so the path starts at the top (t=0, y−150), crosses the centre at t=π/2, reaches
        // the bottom at t=π and comes back up, tracing an 8 in 640 ms.
        for (int i = 0; i <= 64; i++) {
            double t = Math.PI * i / 32;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 64 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            touch(view, down, down + 10L * i, action, x + 60 * (float) Math.sin(2 * t), y - 150 * (float) Math.cos(t));
        }
    }

    private static void fling(View view) {
        long down = SystemClock.uptimeMillis();
        // 300, 200, then 100 px at 10 ms steps: a leftward move of 200 px in 20 ms, 10 px/ms, at y
        // 20.
        touch(view, down, down, MotionEvent.ACTION_DOWN, 300);
        touch(view, down, down + 10, MotionEvent.ACTION_MOVE, 200);
        touch(view, down, down + 20, MotionEvent.ACTION_UP, 100);
        // A gap of 50 ms before the next fling.
        idle(50);
    }

    private static void touch(View view, long down, long time, int action, float x) {
        touch(view, down, time, action, x, 20);
    }

    private static void touch(View view, long down, long time, int action, float x, float y) {
        // metaState 0; the event is recycled after dispatch, as obtain requires.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
