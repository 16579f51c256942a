/*
 * Checks the boot path for app tracking. With tracking stored as on, a BOOT_COMPLETED broadcast
 * must lead, through WorkManager, to a start of RestartAppsService. Creating that service from the
 * captured intent must then start AppsService.
 */
package com.melmerix.odaru.voicetouchlock.settings.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppsServiceRestartWorkerTest {

    /** The boot receiver enqueues "apps_worker"; WorkManager runs it at once, and its service restarts tracking. */
    @Test
    public void bootWorkerBringsAppsServiceBack() throws Exception {
        AppTestSupport.startProviders();
        Application app = ApplicationProvider.getApplicationContext();
        ShadowApplication shadowApp = shadowOf(app);
        // Tracking is stored as on in "sPref" before the broadcast, so the boot path has tracking
        // to bring back.
        app.getSharedPreferences("sPref", 0).edit().putBoolean("main_app_tracking", true).apply();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent restart = null;
        // WorkManager runs the worker on its own threads and hands parts of it to the main thread.
        for (int i = 0; i < 1000 && restart == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent : shadowApp.getAllStartedServices()) {
                // The whole started list is scanned each round, because WorkManager or other
                // receivers may start other services first.
                if (intent.getComponent().getClassName().equals(RestartAppsService.class.getName())) restart = intent;
            }
            if (restart == null) Thread.sleep(10);
        }
        assertNotNull(restart);

        // The queue is cleared so that the next started service can only be the one
        // RestartAppsService starts.
        shadowApp.clearStartedServices();
        // Only onCreate is run, so starting AppsService from the service's creation alone is what
        // passes.
        Robolectric.buildService(RestartAppsService.class, restart).create();
        assertEquals(AppsService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
    }
}
