/*
 * Holds a set of float, int and boolean settings in public fields that mirror SharedPreferences
 * keys. The constructor reads each key, uses the field initializer as the fallback, and passes the
 * result through the matching setter. As a result, every key is written back on construction, and
 * a missing key ends up stored with its default. Each setter assigns the field first and then
 * queues an asynchronous apply(), so code reading the fields sees the new value at once while the
 * disk copy follows later.
 */
package app.base.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FramePrefs {

    public static final Companion Companion = new Companion(null);

    public final SharedPreferences prefs;

    /**
     * These initializers matter only as fallbacks for keys that are absent from storage, because
     * the constructor overwrites every field.
     */
    public boolean needHintService = true;
    public boolean needHintInApp = true;
    public float lockTop = 0.1f;
    public boolean lockIsRight = true;

    public float inAppHorizontal = 1f;
    public float inAppVertical = -1f;

    /**
     * -1 is the fallback for all four frame edges when nothing is stored. No code here checks or
     * clamps these ints or frameAlpha, so any value a caller passes is stored as given.
     */
    public int frameTop = -1;
    public int frameBottom = -1;
    public int frameLeft = -1;
    public int frameRight = -1;
    public int frameAlpha = 50;

    public FramePrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;

        // need_hint_service is loaded first because its loaded value, not the field default,
        // becomes the fallback for need_hint_in_app. For example, with only
        // need_hint_service=false stored, needHintInApp also loads as false.
        setNeedHintService(sharedPreferences.getBoolean("need_hint_service", true));
        setNeedHintInApp(sharedPreferences.getBoolean("need_hint_in_app", needHintService));
        setLockTop(sharedPreferences.getFloat("lock_top", lockTop));
        setLockIsRight(sharedPreferences.getBoolean("lock_is_right", lockIsRight));
        setInAppHorizontal(sharedPreferences.getFloat("in_app_horizontal", inAppHorizontal));
        setInAppVertical(sharedPreferences.getFloat("in_app_vertical", inAppVertical));

        setFrameTop(sharedPreferences.getInt("frame_top", frameTop));
        setFrameBottom(sharedPreferences.getInt("frame_bottom", frameBottom));
        setFrameLeft(sharedPreferences.getInt("frame_left", frameLeft));
        setFrameRight(sharedPreferences.getInt("frame_right", frameRight));
        setFrameAlpha(sharedPreferences.getInt("frame_alpha", frameAlpha));
    }

    public final float getInAppHorizontal() {
        return this.inAppHorizontal;
    }

    /**
     * Each setter creates its own editor and calls apply() once, so setting several values means
     * one queued write per call rather than one batched write.
     */
    public final void setInAppHorizontal(float horizontal) {
        this.inAppHorizontal = horizontal;
        this.prefs.edit().putFloat("in_app_horizontal", this.inAppHorizontal).apply();
    }

    public final float getInAppVertical() {
        return this.inAppVertical;
    }

    public final void setInAppVertical(float vertical) {
        this.inAppVertical = vertical;
        this.prefs.edit().putFloat("in_app_vertical", this.inAppVertical).apply();
    }

    public final int getFrameTop() {
        return this.frameTop;
    }

    public final void setFrameTop(int top) {
        this.frameTop = top;
        this.prefs.edit().putInt("frame_top", this.frameTop).apply();
    }

    public final int getFrameBottom() {
        return this.frameBottom;
    }

    public final void setFrameBottom(int bottom) {
        this.frameBottom = bottom;
        this.prefs.edit().putInt("frame_bottom", this.frameBottom).apply();
    }

    public final int getFrameLeft() {
        return this.frameLeft;
    }

    public final void setFrameLeft(int left) {
        this.frameLeft = left;
        this.prefs.edit().putInt("frame_left", this.frameLeft).apply();
    }

    public final int getFrameRight() {
        return this.frameRight;
    }

    public final void setFrameRight(int right) {
        this.frameRight = right;
        this.prefs.edit().putInt("frame_right", this.frameRight).apply();
    }

    public final int getFrameAlpha() {
        return this.frameAlpha;
    }

    public final void setFrameAlpha(int alpha) {
        this.frameAlpha = alpha;
        this.prefs.edit().putInt("frame_alpha", this.frameAlpha).apply();
    }

    public final boolean isNeedHintInApp() {
        return needHintInApp;
    }

    /**
     * The link to needHintInApp exists only at load time in the constructor. Calling this later
     * leaves needHintInApp unchanged.
     */
    public final void setNeedHintService(boolean needHintService) {
        this.needHintService = needHintService;
        prefs.edit().putBoolean("need_hint_service", this.needHintService).apply();
    }

    public final void setNeedHintInApp(boolean needHintInApp) {
        this.needHintInApp = needHintInApp;
        prefs.edit().putBoolean("need_hint_in_app", this.needHintInApp).apply();
    }

    public final void setLockTop(float lockTop) {
        this.lockTop = lockTop;
        prefs.edit().putFloat("lock_top", this.lockTop).apply();
    }

    public final void setLockIsRight(boolean lockIsRight) {
        this.lockIsRight = lockIsRight;
        prefs.edit().putBoolean("lock_is_right", this.lockIsRight).apply();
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
