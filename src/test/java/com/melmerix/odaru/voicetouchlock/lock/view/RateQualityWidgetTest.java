/*
 * Exercises the rating dialog end to end. MainActivity is started, its drawer's rate item attaches
 * a RateQualityWidget to the content view, and rate() taps a star or Cancel, optionally ticks
 * feedback, then taps OK. Each test reads the outcome from three places: AppPrefs (stored stars
 * and next-show times), a LocalServer started per test that records rating requests, and the
 * application shadow's queue of started activities and posted notifications. setUp fixes the
 * device id, grants the overlay permission and turns onboarding off before any activity starts.
 */
package com.melmerix.odaru.voicetouchlock.lock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;
import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.base.prefs.AppPrefs;
import app.model.RateRequest;
import app.server.LocalServer;

/** The rate dialog as MainActivity's drawer shows it: the stars, their back-off, and the rating sent. */
@RunWith(RobolectricTestRunner.class)
public class RateQualityWidgetTest {
    /**
     * Milliseconds in one day; every back-off is checked as a whole number of these.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Uses the same "sPref" file the tests rely on the app using, so state seeded here reaches the
     * dialog and what it stores can be read back.
     */
    private final AppPrefs prefs = new AppPrefs(app.getSharedPreferences("sPref", Context.MODE_PRIVATE));
    private LocalServer server;
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        // A fresh server for each test on the fixed default port; tearDown stops it so the next
        // test can start one on that port.
        server = new LocalServer(LocalServer.DEFAULT_PORT).start();
        // Every device has one; Robolectric leaves it unset
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b7c9e1d3a4b60");
        AppTestSupport.startProviders();
        ShadowSettings.setCanDrawOverlays(true);
        prefs.setShouldShowOnboarding(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void highRatingWithFeedbackIsSentWithLongBackOffAndOpensTheReport() {
        long before = System.currentTimeMillis();
        // Five stars with the feedback checkbox ticked.
        rate(R.id.star_5, true);

        assertEquals(5, prefs.getRateQualityStars());
        // The code reads its own clock somewhere between the two reads here, so the expected time
        // is bounded by before + 90 days and now + 90 days.
        assertBetween(before + 90 * DAY, System.currentTimeMillis() + 90 * DAY, prefs.getRateQualityTime());
        // A high rating also schedules the in-app review, 7 days out.
        assertBetween(before + 7 * DAY, System.currentTimeMillis() + 7 * DAY, prefs.getInAppReviewTime());
        RateRequest sent = awaitRating();
        assertEquals(5, sent.rate.mark);
        // The comment field carries the feedback checkbox state as text, "true" in this case.
        assertEquals("true", sent.rate.comment);
        // The uid is the ANDROID_ID value set in setUp.
        assertEquals("5f2b7c9e1d3a4b60", sent.device.uid);
        // rate() drained the queue before opening the dialog, so the first started activity is the
        // bug report; the null that follows proves it was the only one.
        assertEquals(ReportBugActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lowRatingAfterASentReportIsSentWithShortBackOffAndNotifies() {
        // Seeded state: an earlier rating of 3 and a bug report already sent.
        prefs.setRateQualityStars(3);
        prefs.setBugReportSent(true);
        long before = System.currentTimeMillis();
        rate(R.id.star_2, false);

        assertEquals(2, prefs.getRateQualityStars());
        // A low rating backs off only 30 days.
        assertBetween(before + 30 * DAY, System.currentTimeMillis() + 30 * DAY, prefs.getRateQualityTime());
        RateRequest sent = awaitRating();
        assertEquals(2, sent.rate.mark);
        assertEquals("false", sent.rate.comment);
        // With a report already sent, no activity opens; instead a notification with this id must
        // exist.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(14232));
    }

    @Test
    public void cancelStoresTheBackOffAndSendsNothing() {
        // Starting from nonzero stars shows that Cancel resets them to 0.
        prefs.setRateQualityStars(3);
        long before = System.currentTimeMillis();
        rate(R.id.btn_cancel, false);

        assertEquals(0, prefs.getRateQualityStars());
        assertBetween(before + 30 * DAY, System.currentTimeMillis() + 30 * DAY, prefs.getRateQualityTime());
        // getRequests covers every request, so this shows nothing at all reached the server.
        assertTrue(server.getRequests().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the rate dialog from the drawer, taps the star (or Cancel), ticks feedback if asked, and confirms. */
    private void rate(int viewId, boolean feedback) {
        // A new MainActivity on each call; widget() searches the one stored in main.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posts from startup run before the started-activity queue is drained.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops what the start itself opened
        while (shadowOf(app).getNextStartedActivity() != null) continue;
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rate, 0);
        // Runs the drawer action's posted work so the widget is attached before widget() looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // Kept in a local because once closed, the widget can no longer be found.
        RateQualityWidget widget = widget();
        widget.findViewById(viewId).performClick();
        if (feedback) widget.findViewById(R.id.checkbox).performClick();
        // Cancel closes the dialog by itself; every other choice needs OK.
        if (viewId != R.id.btn_cancel) widget.findViewById(R.id.btn_ok).performClick();
        // Advances the looper 300 ms so the delayed close runs; the check after it requires the
        // widget to be gone from the content view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(widget());
    }

    /**
     * Only direct children of the content frame are searched; returns null when none is a
     * RateQualityWidget.
     */
    private RateQualityWidget widget() {
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof RateQualityWidget) return (RateQualityWidget) content.getChildAt(i);
        }
        return null;
    }

    /** The rating is sent on a background thread. */
    private RateRequest awaitRating() {
        // Polls until a rating arrives, then requires exactly one, so a duplicate send fails the
        // test.
        AppTestSupport.waitUntil(() -> !server.getRatings().isEmpty());
        assertEquals(1, server.getRatings().size());
        return server.getRatings().get(0);
    }

    private static void assertBetween(long low, long high, long value) {
        // Both bounds are inclusive, and the failure message shows all three values.
        assertTrue(value + " not in [" + low + ", " + high + "]", low <= value && value <= high);
    }
}
