/*
 * Checks the round trip between MainActivity's device-data upload and the repository's loadUser,
 * which publishes through UiState. The activity runs with a chosen ANDROID_ID, and the data it
 * stores locally must equal what loads back under that id. A second save of distinct field values
 * checks that no two fields share a key.
 */
package app.data.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FireStoreRepositoryTest {

    /** The store lives as long as the process, so each test reads and writes under its own id. */
    private static String freshId() {
        // nanoTime differs on each call, so no test reads a record left by another.
        return "device-" + System.nanoTime();
    }

    private static FireStoreData loaded(FireStoreRepository repository, String id) {
        repository.loadUser(id);
        // Idling the main looper runs the posted load result before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast throws if the state is anything but Success, and that fails the test.
        return ((UiState.Success) repository.getUiState().getValue()).getData();
    }

    @Test
    public void mainActivityWritesDeviceDataThatReadsBackThroughUiState() {
        String id = freshId();
        // MainActivity writes under this id, so the later load must use the same one.
        Settings.Secure.putString(androidx.test.core.app.ApplicationProvider.getApplicationContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID, id);
        ShadowSettings.setCanDrawOverlays(true);
        AppTestSupport.startProviders();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the activity's startup work, including the upload, run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        FireStoreData stored = main.myPref.getLogData();
        assertNotNull(stored);
        assertEquals(Build.MODEL, stored.getModel());
        FireStoreRepository repository = main.fireStoreProvider.get();
        assertEquals(stored, loaded(repository, id));

        // Each field keeps its own key
        String other = freshId();
        // Every numeric field gets its own value, so two fields written under one key would break
        // the equality below.
        FireStoreData data = new FireStoreData(1, 2, 3, true, "maker", "model", 7, 8, 9, 10, 11,
                12, 13, 14, 15, 16, 17, 18, 19, 20, 21);
        repository.saveUser(other, data);
        assertEquals(data, loaded(repository, other));
    }
}
