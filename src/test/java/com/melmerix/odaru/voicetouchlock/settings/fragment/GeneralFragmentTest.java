/*
 * Tests the General tab of the main activity. Each row must start SubScreenActivity with its
 * destination name. The summaries under four rows show enabled or disabled from the stored
 * settings, and they are read again when the fragment resumes.
 */
package com.melmerix.odaru.voicetouchlock.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.MainActivityTest;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The General tab: a list of sub-screens, four of them with their on/off state. */
@RunWith(RobolectricTestRunner.class)
public class GeneralFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private GeneralFragment general;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        // Starts the main activity and switches to the General tab, taking the fragment it shows.
        general = (GeneralFragment) MainActivityTest.selectTab(MainActivityTest.start(), R.id.nav_general);
    }

    /**
     * Reads the summary text inside the row with the given id.
     */
    private String summary(int id) {
        return ((TextView) general.requireView().findViewById(id).findViewById(R.id.tv_summary)).getText().toString();
    }

    @Test
    public void eachRowOpensItsSubScreen() {
        // Rows and destination names pair up by index. The voice row opens APP_ICON.
        int[] rows = {R.id.btn_display, R.id.btn_notification, R.id.btn_voice, R.id.btn_call, R.id.btn_volume,
                R.id.btn_playback, R.id.btn_full_lock};
        String[] destinations = {"DISPLAY", "NOTIFICATION", "APP_ICON", "CALL", "VOLUME", "PLAYBACK", "FULL"};
        for (int i = 0; i < rows.length; i++) {
            general.requireView().findViewById(rows[i]).performClick();
            // The started activity is checked right after each click, so the queue gives the one
            // this row started.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(SubScreenActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(destinations[i], next.getStringExtra("sub_screen_destination"));
        }
    }

    @Test
    public void summariesFollowTheSettingsOnReturn() {
        String enabled = app.getString(R.string.enabled);
        String disabled = app.getString(R.string.disabled);
        // With nothing stored yet, notification shows enabled and the other three show disabled.
        assertEquals(enabled, summary(R.id.btn_notification));
        assertEquals(disabled, summary(R.id.btn_voice));
        assertEquals(disabled, summary(R.id.btn_call));
        assertEquals(disabled, summary(R.id.btn_full_lock));

        general.mainPref.setNotification(false);
        // The voice row's summary follows the app-icon preferences, not mainPref.
        general.appIconPref.setMainAppIcon(true);
        general.mainPref.setCallEar(true);
        general.mainPref.setFullLock(true);
        // onResume is called directly to make the fragment read the settings again, as happens on
        // return to the tab.
        general.onResume();
        assertEquals(disabled, summary(R.id.btn_notification));
        assertEquals(enabled, summary(R.id.btn_voice));
        assertEquals(enabled, summary(R.id.btn_call));
        assertEquals(enabled, summary(R.id.btn_full_lock));
    }
}
