/*
 * Holds one static setter that writes the given MiscPrefs into a SubScreenActivity's appIconPref
 * field, overwriting any earlier value.
 */
package app.settings.injectors;

import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;

import app.base.prefs.MiscPrefs;

public final class SubScreenActivityInjector {
    public static void injectThemeStore(SubScreenActivity instance,
            MiscPrefs appIconPref) {
        instance.appIconPref = appIconPref;
    }
}
