// Stand-in for Firebase Crashlytics (not served here): takes the calls the app makes and records nothing.
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
