/*
 * One end-to-end test of the quick-settings tile path: adding the tile sets the quick-settings
 * preference, and a click queues a start of StartMainServiceService, which the test runs by hand
 * from that intent. The relay stops itself and broadcasts ACTION_CLOSE_SYSTEM_DIALOGS. The
 * MainService start it queued is then run and must attach a LockOverlayView with the dark layer
 * shown and record one tile lock and one dark lock in the stored record. Removing the tile clears
 * the preference again.
 */
package com.melmerix.odaru.voicetouchlock.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.lock.MainService;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import action.icon.LockOverlayView;
import app.base.prefs.MainPrefs;
import app.data.firestore.FireStoreData;

@RunWith(RobolectricTestRunner.class)
public class StartMainServiceServiceTest {

    @Test
    public void theTileLocksInTheMainModeThroughTheRelayAndTheLockIsCounted() {
        ShadowSettings.setCanDrawOverlays(true);
        Application app = ApplicationProvider.getApplicationContext();
        // Opening the main screen creates the stored record whose id is kept for the counters, and
        // also queues service starts of its own.
        String id = AppTestSupport.openMainScreenOnNewDevice();
        MainPrefs prefs = new MainPrefs(app.getSharedPreferences("sPref", Context.MODE_PRIVATE));
        // With mode index 2 the lock is expected to show the dark overlay and count a dark lock.
        prefs.setMainModeIndex(2);
        ServiceController<TileService> tile = Robolectric.buildService(TileService.class).create();
        tile.get().onTileAdded();
        assertTrue(prefs.isQuickSettings());

        tile.get().onClick();
        // Robolectric does not run started services, so the relay is built from its queued intent
        // and given one start command.
        StartMainServiceService relay = Robolectric.buildService(StartMainServiceService.class,
                nextStart(app, StartMainServiceService.class)).create().startCommand(0, 1).get();

        assertTrue(shadowOf(relay).isStoppedBySelf());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, broadcasts.get(broadcasts.size() - 1).getAction());
        ServiceController<MainService> lock = Robolectric.buildService(MainService.class,
                nextStart(app, MainService.class)).create();
        // Onboarding is switched off before the start command so the lock goes straight to the
        // overlay.
        lock.get().myPref.setShouldShowSwipeOnboarding(false);
        lock.startCommand(0, 1);
        // 100 ms of looper time lets posted work attach the overlay window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        LockOverlayView overlay = null;
        // Only the last LockOverlayView among the attached windows is kept; if none is attached,
        // the assertion below fails with a null pointer.
        for (View window : ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews()) {
            if (window instanceof LockOverlayView) overlay = (LockOverlayView) window;
        }
        assertTrue(overlay.isDarkVisible());
        FireStoreData record = AppTestSupport.storedRecord(id);
        assertEquals(1, record.getTileCnt());
        assertEquals(1, record.getDarkCnt());
        lock.destroy();

        tile.get().onTileRemoved();
        assertFalse(prefs.isQuickSettings());
    }

    /** The next start of the given service; the main screen starts services of its own. */
    private static Intent nextStart(Application app, Class<?> service) {
        // Consumes the queue until a match: starts of other services before it are dropped, and
        // null comes back when the queue runs out.
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            if (start.getComponent().getClassName().equals(service.getName())) return start;
        }
        return null;
    }
}
