/*
 * Shows the info screen with a toolbar used as the action bar, whose up arrow goes back. Views are
 * looked up once and then served from a map.
 */
package com.melmerix.odaru.voicetouchlock.info;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.ViewIds;
import com.melmerix.odaru.voicetouchlock.settings.view.MyToolbar;

import java.util.HashMap;

public final class InfoActivity extends AppCompatActivity {
    /**
     * Maps view ids to views and is created on the first lookup.
     */
    public HashMap viewCache;

    // Looks up a view by id and keeps it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A null result is stored too, but get then returns null again, so an id with no view is
        // searched on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // The toolbar has to become the support action bar before getSupportActionBar can return
        // it for the two settings below.
        setSupportActionBar((MyToolbar)(this.findCachedView(ViewIds.toolbar)));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts like back. The event is
        // still passed to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
