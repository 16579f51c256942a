/*
 * Drives the Unlock tab of the settings screen under Robolectric. Each test starts the providers
 * and MainActivity and opens the tab. It then clicks the tab's rows and checks what the fragment's
 * preferences hold and which dialog, overlay or screen follows. The pattern set-up overlay is
 * looked up among the children of the activity's content view, not through the fragment. The tests
 * cover four cases: the kids-mode confirmation, storing a drawn pattern, the fingerprint shortcut
 * and the transparency summary.
 */
package com.melmerix.odaru.voicetouchlock.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;
import com.melmerix.odaru.voicetouchlock.settings.MainActivityTest;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefButtonView;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.patternlock.PatternLockOverlay;

/** The Unlock tab: the unlock method (0 double swipe, 1 figure 8, 2 pattern), fingerprint, transparency. */
@RunWith(RobolectricTestRunner.class)
public class UnlockFragmentTest {
    /**
     * The application context, whose shadow records the activities the fragment starts and stands
     * in for its package manager.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private MainActivity activity;
    private UnlockFragment unlock;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        activity = MainActivityTest.start();
        // selectTab hands back the fragment shown for the tab, so the cast holds only while
        // nav_unlock shows an UnlockFragment.
        unlock = (UnlockFragment) MainActivityTest.selectTab(activity, R.id.nav_unlock);
    }

    private SelectModeView mode(int id) {
        return unlock.requireView().findViewById(id);
    }

    /**
     * Clicks the check mark, not the row itself. A click on the pattern row opens fingerprint
     * settings instead (see patternRowOpensFingerprintSettingsOnlyWithAFingerprint).
     */
    private void choose(int id) {
        mode(id).findViewById(R.id.iv_check).performClick();
        MainActivityTest.idle(0);
    }

    /**
     * Returns the first visible PatternLockOverlay among the content view's children, or null. A
     * hidden overlay counts as none, which is how the tests see it closed.
     */
    private PatternLockOverlay patternOverlay() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof PatternLockOverlay && child.getVisibility() == View.VISIBLE) return (PatternLockOverlay) child;
        }
        return null;
    }

    @Test
    public void doubleSwipeWhileKidsModeIsOnAsksFirst() {
        // Sets up figure 8 (mode 1) with kids mode on, the state in which choosing double swipe
        // must ask first.
        choose(R.id.sm_kids_mode);
        assertEquals(1, unlock.getMainPref().getLockMode());
        unlock.getMainPref().setKidsMode(true);

        choose(R.id.sm_simple_lock);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining keeps mode 1 and leaves kids mode on.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, unlock.getMainPref().getLockMode());
        assertTrue(unlock.getMainPref().isKidsMode());

        // Accepting switches to mode 0 and turns kids mode off; the idle lets the change reach the
        // check box.
        choose(R.id.sm_simple_lock);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivityTest.idle(0);
        assertEquals(0, unlock.getMainPref().getLockMode());
        assertFalse(unlock.getMainPref().isKidsMode());
        assertTrue(mode(R.id.sm_simple_lock).checkBox.isChecked());
    }

    @Test
    public void patternSetUpStoresTheKeyAndPatternMode() {
        choose(R.id.sm_advanced_security);
        // Closing the overlay without a pattern leaves the mode at 0 and hides the overlay once
        // the 300 ms idle has run.
        patternOverlay().findViewById(R.id.btn_close).performClick();
        MainActivityTest.idle(300);
        assertEquals(0, unlock.getMainPref().getLockMode());
        assertNull(patternOverlay());

        choose(R.id.sm_advanced_security);
        // The overlay hands on the pattern once it was drawn twice alike (PatternLockViewTest)
        patternOverlay().dismiss("03678");
        MainActivityTest.idle(300);
        // A handed-on key is stored as the lock key, and the mode becomes 2.
        assertEquals("03678", unlock.getMainPref().getLockKey());
        assertEquals(2, unlock.getMainPref().getLockMode());
        assertTrue(mode(R.id.sm_advanced_security).checkBox.isChecked());
    }

    @Test
    public void patternRowOpensFingerprintSettingsOnlyWithAFingerprint() {
        // Without fingerprint hardware, a row click starts nothing and the badge stays visible.
        mode(R.id.sm_advanced_security).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, mode(R.id.sm_advanced_security).findViewById(R.id.tv_badge).getVisibility());

        // The system feature, detected hardware and one enrolled fingerprint are all set before
        // the same click opens SubScreenActivity at ADVANCED.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        mode(R.id.sm_advanced_security).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SubScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ADVANCED", next.getStringExtra("sub_screen_destination"));
    }

    @Test
    public void transparencyRowShowsTheValueAndOpensItsScreen() {
        PrefButtonView transparency = unlock.requireView().findViewById(R.id.btn_transparency);
        // An alpha of 0.75 is shown as 25%, that is 100 - 75. onResume is called by hand so the
        // summary is read again after the change.
        unlock.getMainPref().setArrowAlpha(0.75f);
        unlock.onResume();
        assertEquals("25%", ((android.widget.TextView) transparency.findViewById(R.id.tv_summary)).getText().toString());

        // The row opens SubScreenActivity at its TRANSPARENCY destination.
        transparency.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SubScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRANSPARENCY", next.getStringExtra("sub_screen_destination"));
    }
}
