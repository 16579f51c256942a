/*
 * Checks the tariffs screen as it is reached from the app's drawer, with a LocalServer and
 * AppTestSupport's providers running. setUp marks the active network as having internet, starts
 * MainActivity through MainActivityTest, fires the drawer's premium item, and builds
 * TariffsActivity from the intent that was started. It then waits until the plan container is
 * visible. One test reads the plan prices and attempts a purchase, which must end in an error
 * dialog with no purchase flag set. The other follows the restore link through CantRestoreDialog
 * into ManualRestoreActivity and submits an order the server has not recorded.
 */
package com.melmerix.odaru.voicetouchlock.money.ui;

import static com.melmerix.odaru.voicetouchlock.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.MainActivityTest;

import java.io.IOException;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.base.prefs.AppPrefs;
import app.dialogs.CantRestoreDialog;
import app.server.LocalServer;

/** The subscription screen as the drawer's Premium opens it, against the billing stand-in: it offers plans, takes no payment. */
@RunWith(RobolectricTestRunner.class)
public class TariffsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private LocalServer server;
    private TariffsActivity activity;

    @Before
    public void setUp() throws IOException {
        server = new LocalServer(LocalServer.DEFAULT_PORT).start();
        AppTestSupport.startProviders();
        // The device is online
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Built with only the INTERNET capability.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Attached to whichever network is active, so connectivity checks report internet.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);

        NavigationView drawer = MainActivityTest.start().findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        // Robolectric does not launch started activities, so this one is built by hand from the
        // intent the drawer queued.
        activity = Robolectric.buildActivity(TariffsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The plans show once the store has answered
        waitUntil(() -> activity.findViewById(R.id.container).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void plansShowTheStorePricesButBuyingEndsUnpaid() {
        // The month and year prices as the store reports them.
        assertEquals("USD 2.99", ((TextView) activity.findViewById(R.id.month_price)).getText().toString());
        assertEquals("USD 7.99", ((TextView) activity.findViewById(R.id.year_price)).getText().toString());

        // Selects the right-hand plan card before tapping buy.
        activity.findViewById(R.id.card_right).performClick();
        activity.findViewById(R.id.button).performClick();
        // Any dialog counts here; its message is checked next.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.p_error_message), message.getText().toString());
        AppPrefs prefs = activity.myPref;
        // None of the three purchase flags may be set after the failed purchase.
        assertFalse(prefs.isPremium() || prefs.isPurchased() || prefs.isSubscribed());
    }

    @Test
    public void restoreLinkLeadsToManualRestoreWhereAnUnknownOrderIsNotRestored() {
        TextView info = activity.findViewById(R.id.text_info);
        Spanned text = (Spanned) info.getText();
        // Finds where the restore label sits in the info text, so the span covering that offset
        // can be clicked.
        int restore = text.toString().indexOf(activity.getString(R.string.tariffs_restore));
        // A zero-length range at that offset returns the spans covering it, and the first one is
        // taken as the restore link.
        text.getSpans(restore, restore, ClickableSpan.class)[0].onClick(info);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CantRestoreDialog);

        // Nothing to restore at the store: the dialog's two steps lead to the manual restore
        CantRestoreDialog help = (CantRestoreDialog) ShadowDialog.getLatestDialog();
        // The checkbox is ticked before the first Next; the second Next starts the activity picked
        // up below.
        help.binding.checkbox.setChecked(true);
        help.binding.next.performClick();
        help.binding.next.performClick();
        // Built from the queued intent, since the started activity is not launched for the test.
        ManualRestoreActivity manual = Robolectric.buildActivity(ManualRestoreActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        manual.findViewById(R.id.email_input).performClick();
        shadowOf(manual).receiveResult(shadowOf(manual).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "buyer@example.com"));
        ((EditText) manual.findViewById(R.id.order_input)).setText("GPA.3301-2290-1187-44556");
        manual.findViewById(R.id.restore).performClick();
        // Waits for any dialog other than the help dialog, which is the result of the restore
        // request.
        waitUntil(() -> ShadowDialog.getLatestDialog() != help);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(manual.getString(R.string.bug_manual_restore_failed_user_error), message.getText().toString());
        // A single request, to /order, shows the lookup ran once and nothing else was called.
        assertEquals(Collections.singletonList("/order"), server.getRequests());
        // A failed lookup must leave premium off.
        assertFalse(manual.getMyPref().isPremium());
    }
}
