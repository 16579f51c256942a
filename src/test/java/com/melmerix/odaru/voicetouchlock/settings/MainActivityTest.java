/*
 * Robolectric tests of MainActivity that start it under chosen preference and permission states.
 * They read the outcome from the application shadow's queues of started activities and services,
 * from the nav host's shown fragment and from the activity's preferences. start, idle, shownTab
 * and selectTab are public static, so other test classes can call them. setUp starts the providers
 * through AppTestSupport before each test, and tearDown stops the local rating server when a test
 * started one. Helpers that drain the activity queue leave it empty for the next check.
 */
package com.melmerix.odaru.voicetouchlock.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.lock.view.RateQualityWidget;
import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;
import com.melmerix.odaru.voicetouchlock.onboarding.OnboardingActivity;
import com.melmerix.odaru.voicetouchlock.settings.fragment.GeneralFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.LockModesFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.HomeFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.UnlockFragment;
import com.melmerix.odaru.voicetouchlock.settings.language.LanguageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.prefs.AppPrefs;
import app.event.Flags;
import app.event.Info;
import app.server.LocalServer;
import app.settings.fragment.ModesFragment;

/** The main screen: redirects, tabs, drawer, toolbar, intent extras, events and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * This is the same sPref file that start() writes through a fresh AppPrefs; changes made here
     * are seen by the next activity built.
     */
    private final AppPrefs appPrefs = new AppPrefs(app.getSharedPreferences("sPref", Context.MODE_PRIVATE));
    /**
     * Null unless a test starts it; tearDown stops it only then.
     */
    private LocalServer server;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** The main screen as a user who has finished onboarding sees it. */
    public static MainActivity start(Intent intent) {
        Application app = ApplicationProvider.getApplicationContext();
        // Overlay permission and a finished onboarding are both needed, or the screen redirects to
        // onboarding, as the first test shows.
        ShadowSettings.setCanDrawOverlays(true);
        // Set on every device; Robolectric leaves it out
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        new AppPrefs(app.getSharedPreferences("sPref", Context.MODE_PRIVATE)).setShouldShowOnboarding(false);
        // setup() runs create, start and resume; idle(0) then runs the tasks they posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(0);
        return activity;
    }

    public static MainActivity start() {
        return start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The fragment the nav graph shows. */
    public static Fragment shownTab(MainActivity activity) {
        // The looper runs first so pending fragment work completes before the nav host's child
        // manager is read.
        idle(0);
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static Fragment selectTab(MainActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigator)).setSelectedItemId(id);
        return shownTab(activity);
    }

    private List<Intent> startedActivities() {
        List<Intent> started = new ArrayList<>();
        // Reads until the queue is empty, so each call consumes every start since the last read.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            started.add(i);
        }
        return started;
    }

    private Intent nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Fails at once when nothing was started, rather than later on a null.
        assertNotNull(next);
        return next;
    }

    private static String className(Intent intent) {
        // Implicit intents, such as a store page, have no component, so this yields null for them.
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    private void selectDrawerItem(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle(0);
    }

    private void assertStorePageOpened() {
        assertStorePage(nextStarted());
    }

    private static void assertStorePage(Intent store) {
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is matched by URL prefix only, not by the package id.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void eachMissingStepRedirectsOnceToOnboarding() {
        // No overlay permission, onboarding not run (the first start)
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start finishes and starts OnboardingActivity exactly once.
        idle(0);
        assertTrue(first.isFinishing());
        List<Intent> started = startedActivities();
        assertEquals(1, started.size());
        assertEquals(OnboardingActivity.class.getName(), className(started.get(0)));

        // Onboarding run, overlay permission taken back
        appPrefs.setShouldShowOnboarding(false);
        // Asserted without an idle: the finish here has already happened by the end of setup.
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
        started = startedActivities();
        assertEquals(1, started.size());
        assertEquals(OnboardingActivity.class.getName(), className(started.get(0)));

        // Overlay allowed, onboarding not run
        appPrefs.setShouldShowOnboarding(true);
        ShadowSettings.setCanDrawOverlays(true);
        // Only the next start is checked in this case.
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        assertTrue(third.isFinishing());
        assertEquals(OnboardingActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void finishedOnboardingShowsHomeAndStartsTheLockService() {
        MainActivity activity = start();
        assertFalse(activity.isFinishing());
        // No redirect: nothing is started as an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shownTab(activity) instanceof HomeFragment);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), className(service));
        // MainService is started with no_destroy_extra set.
        assertTrue(service.getBooleanExtra("no_destroy_extra", false));
        // The first start stores the telemetry record
        assertNotNull(activity.getMyPref().getLogData());
    }

    @Test
    public void aFreeUsersPremiumIsCheckedAtTheFirstStartOnly() {
        MainActivity first = start();
        AppPrefs prefs = first.getMyPref();
        // The first start clears the check flag and stamps the check time with the current clock,
        // within a minute of now.
        assertFalse(prefs.shouldCheckPremium());
        long checked = prefs.getPremiumCheckTime();
        assertTrue(System.currentTimeMillis() - checked < 60_000);
        // Nothing was bought, so the user stays free
        assertFalse(prefs.isPremium());

        // The time is moved 1000 ms into the past; a second start leaves it there, so no recheck
        // ran.
        prefs.setPremiumCheckTime(checked - 1000);
        start();
        assertEquals(checked - 1000, prefs.getPremiumCheckTime());
    }

    @Test
    public void eachBottomTabOpensItsFragment() {
        MainActivity activity = start();
        // Each selection is read after navigation settles through shownTab; home is selected last.
        assertTrue(selectTab(activity, R.id.nav_modes) instanceof ModesFragment);
        assertTrue(selectTab(activity, R.id.nav_lock_modes) instanceof LockModesFragment);
        assertTrue(selectTab(activity, R.id.nav_unlock) instanceof UnlockFragment);
        assertTrue(selectTab(activity, R.id.nav_general) instanceof GeneralFragment);
        assertTrue(selectTab(activity, R.id.nav_home) instanceof HomeFragment);
    }

    @Test
    public void eachDrawerItemStartsItsScreen() {
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.nav_bug);
        assertEquals(ReportBugActivity.class.getName(), className(nextStarted()));

        selectDrawerItem(activity, R.id.nav_feedback);
        // Feedback starts a wrapper whose EXTRA_INTENT holds a SENDTO intent with an empty mailto
        // address.
        Intent feedback = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());

        selectDrawerItem(activity, R.id.nav_help);
        // Help and policy open their link strings as the intent data.
        assertEquals(activity.getString(R.string.link_help), nextStarted().getDataString());

        selectDrawerItem(activity, R.id.nav_language);
        assertEquals(LanguageActivity.class.getName(), className(nextStarted()));

        selectDrawerItem(activity, R.id.nav_policy);
        assertEquals(activity.getString(R.string.link_policy), nextStarted().getDataString());

        selectDrawerItem(activity, R.id.nav_premium);
        assertEquals(TariffsActivity.class.getName(), className(nextStarted()));

        selectDrawerItem(activity, R.id.nav_share);
        // Share is wrapped the same way, around an ACTION_SEND intent.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // nav_rate: rateAsksForStarsUntilFourOrMoreThenForTheReview
    }

    @Test
    public void freeUserToolbarOffersPremium() {
        MainActivity activity = start();
        // A free user sees no premium label; the toolbar menu item leads to tariffs instead.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_premium).getVisibility());
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.item_premium, 0);
        assertEquals(TariffsActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void eachIntentExtraDoesItsAction() {
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("purchase_extra", true)
                .putExtra("add_to_acc_extra", true)
                .putExtra("feedback_extra", true)
                .putExtra("notification_extra", true)
                .putExtra("rate_extra", true);
        MainActivity activity = start(intent);
        // Started in the order of the extras; Robolectric hands back the last one first
        List<Intent> started = startedActivities();
        // Five extras give four activity starts, and the GrantAccActivity start must carry
        // acc_from_notification_extra.
        assertEquals(4, started.size());
        assertEquals(ReportBugActivity.class.getName(), className(started.get(0)));
        assertEquals(GrantAccActivity.class.getName(), className(started.get(1)));
        assertTrue(started.get(1).getBooleanExtra("acc_from_notification_extra", false));
        assertEquals(TariffsActivity.class.getName(), className(started.get(2)));
        // rate_extra: the review, which here can't be shown, so the store page
        assertStorePage(started.get(3));
        // The screen stays open, showing the modes tab.
        assertTrue(shownTab(activity) instanceof ModesFragment);
    }

    @Test
    public void infoEventOpensTheSecondModesPageAndFlagsCloses() {
        MainActivity activity = start();
        // Info switches to the modes tab and moves its pager to index 1, the second page, within
        // 200 ms.
        EventBus.getDefault().post(new Info());
        idle(200);
        ModesFragment modes = (ModesFragment) shownTab(activity);
        assertEquals(1, ((ViewPager) modes.requireView().findViewById(R.id.viewpager)).getCurrentItem());

        // Flags finishes the activity at once, with no idle needed.
        EventBus.getDefault().post(new Flags());
        assertTrue(activity.isFinishing());
    }

    private static RateQualityWidget rateWidget(MainActivity activity) {
        // Only direct children of the content view are searched; null means the widget is not
        // shown.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof RateQualityWidget) return (RateQualityWidget) content.getChildAt(i);
        }
        return null;
    }

    /** The drawer's rate item, without an earlier rating of 4 or more, asks for stars first. */
    private void rate(MainActivity activity, int starId) {
        // Opening rate must start no activity; a star and OK are clicked, and 300 ms later the
        // widget must be gone.
        selectDrawerItem(activity, R.id.nav_rate);
        assertNull(shadowOf(app).getNextStartedActivity());
        RateQualityWidget widget = rateWidget(activity);
        widget.findViewById(starId).performClick();
        widget.findViewById(R.id.btn_ok).performClick();
        idle(300);
        assertNull(rateWidget(activity));
    }

    @Test
    public void rateAsksForStarsUntilFourOrMoreThenForTheReview() throws Exception {
        // The local server listens on its default port, so the background rating post has a
        // receiver.
        server = new LocalServer(LocalServer.DEFAULT_PORT).start();
        MainActivity activity = start();
        rate(activity, R.id.star_4);
        assertEquals(4, activity.getMyPref().getRateQualityStars());
        // The rating goes to the server on a background thread
        for (int i = 0; i < 100 && server.getRatings().isEmpty(); i++) Thread.sleep(50);
        // Polling allows up to 100 × 50 ms = 5 s; exactly one rating must have arrived, and four
        // stars open no store page by themselves.
        assertEquals(1, server.getRatings().size());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With four stars stored, rate skips the widget and opens the store page directly.
        selectDrawerItem(activity, R.id.nav_rate);
        assertNull(rateWidget(activity));
        assertStorePageOpened();
    }
}
