/*
 * Sends boot and package-replaced broadcasts to the app and checks which service its receiver
 * starts. By default it is MainService with no_destroy_extra; with app tracking on, boot starts
 * AppsService. Overlay drawing is granted before each test.
 */
package com.melmerix.odaru.voicetouchlock.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.base.prefs.MainPrefs;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void bootAndAnUpdateStartTheLockServiceToRunIdle() {
        for (String action : new String[] {Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            // Clearing before each action leaves only the starts recorded from that broadcast
            // onwards.
            shadowOf(app).clearStartedServices();
            broadcast(action);
            // Work that other tests queued may start services of its own meanwhile.
            Intent start = null;
            // Keeps the last MainService start among all recorded starts, so starts of other
            // services are passed over.
            for (Intent intent : shadowOf(app).getAllStartedServices()) {
                if (intent.getComponent().getClassName().equals(MainService.class.getName())) start = intent;
            }
            assertTrue(start.getBooleanExtra("no_destroy_extra", false));
        }
    }

    @Test
    public void withAppTrackingBootStartsTheTrackerInstead() {
        AppTestSupport.startProviders();
        // Mode 0 is MODE_PRIVATE; this is the same sPref file the receiver reads.
        new MainPrefs(app.getSharedPreferences("sPref", 0)).setAppTracking(true);
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AppsService.class.getName(), start.getComponent().getClassName());
    }

    private void broadcast(String action) {
        // setPackage addresses the broadcast to this app's receivers; idling runs the work they
        // post.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
