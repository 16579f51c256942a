/*
 * Application class that builds the Dagger component used for injection and switches on
 * Crashlytics crash collection when the application starts.
 */
package com.melmerix.odaru.voicetouchlock;

import app.di.AppComponent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public final class LockApp extends DaggerApplication {
  @Override
  public AndroidInjector<? extends DaggerApplication> applicationInjector() {
    // Returns the component from AppComponent's factory bound to this application instance.
    AndroidInjector<LockApp> injector = AppComponent.factory().create(this);
    return injector;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // This runs on every process start, after DaggerApplication's own onCreate has finished.
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
  }
}
