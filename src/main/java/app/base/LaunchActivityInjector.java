/*
 * Assigns dependencies straight into fields of a LaunchActivity, one static method per field, so
 * an injector can fill the activity after construction. No method checks for null, and a repeated
 * call overwrites the earlier value.
 */
package app.base;

import com.melmerix.odaru.voicetouchlock.LaunchActivity;

import app.base.prefs.MiscPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.PanelState;
import app.ui.helper.OverlayParamsFactory;

public final class LaunchActivityInjector {

   public static final void injectAppIconPreferences(LaunchActivity activity, MiscPrefs appIconPref) {
      activity.appIconPref = appIconPref;
   }

   /**
    * The PanelState argument is stored in the field named accPref.
    */
   public static final void injectDefaultPreferences(LaunchActivity activity, PanelState accessibilityPref) {
      activity.accPref = accessibilityPref;
   }

   public static final void injectMainPreferencesField(LaunchActivity activity, MainPrefs mainPref) {
      activity.mainPref = mainPref;
   }

   /**
    * Stores the OverlayParamsFactory in the lpHelper field.
    */
   public static final void injectSensorController(LaunchActivity activity, OverlayParamsFactory layoutParamsHelper) {
      activity.lpHelper = layoutParamsHelper;
   }
}
