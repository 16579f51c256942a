/*
 * Checks that FramePrefs takes its in-app hint flag from the shared "sPref" file when only the
 * service hint is stored.
 */
package app.base.prefs;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FramePrefsTest {
    @Test
    public void inAppHintFollowsTheServiceHintUntilStored() {
        SharedPreferences sp = ApplicationProvider.getApplicationContext().getSharedPreferences("sPref", Context.MODE_PRIVATE);
        sp.edit().putBoolean("need_hint_service", false).commit();
        // No in-app key was written, so the false can only come from "need_hint_service".
        assertFalse(new FramePrefs(sp).isNeedHintInApp());
    }
}
