/*
 * Exercises the frame sub-screen of SubScreenActivity. Opening the area editor swaps in
 * FrameAreaFragment and hides the toolbar, and the editor stores the margins it is given side by
 * side. Back returns to the frame screen with the toolbar shown again. The alpha slider and two
 * switches store their values in the fragment's prefs.
 */
package app.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import app.base.prefs.FramePrefs;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity.SubScreenDestination;
import com.melmerix.odaru.voicetouchlock.settings.SubScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FRAME sub-screen: area editor, show area, frame alpha and dark frame. */
@RunWith(RobolectricTestRunner.class)
public class FrameSettingsFragmentTest {

    private SubScreenActivity activity;
    private FrameSettingsFragment fragment;

    @Before
    public void openFrameSettings() {
        activity = SubScreens.open(SubScreenDestination.FRAME);
        // SubScreens.shown returns the fragment now displayed, so after a navigation the same call
        // gives the new screen.
        fragment = SubScreens.shown(activity);
    }

    @Test
    public void areaEditorStoresEachMarginOnItsOwnSide() {
        // The area editor opens inside the same activity, which is why the toolbar check below can
        // use its views.
        fragment.getBinding().btnAreaSett.performClick();
        FrameAreaFragment area = SubScreens.shown(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());

        // FrameAreaView reports the margins as left, top, right, bottom.
        area.setMargins(10, 20, 30, 40);
        // Reads through the editor's own prefs object, which backs the getters below.
        FramePrefs prefs = area.lockPref;
        assertEquals(10, prefs.getFrameLeft());
        assertEquals(20, prefs.getFrameTop());
        assertEquals(30, prefs.getFrameRight());
        assertEquals(40, prefs.getFrameBottom());

        // Back leaves the editor, so the frame fragment is shown again and the toolbar is
        // restored.
        activity.onBackPressed();
        assertTrue(SubScreens.shown(activity) instanceof FrameSettingsFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void alphaSliderStoresTheFrameAlphaWhenReleased() {
        // The SeekBar sits inside the fasAlpha view, so it is found by id within it.
        SeekBar bar = fragment.getBinding().fasAlpha.findViewById(R.id.sb_frame_area);
        bar.setProgress(80);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it through
        // Robolectric's shadow. The alpha is stored on release, here as 80.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(80, fragment.getLockPref().getFrameAlpha());
    }

    @Test
    public void showAreaAndDarkFrameSwitchesStoreTheirFlags() {
        // Show area is on for a new install and dark frame off, so a tap on each flips them.
        fragment.getBinding().sLaunch.performClick();
        fragment.getBinding().sFrameDark.performClick();
        assertFalse(fragment.getAddPref().isFrameShowArea());
        assertTrue(fragment.getAddPref().isFrameDark());
    }
}
