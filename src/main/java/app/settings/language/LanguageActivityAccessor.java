/*
 * Static setter that assigns the MainPrefs field of a LanguageActivity from outside that class.
 */
package app.settings.language;

import com.melmerix.odaru.voicetouchlock.settings.language.LanguageActivity;

import app.base.prefs.MainPrefs;

public final class LanguageActivityAccessor {

  public static void setMainPref(LanguageActivity instance, MainPrefs mainPrefs) {
    instance.mainPref = mainPrefs;
  }
}
