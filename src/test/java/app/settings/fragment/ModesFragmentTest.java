/*
 * Works the lock-modes tab of MainActivity. The page helper moves the ViewPager, runs pending
 * work, and finds that page's ModeSelectFragment among the tab's child fragments. The mode helper
 * picks a SelectModeView by its num, and choose taps its check mark. The tests check that the
 * first page stores the main mode and renews the lock notification, that the second page hides
 * mode 4 and stores only the standby mode, and that a tap on a whole row starts the matching
 * sub-screen for rows 1 to 3.
 */
package app.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.MainActivityTest;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.apps.NotificationHelper;

/**
 * The lock-modes tab: page 0 chooses the main mode (with the panel), page 1 the standby mode (without
 * it); mode rows 1..3 open their settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ModesFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ModesFragment modes;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        // Every test starts on the modes tab of a freshly started MainActivity, after the
        // providers are set up.
        modes = (ModesFragment) MainActivityTest.selectTab(MainActivityTest.start(), R.id.nav_modes);
    }

    private ModeSelectFragment page(int position) {
        ((ViewPager) modes.requireView().findViewById(R.id.viewpager)).setCurrentItem(position);
        // idle(0) runs the posted work that attaches the selected page's fragment, so the search
        // below can find it.
        MainActivityTest.idle(0);
        for (Fragment fragment : modes.getChildFragmentManager().getFragments()) {
            // Page 0 is the PrefToggleFragment and page 1 the SwitchFragment. Both are returned as
            // ModeSelectFragment.
            if (position == 0 && fragment instanceof PrefToggleFragment) return (ModeSelectFragment) fragment;
            if (position == 1 && fragment instanceof SwitchFragment) return (ModeSelectFragment) fragment;
        }
        // Throws rather than returning null, so a missing page fails at this point with its
        // number.
        throw new AssertionError("no page " + position);
    }

    private static SelectModeView mode(ModeSelectFragment page, int num) {
        LinearLayout container = page.requireView().findViewById(R.id.mode_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Matches on num, not child index, because the container may hold views other than
            // mode rows.
            if (child instanceof SelectModeView && ((SelectModeView) child).num == num) return (SelectModeView) child;
        }
        throw new AssertionError("no mode " + num);
    }

    private static void choose(ModeSelectFragment page, int num) {
        // choose taps the check mark, not the row: a row tap opens settings, as the last test
        // shows.
        mode(page, num).findViewById(R.id.iv_check).performClick();
    }

    @Test
    public void mainPageStoresTheMainModeAndRenewsTheNotification() {
        ModeSelectFragment main = page(0);
        assertEquals(View.VISIBLE, mode(main, 4).getVisibility());
        // Choosing mode 2 must also update the lock notification, and its text is then the
        // dark-mode label.
        choose(main, 2);
        assertEquals(2, main.mainPreferences.getMainModeIndex());
        assertTrue(mode(main, 2).checkBox.isChecked());
        assertFalse(mode(main, 0).checkBox.isChecked());
        Notification lock = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(NotificationHelper.LOCK_NOTIFICATION);
        assertEquals(app.getString(R.string.s_modes_dark),
                lock.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void secondPageStoresTheStandbyModeWithoutThePanel() {
        ModeSelectFragment second = page(1);
        // Mode 4 is present but GONE on this page, so a row lookup still finds it.
        assertEquals(View.GONE, mode(second, 4).getVisibility());
        // The main mode is read before the choice, to show that the standby choice leaves it
        // unchanged.
        int mainMode = second.mainPreferences.getMainModeIndex();
        choose(second, 3);
        assertEquals(3, second.mainPreferences.getStandbyMode());
        assertEquals(mainMode, second.mainPreferences.getMainModeIndex());
        assertTrue(mode(second, 3).checkBox.isChecked());
    }

    @Test
    public void modeRowsOneToThreeOpenTheirSettings() {
        ModeSelectFragment main = page(0);
        // Rows 0 and 4 start nothing. Rows 1 to 3 pass their destination name as the
        // "sub_screen_destination" extra.
        String[] destinations = {null, "FRAME", "DARK", "DELAY", null};
        for (int num = 0; num < destinations.length; num++) {
            mode(main, num).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own click started, or null.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (destinations[num] == null) {
                assertNull(next);
            } else {
                assertEquals(SubScreenActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(destinations[num], next.getStringExtra("sub_screen_destination"));
            }
        }
    }
}
