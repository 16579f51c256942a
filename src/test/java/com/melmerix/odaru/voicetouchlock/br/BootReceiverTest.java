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
    public void bootStartsTheLockServiceToRunIdle() {
        boot();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("no_destroy_extra", false));
    }

    @Test
    public void withAppTrackingBootStartsTheTrackerInstead() {
        AppTestSupport.startProviders();
        new MainPrefs(app.getSharedPreferences("sPref", 0)).setAppTracking(true);
        boot();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AppsService.class.getName(), start.getComponent().getClassName());
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
