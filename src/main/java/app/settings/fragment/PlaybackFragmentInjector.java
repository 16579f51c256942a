/*
 * Sets the two preference stores PlaybackFragment uses. restoreSwitches reads both of them on
 * resume, so both must be set before then.
 */
package app.settings.fragment;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;

public final class PlaybackFragmentInjector {
    public static void setMainPref(PlaybackFragment playbackFragment, MainPrefs mainPrefs) {
        playbackFragment.mainPref = mainPrefs;
    }

    public static void setMyPref(PlaybackFragment playbackFragment, AppPrefs appPrefs) {
        playbackFragment.myPref = appPrefs;
    }
}
