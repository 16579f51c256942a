/*
 * Tests the screen that counts stored telemetry records: it reads the shown counts, saves three
 * premium records through FireStoreRepository, reads the counts again and checks the differences.
 * Comparing differences keeps the test right while the shared store already holds documents from
 * other tests.
 */
package com.melmerix.odaru.voicetouchlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.firestore.FireStoreData;
import app.data.firestore.FireStoreRepository;

@RunWith(RobolectricTestRunner.class)
public class AnalActivityTest {

    /** All records, updated records, premium among the updated, as the screen shows them. */
    private static int[] shownCounts() {
        AnalActivity activity = Robolectric.buildActivity(AnalActivity.class).setup().get();
        // Idling lets the load finish; the loading view must then be gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        // Joins the two text views with a space so one pattern parses all three numbers, in the
        // order all, updated, premium.
        Matcher m = Pattern.compile("All records (\\d+), updated records (\\d+) Premium: (\\d+)").matcher(
                ((TextView) activity.findViewById(R.id.user_count)).getText() + " "
                        + ((TextView) activity.findViewById(R.id.premium)).getText());
        assertTrue(m.matches());
        return new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))};
    }

    private static FireStoreData premiumRecord(long installTime, long logTime) {
        // Install time, log time and the premium flag true; every other field zero or empty.
        return new FireStoreData(installTime, 0, logTime, true, "", "", 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    @Test
    public void showsStoredDocumentsCountingOnlyThoseLoggedAfterInstallAsUpdated() {
        int[] before = shownCounts();

        FireStoreRepository repository = new FireStoreRepository();
        // Ids are made unique with nanoTime. Install 1000, log 2000 counts as updated; log equal
        // to install (1000, 1000) does not; install 0 does not. All three add to the total, so the
        // counts rise by 3, 1 and 1.
        repository.saveUser("anal-updated-" + System.nanoTime(), premiumRecord(1000, 2000));
        repository.saveUser("anal-not-logged-since-" + System.nanoTime(), premiumRecord(1000, 1000));
        repository.saveUser("anal-no-install-" + System.nanoTime(), premiumRecord(0, 2000));

        int[] after = shownCounts();
        assertEquals(before[0] + 3, after[0]);
        assertEquals(before[1] + 1, after[1]);
        assertEquals(before[2] + 1, after[2]);
    }
}
