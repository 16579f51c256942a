/*
 * Drives PinningActivity under Robolectric and checks both the platform's lock-task state and the
 * app's EventBus traffic. setUp registers a QueueListener on the default bus before each test
 * builds the activity, so every Queue event the activity posts is captured. One test sets the
 * full-lock-hide preference and expects the activity to pin and then post one delayed Queue event.
 * The other posts a Base event and expects the activity to leave lock-task mode and finish.
 */
package com.melmerix.odaru.voicetouchlock.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.prefs.MainPrefs;
import app.event.Base;
import app.event.Queue;

@RunWith(RobolectricTestRunner.class)
public class PinningActivityTest {
    private Application app;
    private ActivityManager activityManager;
    private ActivityController<PinningActivity> controller;
    /**
     * Registered in setUp and unregistered in tearDown, so it only sees events posted during one
     * test.
     */
    private final QueueListener accService = new QueueListener();

    /** Takes the event AccService takes to confirm the system's pin dialog. */
    public static class QueueListener {
        /**
         * Events are appended as they arrive; the tests only check whether the list is empty and
         * how many it holds.
         */
        final List<Queue> received = new ArrayList<>();

        @Subscribe
        public void onQueue(Queue event) {
            received.add(event);
        }
    }

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        EventBus.getDefault().register(accService);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(accService);
        // Each test must assign controller before it ends, or this call has nothing to destroy.
        controller.destroy();
    }

    @Test
    public void withHiddenPinningItPinsAndAsksAccServiceToConfirmThePin() {
        // Written before buildActivity so the activity already sees the flag when it starts.
        new MainPrefs(app.getSharedPreferences("sPref", 0)).setFullLockHide(true);
        controller = Robolectric.buildActivity(PinningActivity.class,
                new Intent(app, PinningActivity.class).putExtra("dark_extra_tile", true)).setup();

        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, activityManager.getLockTaskModeState());
        // Nothing has been posted yet at this point, because the confirmation is delayed.
        assertTrue(accService.received.isEmpty());
        // Advancing the main looper's clock by 500 ms runs the delayed post, and exactly one Queue
        // event must arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, accService.received.size());
    }

    @Test
    public void theUnlockUnpinsAndClosesIt() {
        controller = Robolectric.buildActivity(PinningActivity.class).setup();
        EventBus.getDefault().post(new Base());

        // The assertions follow the post directly, so the unlock must be handled without idling
        // the looper.
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, activityManager.getLockTaskModeState());
        // isFinishing turns true once finish() has been called, before tearDown destroys the
        // activity.
        assertTrue(controller.get().isFinishing());
    }
}
