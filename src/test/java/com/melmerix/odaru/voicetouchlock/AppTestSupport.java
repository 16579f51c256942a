package com.melmerix.odaru.voicetouchlock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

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
}
