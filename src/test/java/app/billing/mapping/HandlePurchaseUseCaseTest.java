/*
 * Runs MainActivity's premium check at startup against a local server on which an order has been
 * recorded. Each test first restores an order through ManualRestoreActivity's email, order-id and
 * restore controls. It then starts MainActivity and waits for the purchase state, and finally
 * compares that state with the stored premium flags. An order whose expiry has passed falls back
 * to FREE. An order with no expiry stays PREMIUM.
 */
package app.billing.mapping;

import static com.melmerix.odaru.voicetouchlock.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.money.ui.ManualRestoreActivity;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.base.prefs.AppPrefs;
import app.billing.model.PremiumStatus;
import app.billing.model.RestoreResponse;
import app.server.LocalServer;

/** The premium check as MainActivity runs it at start, against the billing stand-in and the local server. */
@RunWith(RobolectricTestRunner.class)
public class HandlePurchaseUseCaseTest {
    /**
     * One day in milliseconds, used to place the order start and expiry relative to now.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private LocalServer server;

    @Before
    public void setUp() throws IOException {
        // The server listens on a fixed port, so it must be stopped in tearDown before the next
        // test can start it again.
        server = new LocalServer(LocalServer.DEFAULT_PORT).start();
        AppTestSupport.startProviders();
        ShadowSettings.setCanDrawOverlays(true);
        // Onboarding done, so MainActivity goes on to its premium check
        new AppPrefs(ApplicationProvider.getApplicationContext().getSharedPreferences("sPref", Context.MODE_PRIVATE))
                .setShouldShowOnboarding(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expiredRestoredSubscriptionNoLongerCounts() {
        // The expiry is one day in the past, so the restore still grants premium but the startup
        // check must take it back.
        restoreOrder("com.lock.my.touch.subscription.3m", System.currentTimeMillis() - DAY);
        MainActivity main = startMainAndWaitForCheck();

        assertEquals(PremiumStatus.FREE, main.getPurchaseHelper().getPurchaseState().getValue());
        assertFalse(main.getMyPref().isPremium());
    }

    @Test
    public void restoredOneTimePurchaseWithoutExpiryStaysPurchased() {
        // A null expiry marks the order as having no end date.
        restoreOrder("com.melmerix.odaru.voicetouchlock.disable", null);
        MainActivity main = startMainAndWaitForCheck();

        assertEquals(PremiumStatus.PREMIUM, main.getPurchaseHelper().getPurchaseState().getValue());
        assertTrue(main.getMyPref().isPurchased());
        assertTrue(main.getMyPref().isPremium());
    }

    /** Records an order on the server and restores it through ManualRestoreActivity, which grants premium. */
    private void restoreOrder(String productId, Long expiry) {
        RestoreResponse order = new RestoreResponse();
        order.email = "buyer@example.com";
        order.orderId = "GPA.3301-2290-1187-44556";
        order.productId = productId;
        order.state = "PURCHASED";
        // The start is 30 days back, so it comes before either expiry the tests use.
        order.startTimeMillis = System.currentTimeMillis() - 30 * DAY;
        order.expiryTimeMillis = expiry;
        server.recordOrder(order);

        ManualRestoreActivity restore = Robolectric.buildActivity(ManualRestoreActivity.class).setup().get();
        // A tap on the email field starts an account picker for a result. receiveResult answers
        // that exact intent with the order's email as the chosen account name.
        restore.findViewById(R.id.email_input).performClick();
        shadowOf(restore).receiveResult(shadowOf(restore).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, order.email));
        ((EditText) restore.findViewById(R.id.order_input)).setText(order.orderId);
        restore.findViewById(R.id.restore).performClick();
        AppPrefs prefs = restore.getMyPref();
        // The restore completes asynchronously, so the test polls until premium is stored, and the
        // later start of MainActivity sees it.
        waitUntil(prefs::isPremium);
    }

    /**
     * Starts MainActivity fully, then waits, because the purchase state stays null until the
     * startup check has answered.
     */
    private static MainActivity startMainAndWaitForCheck() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.getPurchaseHelper().getPurchaseState().getValue() != null);
        return main;
    }
}
