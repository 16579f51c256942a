package com.melmerix.odaru.voicetouchlock.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.lock.MainService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import action.icon.LockOverlayView;

@RunWith(RobolectricTestRunner.class)
public class StartMainServiceServiceTest {

    @Test
    public void aTileLocksInItsModeThroughTheRelay() {
        ShadowSettings.setCanDrawOverlays(true);
        Application app = ApplicationProvider.getApplicationContext();
        StartMainServiceService relay = Robolectric.buildService(StartMainServiceService.class,
                new Intent(app, StartMainServiceService.class).putExtra("lock_type", "dark_extra_tile"))
                .create().startCommand(0, 1).get();

        assertTrue(shadowOf(relay).isStoppedBySelf());
        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, shadowOf(app).getBroadcastIntents().get(0).getAction());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), start.getComponent().getClassName());

        ServiceController<MainService> lock = Robolectric.buildService(MainService.class, start).create();
        lock.get().myPref.setShouldShowSwipeOnboarding(false);
        lock.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        LockOverlayView overlay = null;
        for (View window : ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews()) {
            if (window instanceof LockOverlayView) overlay = (LockOverlayView) window;
        }
        assertTrue(overlay.isDarkVisible());
        lock.destroy();
    }
}
