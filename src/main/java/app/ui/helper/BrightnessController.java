/*
 * Reads the current screen brightness and brightness mode from Settings.System, writes zero for
 * both, and later writes the saved pair back. The captured flag ties the steps together:
 * captureAndZero saves the values and sets it, releaseCapture restores them and clears it, and the
 * IfCaptured methods reapply zero or the saved values only while it is set. Writing needs
 * WRITE_SETTINGS access, which applyManagedBrightness checks first.
 */
package app.ui.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/** Saves, zeroes and restores the system screen brightness. */
public final class BrightnessController {
    public final Context context;

    public final ContentResolver contentResolver;

    /**
     * Guards the saved values: without it, a second capture would read the already zeroed settings
     * and save 0 as the brightness to restore.
     */
    public boolean captured;

    public int savedBrightness;

    public int savedBrightnessMode;


    public BrightnessController(Context context) {
        this.context = context;
        Context app = context.getApplicationContext();
        contentResolver = app.getContentResolver();
    }


    public boolean hasWriteAccess() {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.System.canWrite(context);
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SETTINGS") == PackageManager.PERMISSION_GRANTED;
    }


    public void applyManagedBrightness(boolean enabled) {
        // Without write access nothing happens, and captured stays as it was.
        if (!hasWriteAccess()) { return; }
        if (enabled) { captureAndZero(); }
        else { releaseCapture(); }
    }


    public void captureAndZero() {
        try {
            if (captured) { return; }
            savedBrightness = Settings.System.getInt(contentResolver, "screen_brightness");
            savedBrightnessMode = Settings.System.getInt(contentResolver, "screen_brightness_mode");
            zeroBrightness();
            // Set only after both reads and both writes succeed, so a missing setting leaves
            // captured false and a later call tries again.
            captured = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public void zeroBrightness() {
        Settings.System.putInt(contentResolver, "screen_brightness_mode", 0);
        Settings.System.putInt(contentResolver, "screen_brightness", 0);
    }


    public void restoreBrightness() {
        Settings.System.putInt(contentResolver, "screen_brightness", savedBrightness);
        Settings.System.putInt(contentResolver, "screen_brightness_mode", savedBrightnessMode);
    }


    public void releaseCapture() {
        if (!captured) { return; }
        restoreBrightness();
        captured = false;
    }


    public void zeroIfCaptured() {
        if (!captured) { return; }
        zeroBrightness();
    }


    public void restoreIfCaptured() {
        if (!captured) { return; }
        restoreBrightness();
    }


    // Rethrows a checked exception (such as Settings.SettingNotFoundException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
