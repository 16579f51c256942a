/*
 * Checks that MainPrefs keeps its settings in the shared "sPref" file under the keys other code
 * reads. It covers the one-time shake alert, the shakeLock decision with stored defaults, the call
 * unlock gate, and the round trip of the selected-app list. Most tests build a fresh MainPrefs
 * over the same SharedPreferences, so a passing assert shows the value reached the file and was
 * not just held in the object.
 */
package app.base.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.model2.SelectedApp;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPrefsTest {
    private SharedPreferences sp;

    @Before
    public void openFile() {
        // Each test opens the file again in @Before, so every MainPrefs built in a test reads and
        // writes the same store.
        sp = ApplicationProvider.getApplicationContext().getSharedPreferences("sPref", Context.MODE_PRIVATE);
    }

    // BootReceiver reads "main_notification" straight from sPref (default true) and setLanguage
    // reads "main_language": they must see what MainPrefs stores.
    @Test
    public void notificationAndLanguageAreStoredUnderTheKeysOthersRead() {
        MainPrefs prefs = new MainPrefs(sp);
        assertTrue(prefs.isNotification());
        prefs.setNotification(false);
        prefs.setLanguage("ptBR");
        assertFalse(sp.getBoolean("main_notification", true));
        assertEquals("ptBR", sp.getString("main_language", ""));
    }

    @Test
    public void shakeAlertIsConsumedOnceForGood() {
        // Two separate instances are used, so the consumed flag must be stored in the file: the
        // first call answers true, and every later one false.
        assertTrue(new MainPrefs(sp).consumeShakeAlert());
        assertFalse(new MainPrefs(sp).consumeShakeAlert());
    }

    @Test
    public void shakeLockIsRefusedOnlyWithoutAVisibleNotification() {
        MainPrefs prefs = new MainPrefs(sp);
        // From these rows: with the fourth argument false, locking is allowed. With it true,
        // locking is refused unless the first argument is true, or the second is true while the
        // third is false.
        assertFalse(prefs.shouldLock(false, false, false, true));
        assertFalse(prefs.shouldLock(false, true, true, true));
        assertTrue(prefs.shouldLock(false, true, false, true));
        assertTrue(prefs.shouldLock(true, false, false, true));
        assertTrue(prefs.shouldLock(false, false, false, false));
    }

    // Mask 10, as NotificationFragment passes it: notification and shake lock come from storage.
    @Test
    public void shouldLockDefaultsTakeTheStoredSettings() {
        MainPrefs prefs = new MainPrefs(sp);
        prefs.setShakeLock(true);
        prefs.setNotification(false);
        // Mask 10 is bits 2 and 8, so the second and fourth arguments come from storage and the
        // true and false passed there are ignored. That gives shouldLock(false,
        // notification=false, false, shakeLock=true), the refused case above.
        assertFalse(MainPrefs.shouldLock$default(prefs, false, true, false, false, 10, null));
    }

    @Test
    public void callMassagersCountOnlyWithPocketOrEar() {
        MainPrefs prefs = new MainPrefs(sp);
        // The setting alone is not enough. isCallMassagersActive also needs a pocket or ear unlock
        // on, as the next asserts show.
        prefs.setCallMassagers(true);
        assertFalse(prefs.isCallMassagersActive());
        prefs.setCallEar(true);
        assertTrue(prefs.isCallMassagersActive());
    }

    @Test
    public void selectedAppsAreStoredAndGiveTheirPackageNames() {
        // A new file has no stored list, so the getter answers with an empty list rather than
        // null.
        assertTrue(new MainPrefs(sp).getSelectedApps().isEmpty());
        // The second app has a null package, which is stored with the list but left out of the
        // names.
        new MainPrefs(sp).setSelectedApps(Arrays.asList(new SelectedApp("Tube", "com.tube"), new SelectedApp("None", null)));
        MainPrefs again = new MainPrefs(sp);
        // Both entries survive the round trip, yet only the non-null package name is returned: 2
        // apps, 1 name.
        assertEquals(2, again.getSelectedApps().size());
        assertEquals(Collections.singletonList("com.tube"), again.getSelectedAppNames());
    }
}
