package com.melmerix.odaru.voicetouchlock;

import app.base.voice.lock.di.AppComponent;
import e.c.d.r.g_2;

import f.b.b_2;
import f.b.e_2;

public final class LockApp extends e_2 {
  @Override
  public b_2<? extends e_2> a() {
    // Returns the builder from AppComponent bound to this application instance.
    b_2 injector = AppComponent.builder().application(this);
    return injector;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    g_2.a().d(true);
  }
}
