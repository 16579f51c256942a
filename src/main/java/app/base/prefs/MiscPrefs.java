/*
 * Wraps four app-level settings as getters that read SharedPreferences on every call and setters
 * that write straight back. No fields are kept besides the store.
 */
package app.base.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MiscPrefs {

    public static final Companion Companion = new Companion(null);

    public final SharedPreferences prefs;

    public MiscPrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    public final boolean isMainAppIcon() {
        return prefs.getBoolean("main_app_icon", false);
    }

    public final void setMainAppIcon(boolean value) {
        prefs.edit().putBoolean("main_app_icon", value).apply();
    }

    public final boolean isAppIconDisableHint() {
        return prefs.getBoolean("app_icon_disable_hint", true);
    }

    public final void setAppIconDisableHint(boolean value) {
        prefs.edit().putBoolean("app_icon_disable_hint", value).apply();
    }

    /**
     * Returns 2 when unset. The setter stores any int it is given.
     */
    public final int getBackVariant() {
        return prefs.getInt("back_variant", 2);
    }

    public final void setBackVariant(int value) {
        prefs.edit().putInt("back_variant", value).apply();
    }

    public final boolean isFinishLocked() {
        return prefs.getBoolean("finish_locked", false);
    }

    // Written synchronously with commit()
    public final void setFinishLocked(boolean value) {
        // commit() blocks the calling thread until the disk write finishes, unlike apply() in the
        // other setters. The boolean it returns is not used here.
        prefs.edit().putBoolean("finish_locked", value).commit();
    }

    /**
     * Holds no state or methods. The marker argument is ignored, and the constructor only
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
