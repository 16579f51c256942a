/*
 * Exposes boolean and index settings as thin wrappers over SharedPreferences keys and keeps no
 * cached values. Each getter reads the store on every call with a fixed default, and each setter
 * queues an asynchronous apply(). Because SharedPreferences updates its in-memory map when apply()
 * is called, a getter called right after a setter already sees the new value. Separate instances
 * built on the same SharedPreferences object therefore see each other's changes at once.
 */
package app.base.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LockPrefs {

    public static final Companion Companion = new Companion(null);

    /**
     * The instance passed in decides which preferences file these keys live in. This class only
     * reads and writes through it.
     */
    public final SharedPreferences prefs;

    public LockPrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    /**
     * Defaults differ by key. Black background, proximity, the four lock-volume flags, frame area
     * display and the delay alert default to true; brightness, dark frame and all six expand flags
     * default to false.
     */
    public final boolean isBlackBackground() {
        return prefs.getBoolean("add_black_bg", true);
    }

    public final void setBlackBackground(boolean value) {
        prefs.edit().putBoolean("add_black_bg", value).apply();
    }

    public final boolean isProximity() {
        return prefs.getBoolean("add_proximity", true);
    }

    public final void setProximity(boolean value) {
        prefs.edit().putBoolean("add_proximity", value).apply();
    }

    public final boolean isBrightness() {
        return prefs.getBoolean("add_brightness", false);
    }

    public final void setBrightness(boolean value) {
        prefs.edit().putBoolean("add_brightness", value).apply();
    }

    public final boolean isLockVolume() {
        return prefs.getBoolean("add_lock_vol", true);
    }

    public final void setLockVolume(boolean value) {
        prefs.edit().putBoolean("add_lock_vol", value).apply();
    }

    public final boolean isLockVolumeDark() {
        return prefs.getBoolean("add_lock_vol_dark", true);
    }

    public final void setLockVolumeDark(boolean value) {
        prefs.edit().putBoolean("add_lock_vol_dark", value).apply();
    }

    public final boolean isLockVolumeDelay() {
        return prefs.getBoolean("add_lock_vol_delay", true);
    }

    public final void setLockVolumeDelay(boolean value) {
        prefs.edit().putBoolean("add_lock_vol_delay", value).apply();
    }

    public final boolean isLockVolumeFrame() {
        return prefs.getBoolean("add_lock_vol_frame", true);
    }

    public final void setLockVolumeFrame(boolean value) {
        prefs.edit().putBoolean("add_lock_vol_frame", value).apply();
    }

    /**
     * Returns a stored index that is 1 when unset. The setter accepts any int without a range
     * check, so keeping it valid is the caller's job.
     */
    public final int getStartDelayIndex() {
        return prefs.getInt("add_start_delay_idx", 1);
    }

    public final void setStartDelayIndex(int value) {
        prefs.edit().putInt("add_start_delay_idx", value).apply();
    }

    public final boolean isFrameDark() {
        return prefs.getBoolean("frame_dark", false);
    }

    public final void setFrameDark(boolean value) {
        prefs.edit().putBoolean("frame_dark", value).apply();
    }

    public final boolean isFrameShowArea() {
        return prefs.getBoolean("frame_show_area_sett", true);
    }

    public final void setFrameShowArea(boolean value) {
        prefs.edit().putBoolean("frame_show_area_sett", value).apply();
    }

    public final boolean isNetflixDelayAlert() {
        return prefs.getBoolean("main_netflix_delay_alert", true);
    }

    public final void setNetflixDelayAlert(boolean value) {
        prefs.edit().putBoolean("main_netflix_delay_alert", value).apply();
    }

    /**
     * The use_* and active_* flags are separate keys. Setting one never changes its partner, so
     * any rule tying them together has to live in the callers.
     */
    public final boolean isUseDelayExpand() {
        return prefs.getBoolean("use_delay_expand", false);
    }

    public final void setUseDelayExpand(boolean value) {
        prefs.edit().putBoolean("use_delay_expand", value).apply();
    }

    public final boolean isUseDarkExpand() {
        return prefs.getBoolean("use_dark_expand", false);
    }

    public final void setUseDarkExpand(boolean value) {
        prefs.edit().putBoolean("use_dark_expand", value).apply();
    }

    public final boolean isUseFrameExpand() {
        return prefs.getBoolean("use_frame_expand", false);
    }

    public final void setUseFrameExpand(boolean value) {
        prefs.edit().putBoolean("use_frame_expand", value).apply();
    }

    public final boolean isActiveDelayExpand() {
        return prefs.getBoolean("active_delay_expand", false);
    }

    public final void setActiveDelayExpand(boolean value) {
        prefs.edit().putBoolean("active_delay_expand", value).apply();
    }

    public final boolean isActiveDarkExpand() {
        return prefs.getBoolean("active_dark_expand", false);
    }

    public final void setActiveDarkExpand(boolean value) {
        prefs.edit().putBoolean("active_dark_expand", value).apply();
    }

    public final boolean isActiveFrameExpand() {
        return prefs.getBoolean("active_frame_expand", false);
    }

    public final void setActiveFrameExpand(boolean value) {
        prefs.edit().putBoolean("active_frame_expand", value).apply();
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
