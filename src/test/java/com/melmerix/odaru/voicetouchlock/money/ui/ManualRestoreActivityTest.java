/*
 * Tests ManualRestoreActivity against a LocalServer started per test. restore() fills the form as
 * a user would, with the e-mail arriving as the account picker's result, then taps Restore and
 * idles the main looper. One test records an order on the server first and expects the activity's
 * prefs to hold it and report both subscription and premium. The other expects invalid input to be
 * stopped on the form with field errors and never reach the server.
 */
package com.melmerix.odaru.voicetouchlock.money.ui;

import static com.melmerix.odaru.voicetouchlock.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melmerix.odaru.voicetouchlock.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.billing.model.RestoreResponse;
import app.dialogs.ConfirmDialog;
import app.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ManualRestoreActivityTest {
    private static final String EMAIL = "buyer@example.com";
    private static final String ORDER_ID = "GPA.3301-2290-1187-44556";

    private LocalServer server;
    private ManualRestoreActivity activity;

    @Before
    public void setUp() throws IOException {
        server = new LocalServer(LocalServer.DEFAULT_PORT).start();
        activity = Robolectric.buildActivity(ManualRestoreActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordedOrderRestoresPremium() {
        // The order the server will return; the restored purchase in prefs is compared with it by
        // assertEquals below.
        RestoreResponse order = new RestoreResponse();
        order.email = EMAIL;
        order.orderId = ORDER_ID;
        order.productId = "com.lock.my.touch.subscription.1y";
        order.state = "PURCHASED";
        order.startTimeMillis = System.currentTimeMillis();
        // Expiry one year ahead, 365 × 24 × 3600 × 1000 ms, so the order is still active when it
        // is checked.
        order.expiryTimeMillis = System.currentTimeMillis() + 365L * 24 * 3600 * 1000;
        server.recordOrder(order);

        restore(EMAIL, ORDER_ID);
        // The reply is handled asynchronously; the appearance of a ConfirmDialog marks that
        // handling as done.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        assertTrue(activity.getMyPref().isSubscribed());
        assertTrue(activity.getMyPref().isPremium());
        assertEquals(order, activity.getMyPref().getRestoredPurchase());
    }

    @Test
    public void badEmailOrEmptyOrderIdIsRefusedWithoutRequest() {
        // An address with nothing after the @ fails e-mail validation.
        restore("buyer@", ORDER_ID);
        EditText emailInput = activity.findViewById(R.id.email_input);
        assertEquals(activity.getString(R.string.bug_invalid_email), emailInput.getError().toString());

        // A valid e-mail with an empty order id fails the required-field check instead.
        restore(EMAIL, "");
        EditText orderInput = activity.findViewById(R.id.order_input);
        assertEquals(activity.getString(R.string.bug_required), orderInput.getError().toString());
        // Neither attempt may have sent a request.
        assertTrue(server.getRequests().isEmpty());
    }

    /** Picks the e-mail through the account picker's result, types the order id and taps Restore. */
    private void restore(String email, String orderId) {
        // Tapping the field launches the account picker for a result rather than taking typed
        // text.
        activity.findViewById(R.id.email_input).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returning RESULT_OK with KEY_ACCOUNT_NAME is how the e-mail gets into the field.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
        ((EditText) activity.findViewById(R.id.order_input)).setText(orderId);
        activity.findViewById(R.id.restore).performClick();
        // Runs the main-thread work that Restore queued, including setting field errors.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
