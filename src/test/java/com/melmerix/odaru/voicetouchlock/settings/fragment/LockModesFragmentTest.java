/*
 * Tests the lock-modes tab. Each mode row must start SubScreenActivity with its mode's
 * destination, and ticking a row's check box must make that row's mode the stored main mode.
 */
package com.melmerix.odaru.voicetouchlock.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.MainActivityTest;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lock-modes tab: each mode row opens its sub-screen, and its radio button makes it the main mode. */
@RunWith(RobolectricTestRunner.class)
public class LockModesFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void eachModeOpensItsSubScreenAndItsCheckMakesItTheMainMode() {
        AppTestSupport.startProviders();
        LockModesFragment modes = (LockModesFragment) MainActivityTest.selectTab(MainActivityTest.start(), R.id.nav_lock_modes);
        ViewGroup rows = modes.requireView().findViewById(R.id.mode_container);
        String[] destinations = {"STANDARD", "FRAME", "DARK", "DELAY", "PANEL"};
        // Walks every row in the container. The destination is looked up by the row's own number,
        // not its place in the container, so the row order may change.
        for (int i = 0; i < rows.getChildCount(); i++) {
            SelectModeView row = (SelectModeView) rows.getChildAt(i);
            row.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(SubScreenActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(destinations[row.getNum()], next.getStringExtra("sub_screen_destination"));
        }

        SelectModeView frame = (SelectModeView) rows.getChildAt(1);
        // Ticking the second row's check box stores its number as the main mode index and leaves
        // the box checked.
        frame.checkBox.performClick();
        assertEquals(frame.getNum(), modes.getMainPref().getMainModeIndex());
        assertTrue(frame.checkBox.isChecked());
    }
}
