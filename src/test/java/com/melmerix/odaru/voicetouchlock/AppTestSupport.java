package com.melmerix.odaru.voicetouchlock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.data.firestore.FireStoreData;
import app.data.firestore.FireStoreRepository;
import app.data.firestore.UiState;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What Android does for the app's process before its first component runs, and Robolectric leaves
 * out: it creates the manifest's content providers (androidx.startup, which initialises WorkManager).
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static void startProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.melmerix.odaru.voicetouchlock.androidx-startup");
    }

    /**
     * A device of its own (the Firestore stand-in keeps every test's documents) whose main screen
     * has run once, which syncs its telemetry record; returns the device id the record is under.
     */
    public static String openMainScreenOnNewDevice() {
        String id = "device-" + System.nanoTime();
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, id);
        startProviders();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return id;
    }

    /** The device's telemetry record as the Firestore stand-in holds it. */
    public static FireStoreData storedRecord(String id) {
        FireStoreRepository repository = new FireStoreRepository();
        repository.loadUser(id);
        shadowOf(Looper.getMainLooper()).idle();
        return ((UiState.Success) repository.getUiState().getValue()).getData();
    }

    /**
     * Runs the main looper until the condition holds, for work that ends on the main thread after a
     * background call (the app's server, billing); fails after 15 s.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Draws the given cells (row * 3 + column) on a pattern pad as one stroke through their centres. */
    public static void drawPattern(View pad, int... cells) {
        float size = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        float left = (pad.getWidth() - size * 3) / 2;
        float top = (pad.getHeight() - size * 3) / 2;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i, action, left + size * (cell % 3 + 0.5f), top + size * (cell / 3 + 0.5f), 0);
            pad.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
