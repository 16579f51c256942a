/*
 * Holds one static setter that writes the given AppPrefs into a HelloFragment's settings field,
 * replacing any value already stored there.
 */
package app.onboarding.injectors;

import com.melmerix.odaru.voicetouchlock.onboarding.HelloFragment;

import app.base.prefs.AppPrefs;

public final class HelloFragmentInjector {
    public static void injectPresenter(HelloFragment instance, AppPrefs presenter) {
        instance.settings = presenter;
    }
}
