/*
 * Shows the activity_version_notification layout with its toolbar installed as the action bar, and
 * closes when the toolbar's home button is pressed.
 */
package com.melmerix.odaru.voicetouchlock;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VersionNotificationActivity extends AppCompatActivity {
  public static final VersionNotificationActivity.Companion defaults = new VersionNotificationActivity.Companion(null);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be set before findViewById, because the toolbar lookup searches this
    // layout for the id toolbar.
    this.setContentView(R.layout.activity_version_notification);
    Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
    this.setSupportActionBar(toolbar);
    // Each action bar call is skipped when getSupportActionBar() returns null; the bar is fetched
    // again before the second call.
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // android.R.id.home is the id the action bar's home button reports. The activity finishes, but
    // the event is still passed to the superclass, and the superclass's return value is what gets
    // returned.
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Holds no state or methods. The marker constructor only delegates to the no-argument one.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
