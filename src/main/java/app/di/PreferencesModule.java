/*
 * Supplies preference wrappers that share one SharedPreferences file named sPref, opened from the
 * given Context. Each wrapper is newly built on every call, and PanelState needs no inputs.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.prefs.AppPrefs;
import app.base.prefs.FramePrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.prefs.PanelState;

public final class PreferencesModule {

   public final AppPrefs provideAppPrefs(SharedPreferences sp) {
      return new AppPrefs(sp);
   }

   public final FramePrefs provideLockPreferences(SharedPreferences sp) {
      return new FramePrefs(sp);
   }

   public final LockPrefs provideLockPrefs(SharedPreferences sp) {
      return new LockPrefs(sp);
   }

   public final MainPrefs provideMainPrefs(SharedPreferences sp) {
      return new MainPrefs(sp);
   }

   public final MiscPrefs provideMiscPrefs(SharedPreferences sp) {
      return new MiscPrefs(sp);
   }

   public final PanelState provideDefaultPreferences() {
      return new PanelState();
   }

   public final SharedPreferences provideSharedPreferences(Context context) {
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
      SharedPreferences sharedPreferences = context.getSharedPreferences("sPref", 0);
      return sharedPreferences;
   }
}
