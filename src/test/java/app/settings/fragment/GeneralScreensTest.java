/*
 * Opens four General-tab sub-screens through SubScreens and works one control on each. Each test
 * checks that a tap stores its setting in the fragment's prefs: the standard volume lock, the lock
 * rotation, the pocket unlock during calls, and the fingerprint sensor type.
 */
package app.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity.SubScreenDestination;
import com.melmerix.odaru.voicetouchlock.settings.SubScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sub-screens of the General tab and the advanced unlock settings. */
@RunWith(RobolectricTestRunner.class)
public class GeneralScreensTest {

    @Test
    public void volumeSwitchStoresTheStandardVolumeLock() {
        VolumeFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.VOLUME));
        // On for a new install, so a tap turns it off.
        fragment.getBinding().sStandard.performClick();
        assertFalse(fragment.getAddPref().isLockVolume());
    }

    @Test
    public void displaySwitchStoresTheLockRotation() {
        DisplayFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.DISPLAY));
        // Asserted true after one tap, so the tap is expected to turn the lock rotation on from
        // its state in a new install.
        fragment.getBinding().sLockRotate.performClick();
        assertTrue(fragment.getMainPref().isLockRotate());
    }

    @Test
    public void callPocketSwitchWithPhoneStateStoresThePocketUnlock() {
        Application app = ApplicationProvider.getApplicationContext();
        // The phone-state permission is granted before the screen opens, so this test covers only
        // the case where it is held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CallFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.CALL));
        fragment.getBinding().sPocket.performClick();
        assertTrue(fragment.getMainPref().isCallPocket());
    }

    @Test
    public void advancedFingerprintChoiceStoresTheSensorType() {
        AdvancedFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.ADVANCED));
        // Choosing the rb_standard radio button is expected to store sensor type 1.
        fragment.requireView().findViewById(R.id.rb_standard).performClick();
        // The stored type is read back through the fragment's own prefs.
        assertEquals(1, fragment.getMainPref().getFingerPrintType());
    }
}
