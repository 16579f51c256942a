/*
 * Tests the bug-report screen against a LocalServer that records each request the screen sends.
 * Each test opens the activity, fills fields through the same clicks a user would make, then
 * presses send. The email comes back from a faked account-picker result. The issue type is chosen
 * in an AlertDialog list, and apps come from a picker dialog fed by a fake launcher entry.
 * Assertions read the recorded BugReportRequest or check field errors. Whether a field is required
 * depends on the chosen issue type, so each test picks the type first.
 */
package com.melmerix.odaru.voicetouchlock.settings;

import static com.melmerix.odaru.voicetouchlock.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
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

import app.model.BugReportRequest;
import app.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ReportBugActivityTest {
    /**
     * Recreated for every test in setUp and stopped in tearDown, so each test sees only its own
     * requests.
     */
    private LocalServer server;
    private ReportBugActivity activity;

    @Before
    public void setUp() throws IOException {
        // The server is bound to the fixed default port, so it must be stopped after each test or
        // the next start would find the port taken.
        server = new LocalServer(LocalServer.DEFAULT_PORT).start();
        // Every device has one; Robolectric leaves it unset
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2b7c9e1d3a4b60");
        // setup() runs the activity through create, start and resume, so its views are laid out
        // and clickable.
        activity = Robolectric.buildActivity(ReportBugActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void filledReportReachesServer() {
        // Registers a launcher entry so the app picker has a row at position 0 to choose.
        installLauncherApp("Video Player", "com.example.player");
        pickEmail("user@example.com");
        // Index 4 in the issue list is expected to send as "Apps crash", and that type needs an
        // app and a description.
        chooseIssueType(4);
        chooseFirstApp();
        ((EditText) activity.findViewById(R.id.description_input)).setText("Closes on start");

        activity.findViewById(R.id.send).performClick();
        // Sending finishes the activity once the request is done, so finishing marks the point
        // where the server has recorded the report.
        waitUntil(() -> activity.isFinishing());

        BugReportRequest sent = server.getBugReports().get(0);
        assertEquals("user@example.com", sent.report.email);
        // The description is built as "TYPE: <issue label>; DESCR: <typed text>".
        assertEquals("TYPE: Apps crash; DESCR: Closes on start", sent.report.description);
        // Each chosen app is sent as label(package), here "Video Player" and "com.example.player".
        assertEquals("Video Player(com.example.player)", sent.app.settings.get("apps").getAsString());
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, sent.device.model);
        // The uid is the ANDROID_ID that setUp wrote into secure settings.
        assertEquals("5f2b7c9e1d3a4b60", sent.device.uid);
        assertEquals(Build.VERSION.RELEASE, sent.android.version);
        // A successful send also records in the activity's preferences that a report went out.
        assertTrue(activity.myPref.isBugReportSent());
    }

    /**
     * Replaces the activity from setUp with one started by an intent that carries issue_type 0,
     * which sends as "Can't restore purchase".
     */
    @Test
    public void purchaseIssueShowsTheDescriptionStepThenReachesServer() {
        // As the tariffs screen and the restore dialog open it
        activity = Robolectric.buildActivity(ReportBugActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ReportBugActivity.class)
                        .putExtra("issue_type", 0)).setup().get();
        pickEmail("user@example.com");
        EditText description = activity.findViewById(R.id.description_input);
        // For this issue type the description field starts hidden.
        assertFalse(description.isShown());

        // The first send only reveals the description step and sends nothing, as the empty request
        // list confirms.
        activity.findViewById(R.id.send).performClick();
        assertTrue(description.isShown());
        assertTrue(server.getRequests().isEmpty());

        // The second send goes through, so the report carries both the preset type and the text
        // typed at the new step.
        description.setText("Paid, still free");
        activity.findViewById(R.id.send).performClick();
        waitUntil(() -> activity.isFinishing());
        assertEquals("TYPE: Can't restore purchase; DESCR: Paid, still free",
                server.getBugReports().get(0).report.description);
    }

    @Test
    public void emptyDescriptionIsRefusedWithoutRequest() {
        pickEmail("user@example.com");

        activity.findViewById(R.id.send).performClick();
        // The main looper's clock moves on 15 seconds, so any send that was posted with a delay
        // would have run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        EditText description = activity.findViewById(R.id.description_input);
        // With the issue type left as it was, the description is required, and an empty one is
        // flagged with the bug_required message.
        assertEquals(activity.getString(R.string.bug_required), description.getError().toString());
        assertTrue(server.getRequests().isEmpty());
        assertFalse(activity.myPref.isBugReportSent());
    }

    @Test
    public void issueTypeChosenWithOkDecidesTheRequiredFields() {
        pickEmail("user@example.com");
        activity.findViewById(R.id.type_input).performClick();
        // The picker is the newest dialog that was shown, since the type field opens it on click.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        // Item 1 is selected but the dialog is closed with the negative button, so the field still
        // shows the lock issue type it had before.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(activity.getString(R.string.bug_issue_type_lock),
                ((EditText) activity.findViewById(R.id.type_input)).getText().toString());

        // Video playback: apps are required, the description is not
        chooseIssueType(1);
        activity.findViewById(R.id.send).performClick();
        // The choice's effect on the form is posted to the main thread, so the looper is drained
        // before sending.
        shadowOf(Looper.getMainLooper()).idle();

        // For this type the apps field is required and gets the error, while the description gets
        // none.
        assertEquals(activity.getString(R.string.bug_required),
                ((EditText) activity.findViewById(R.id.apps_input)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.description_input)).getError());
        assertTrue(server.getRequests().isEmpty());
    }

    /**
     * Clicking the email field starts an account picker for a result. The test takes that request
     * and answers it with RESULT_OK and KEY_ACCOUNT_NAME, as a real picker would.
     */
    private void pickEmail(String email) {
        activity.findViewById(R.id.email_input).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
    }

    private void chooseIssueType(int index) {
        activity.findViewById(R.id.type_input).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A list click only marks the item. The positive button applies it, and the idle then runs
        // the work that click posts.
        dialog.getListView().performItemClick(null, index, index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first app the app picker lists, then closes the picker. */
    private void chooseFirstApp() {
        activity.findViewById(R.id.apps_input).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView apps = picker.findViewById(R.id.rv_apps);
        // Robolectric gives the floating dialog no width of its own; a device gives it most of the screen
        picker.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The list's rows are bound after the dialog is laid out, so the test waits until position
        // 0 has a view holder before tapping it.
        waitUntil(() -> apps.findViewHolderForAdapterPosition(0) != null);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.dismiss();
        // Dismissing posts work to the main thread, so idling lets the picker's result reach the
        // form before the test sends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes the shadow package manager return this entry for MAIN/LAUNCHER queries.
     * nonLocalizedLabel gives the label without a string resource, and the activity name is the
     * package plus ".Main".
     */
    private void installLauncherApp(String label, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }
}
