/*
 * Sends phone-state broadcasts carrying a call state and checks whether MainService starts, and
 * with which extra. It covers two MainPrefs choices: locking a ringing call in the pocket and
 * locking an answered call at the ear. The pocket case turns on whether PowerManager reports the
 * screen interactive, and the ear case also switches the delay in FeatureFlags on and off.
 * nextLockStart drains the started-service queue until it meets a MainService start.
 */
package com.melmerix.odaru.voicetouchlock.br;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.melmerix.odaru.voicetouchlock.lock.MainService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.base.apps.FeatureFlags;
import app.base.prefs.MainPrefs;

@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {
    private Application app;
    private MainPrefs prefs;

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        app = ApplicationProvider.getApplicationContext();
        prefs = new MainPrefs(app.getSharedPreferences("sPref", Context.MODE_PRIVATE));
    }

    @Test
    public void aCallRingingInThePocketLocksAndItsEndUnlocks() {
        prefs.setCallPocket(true);
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIsInteractive(true);
        call(TelephonyManager.EXTRA_STATE_RINGING);
        // The screen is on: the phone is in the hand.
        assertNull(nextLockStart());

        // Screen off while ringing is taken as the pocket: the lock starts with call_extra.
        shadowOf(power).setIsInteractive(false);
        call(TelephonyManager.EXTRA_STATE_RINGING);
        assertStarted("call_extra");

        // The call going idle starts MainService again, this time with call_unlock_extra.
        call(TelephonyManager.EXTRA_STATE_IDLE);
        assertStarted("call_unlock_extra");
    }

    @Test
    public void aCallAnsweredLocksAtTheEarOnlyWhenChosen() {
        // With the ear choice off, an answered call starts no lock.
        call(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertNull(nextLockStart());

        prefs.setCallEar(true);
        call(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertStarted("call_extra");
        // The ear lock turns the delay flag on, and the call ending turns it off again.
        assertTrue(FeatureFlags.instance.isDelayEnabled());
        call(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(FeatureFlags.instance.isDelayEnabled());
    }

    private void call(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertStarted(String extra) {
        assertTrue(nextLockStart().getBooleanExtra(extra, false));
    }

    /** The next start of the lock service; work that other tests queued may start services of its own meanwhile. */
    private Intent nextLockStart() {
        // Each start read is consumed, other services' included, so a later call sees only newer
        // starts; returns null once the queue is empty.
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            if (start.getComponent().getClassName().equals(MainService.class.getName())) return start;
        }
        return null;
    }
}
