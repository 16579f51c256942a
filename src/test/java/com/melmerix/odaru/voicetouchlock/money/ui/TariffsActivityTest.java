package com.melmerix.odaru.voicetouchlock.money.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.dialogs.LoadingPurchaseDialog;
import app.server.LocalServer;

/** The subscription screen with the real billing client: no Play Store here, so nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class TariffsActivityTest {
    private LocalServer server;
    private TariffsActivity activity;

    @Before
    public void setUp() throws IOException {
        server = new LocalServer(LocalServer.DEFAULT_PORT).start();
        // The device is online
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        activity = Robolectric.buildActivity(TariffsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void freeUsersBuyAttemptLeavesPremiumOff() {
        activity.findViewById(R.id.card_left).performClick();
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Play offered no subscription, so no billing flow starts
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.myPref.isPremium());
    }

    @Test
    public void purchaseFromPlayIsAcknowledgedButUnconfirmedPurchaseGrantsNothing() {
        // What Play sends the app when a purchase completes, for the selected (yearly) plan
        String purchase = "{\"orderId\":\"GPA.3301-2290-1187-44556\",\"packageName\":\"" + activity.getPackageName()
                + "\",\"productId\":\"com.lock.my.touch.subscription.1y\",\"purchaseTime\":" + System.currentTimeMillis()
                + ",\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"autoRenewing\":true,\"acknowledged\":false}";
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", purchase)
                .putExtra("INAPP_DATA_SIGNATURE", "signature"));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog acknowledging = ShadowDialog.getLatestDialog();
        assertTrue(acknowledging instanceof LoadingPurchaseDialog);
        assertEquals(activity.getString(R.string.p_load_title_acknowledge),
                ((LoadingPurchaseDialog) acknowledging).binding.title.getText().toString());

        // The check 3 s later finds no confirmed purchase at Play
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.p_error_message), message.getText().toString());
        assertFalse(activity.myPref.isPremium());
        assertTrue(server.getRequests().isEmpty());
    }
}
