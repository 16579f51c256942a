package com.melmerix.odaru.voicetouchlock;

import androidx.startup.InitializationProvider;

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
}
