/*
 * Assigns the given PanelState to the accPref field of a CredentialsActivity.
 */
package app.ui.helper;

import com.melmerix.odaru.voicetouchlock.lock.CredentialsActivity;

import app.base.prefs.PanelState;

public final class CredentialsBinder {

    public static void setState(CredentialsActivity activity, PanelState pref) { activity.accPref = pref; }
}
