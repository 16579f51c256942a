/*
 * Tests AppsService, which polls usage stats on its own thread to see which app is in front. A
 * shadow of UsageStatsManager counts each query on a shared semaphore, so a test can tell that a
 * whole poll has run. toFront plants a usage record that makes a package the newest. startTracking
 * creates the service and stores the one selected app. Results are read from the shadow
 * application's started and stopped service queues, polled by await.
 */
package com.melmerix.odaru.voicetouchlock.settings.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.lock.MainService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.model2.SelectedApp;

/** AppsService polls usage stats once a second on its own thread, so these tests wait for its polls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppsServiceTest.CountingUsageStatsManager.class)
public class AppsServiceTest {
    private static final String SELECTED = "com.video.app";

    /** Counts the service's usage-stats queries: once the next one starts, the previous poll is done. */
    @Implements(UsageStatsManager.class)
    public static class CountingUsageStatsManager extends ShadowUsageStatsManager {
        /**
         * Static, because Robolectric builds the shadow itself. Permits pile up across tests
         * unless setUp drains them.
         */
        static final Semaphore queries = new Semaphore(0);

        @Implementation
        @Override
        protected List<UsageStats> queryUsageStats(int intervalType, long beginTime, long endTime) {
            List<UsageStats> stats = super.queryUsageStats(intervalType, beginTime, endTime);
            // The permit is released after the real query returns, so each permit counts a query
            // that is finished, not one just begun.
            queries.release();
            return stats;
        }
    }

    private final Application app = ApplicationProvider.getApplicationContext();
    private final ShadowApplication shadowApp = shadowOf(app);
    private ServiceController<AppsService> controller;

    @Before
    public void setUp() {
        // Clears permits that a previous test's service left behind, so counts start at zero.
        CountingUsageStatsManager.queries.drainPermits();
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        // Destroys the service so that its polling ends with the test. Every test calls
        // startTracking, so the controller is set.
        controller.destroy();
    }

    @Test
    public void selectedAppInFrontStartsMainServiceAndLeavingItStopsIt() throws Exception {
        toFront(SELECTED);
        startTracking();

        Intent started = await(shadowApp::getNextStartedService);
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());
        // MainService is started with no_destroy_extra set to true.
        assertTrue(started.getBooleanExtra("no_destroy_extra", false));

        // A newer record for another package makes that one the front app. The service must then
        // stop MainService.
        toFront("com.other.app");
        assertEquals(MainService.class.getName(), await(shadowApp::getNextStoppedService).getComponent().getClassName());
    }

    @Test
    public void otherAppInFrontStartsNothing() throws Exception {
        toFront("com.other.app");
        startTracking();

        // Two finished queries mean at least one full poll ran with the other app in front, so an
        // empty started list is a real result and not an early check.
        assertTrue(CountingUsageStatsManager.queries.tryAcquire(2, 10, TimeUnit.SECONDS));
        assertNull(shadowApp.getNextStartedService());
    }

    private void startTracking() {
        controller = Robolectric.buildService(AppsService.class).create();
        // The selection is written after create, while polling may already be running. Later polls
        // read it through the service's mainPref.
        controller.get().mainPref.setSelectedApps(Collections.singletonList(new SelectedApp("Video", SELECTED)));
    }

    /** The app's usage bucket is still open, and its last use is newer than every earlier one. */
    private void toFront(String pack) {
        // Each call takes a later time than the one before, so the package planted last has the
        // newest last-used time.
        long now = System.currentTimeMillis();
        UsageStatsManager manager = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // The bucket ends 60 seconds after now, so it is still open when the service queries it.
        shadowOf(manager).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pack)
                        .setFirstTimeStamp(now).setLastTimeStamp(now + 60_000).setLastTimeUsed(now).build());
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about ten seconds in all, and returns null if
     * nothing came.
     */
    private static Intent await(Supplier<Intent> next) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            Intent intent = next.get();
            if (intent != null) return intent;
            Thread.sleep(10);
        }
        return null;
    }
}
