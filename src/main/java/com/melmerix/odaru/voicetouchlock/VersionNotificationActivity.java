package com.melmerix.odaru.voicetouchlock;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import i.x.d.g_2;
import i.x.d.k_2;

public final class VersionNotificationActivity extends c.b.k.c_2 {
  public static final VersionNotificationActivity.Companion defaults = new VersionNotificationActivity.Companion(null);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_version_notification);
    Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
    this.V(toolbar);
    // Each action bar call is skipped when N() returns null; the bar is fetched again before the
    // second call.
    c.b.k.a actionBar = this.N();
    if (actionBar != null) {
      actionBar.s(true);
    }

    actionBar = this.N();
    if (actionBar != null) {
      actionBar.t(true);
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    k_2.e(item, "item");
    // Home finishes the activity, but the event still goes to super, whose return value is used.
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }

    return super.onOptionsItemSelected(item);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(g_2 constructorMarker) {
      this();
    }
  }
}
