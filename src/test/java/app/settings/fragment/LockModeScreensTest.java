/*
 * Opens the dark, delay, panel and standard lock-mode sub-screens and checks what each stores or
 * lists. touch sends raw touch events to a view, which lets the delay bar be dragged to its end.
 * rows walks a view tree and collects the text of every item_text view. The list tests use it to
 * read which launch rows an expandable block shows for a new install.
 */
package app.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity.SubScreenDestination;
import com.melmerix.odaru.voicetouchlock.settings.SubScreens;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sub-screens of the lock modes: dark, delay, panel and standard. */
@RunWith(RobolectricTestRunner.class)
public class LockModeScreensTest {

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, y is the vertical middle of the view, and
        // the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    /** The rows an ExpandableSettingBlockView lists. */
    private static List<CharSequence> rows(View view) {
        List<CharSequence> rows = new ArrayList<>();
        // A view can both be an item row and hold children, so the id check comes before the
        // recursion.
        if (view.getId() == R.id.item_text) rows.add(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            // The walk is depth-first in child order, so the rows come back in the order they are
            // laid out.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
        }
        return rows;
    }

    @Test
    public void darkBackgroundSwitchStoresTheBlackBackground() {
        DarkModeFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.DARK));
        // On for a new install, so a tap turns it off.
        fragment.getB().sBlackBg.performClick();
        assertFalse(fragment.getAddPref().isBlackBackground());
    }

    @Test
    public void delayBarDraggedToItsEndStoresTheLastDelayIndex() {
        DelayFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.DELAY));
        BubbleSeekBar bar = fragment.getBinding().mBubbleSeekBar;
        // Down and up both land on the last pixel, so the bar goes to its far end and the last of
        // the three delays is stored.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() - 1);
        // Three delays, index 0 to 2, as the lock service counts them.
        assertEquals(2, fragment.getAddPref().getStartDelayIndex());
    }

    @Test
    public void panelListsTheLaunchesThePanelModeHas() {
        PanelFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.PANEL));
        // Panel mode (index 4) with the notification on, as a new install has them.
        assertEquals(View.VISIBLE, fragment.getBinding().activeLaunchContainer.getVisibility());
        // Only one row is expected for panel mode: the notification launch.
        assertEquals(List.of(fragment.getString(R.string.s_modes_notification)), rows(fragment.getBinding().activeLaunch));
    }

    @Test
    public void standardListsTheNotificationAndQuickSettings() {
        StandardLockFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.STANDARD));
        // Here two rows are expected, in this order: the standard notification, then quick
        // settings.
        assertEquals(List.of(fragment.getString(R.string.s_modes_notification_standard), fragment.getString(R.string.s_modes_quick_settings)),
                rows(fragment.getBinding().activeLaunch));
    }
}
