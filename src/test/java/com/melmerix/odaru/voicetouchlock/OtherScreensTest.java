/*
 * Tests the info, version-notification and test screens. The first two must show their text and an
 * up arrow whose menu item finishes the activity. The test screen's labelled views hide and show
 * an arrow view, and its shadow view shows a toast.
 */
package com.melmerix.odaru.voicetouchlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melmerix.odaru.voicetouchlock.info.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static void assertOpensWithToolbarAndUpCloses(Class<? extends AppCompatActivity> type, int text) {
        AppCompatActivity activity = Robolectric.buildActivity(type).setup().get();
        withText(activity, text);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Clicking android.R.id.home acts as the up arrow; the activity must then be finishing.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Searches the whole window for views showing the given string; get(0) throws when nothing
     * matches, which fails the test.
     */
    private static View withText(Activity activity, int text) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return out.get(0);
    }

    @Test
    public void infoTestAndVersionNotificationScreensOpenWithTheirLayouts() {
        assertOpensWithToolbarAndUpCloses(InfoActivity.class, R.string.info_text);
        assertOpensWithToolbarAndUpCloses(VersionNotificationActivity.class, R.string.version_notification_text);

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        View arrow = test.findViewById(R.id.arrow);
        withText(test, R.string.test_hide_arrow).performClick();
        assertEquals(View.GONE, arrow.getVisibility());
        withText(test, R.string.test_show_arrow).performClick();
        assertEquals(View.VISIBLE, arrow.getVisibility());
        test.findViewById(R.id.tv_shadow).performClick();
        // A click on the shadow view shows a toast whose text is acquire.
        assertEquals("acquire", ShadowToast.getTextOfLatestToast());
    }
}
