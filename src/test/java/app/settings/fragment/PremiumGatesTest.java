/*
 * For a free user, uses premium controls on the kids, playback and transparency sub-screens. Each
 * is expected to start TariffsActivity and leave the stored preference as it was in a new install.
 * Where the control shows a state, the test also checks that the control is put back.
 */
package app.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity.SubScreenDestination;
import com.melmerix.odaru.voicetouchlock.settings.SubScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Premium controls used by a free user open the tariffs screen and leave the preference. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGatesTest {

    @Test
    public void kidsTimerOtherThanOffOpensTariffs() {
        SubScreenActivity activity = SubScreens.open(SubScreenDestination.KIDS);
        KidsModeFragment fragment = SubScreens.shown(activity);
        // The tap on the time selector opens a choice dialog. Item 1 is picked and confirmed with
        // the positive button.
        fragment.getKidsBinding().timeSelector.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // nextStarted gives the class name of the activity that the sub-screen started next.
        assertEquals(TariffsActivity.class.getName(), SubScreens.nextStarted(activity));
        // Index 6 is "off", what a new install has.
        assertEquals(6, fragment.getMainPref().getKidsTimerTimeIndex());
    }

    @Test
    public void netflixSwitchOpensTariffsAndStaysOff() {
        SubScreenActivity activity = SubScreens.open(SubScreenDestination.PLAYBACK);
        PlaybackFragment fragment = SubScreens.shown(activity);
        // For a free user, the tap on the playback screen's switch is expected to open tariffs and
        // store nothing.
        fragment.getBinding().sNetflix.performClick();

        assertEquals(TariffsActivity.class.getName(), SubScreens.nextStarted(activity));
        assertFalse(fragment.getMainPref().isNetflixAmazon());
        // The switch itself must also be back off, not just the stored flag.
        assertFalse(fragment.getBinding().sNetflix.getState());
    }

    @Test
    public void transparencySliderOpensTariffsAndKeepsTheAlpha() {
        SubScreenActivity activity = SubScreens.open(SubScreenDestination.TRANSPARENCY);
        TransparencyFragment fragment = SubScreens.shown(activity);
        SeekBar bar = fragment.getBinding().sbAlpha;
        bar.setProgress(60);
        // Robolectric's shadow calls the release callback, which is where the slider acts.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

        assertEquals(TariffsActivity.class.getName(), SubScreens.nextStarted(activity));
        // The stored alpha stays 1 and the bar is set back from 60 to 0.
        assertEquals(1f, fragment.getMainPref().getArrowAlpha(), 0f);
        assertEquals(0, bar.getProgress());
    }
}
