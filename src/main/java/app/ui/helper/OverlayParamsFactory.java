/*
 * Builds WindowManager.LayoutParams for overlay windows drawn above other apps. Each method picks
 * a size and a raw base flag set, optionally adds gravity, transparency, hidden system bars,
 * display-cutout mode and a fixed screen orientation, then returns a new object. Nothing is stored
 * between calls. getOverlayType picks the window type by API level for every method, so that
 * version check lives in one place. Boolean arguments add flags or settings, and in
 * createDialogParams one of them also chooses the base flag set.
 */
package app.ui.helper;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class OverlayParamsFactory {


    /**
     * The one size is used for both width and height, so 120 gives a 120 by 120 window pinned
     * top-centre. Unlike most builders here, it sets no cutout mode.
     */
    public WindowManager.LayoutParams createSquareOverlay(int sizePx) {
        final int dim = sizePx;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                dim,
                dim,
                getOverlayType(),
                8388896,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        return params;
    }


    /**
     * Covers the whole screen with MATCH_PARENT in both directions and asks for hidden, immersive
     * system bars. From API 28 the window may also extend into short-edge display cutouts.
     */
    public WindowManager.LayoutParams createFullscreenParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                getOverlayType(),
                524544,
                PixelFormat.TRANSLUCENT
        );
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        return params;
    }


    /**
     * verticalMargin is a fraction of the screen height added to the top-centre position, not a
     * pixel count.
     */
    public WindowManager.LayoutParams createBasicOverlay(int widthPx, int heightPx, float verticalMargin) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                widthPx,
                heightPx,
                getOverlayType(),
                280,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.verticalMargin = verticalMargin;
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        return params;
    }


    public WindowManager.LayoutParams createFlaggedOverlay(
            int widthPx,
            int heightPx,
            float verticalMargin,
            boolean focusable) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                widthPx,
                heightPx,
                getOverlayType(),
                8389024,
                PixelFormat.TRANSLUCENT
        );
        // OR can only add bits, so with focusable true the base flag set stays unchanged. With
        // focusable false the window receives neither key focus nor touches.
        if (!focusable) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        params.gravity = 8388693;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        params.verticalMargin = verticalMargin;
        return params;
    }


    public WindowManager.LayoutParams createTranslucentParams(int sizePx) {
        final int dim = sizePx;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                dim,
                dim,
                getOverlayType(),
                8388904,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = 8388659;
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Alpha is set on every API level here, whereas createDialogParams sets it only from API
        // 31.
        params.alpha = 0.8f;
        return params;
    }


    public WindowManager.LayoutParams createGravityOverlay(
            int widthPx,
            int heightPx,
            int gravity,
            boolean allowKeys,
            boolean lockOrientation) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                widthPx,
                heightPx,
                getOverlayType(),
                8388896,
                PixelFormat.TRANSLUCENT
        );
        // Same rule as createFlaggedOverlay, but the caller supplies the gravity. lockOrientation
        // sets the orientation field only when true; otherwise the field keeps the LayoutParams
        // default.
        if (!allowKeys) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        params.gravity = gravity;
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (lockOrientation) { params.screenOrientation = 14; }
        return params;
    }


    public WindowManager.LayoutParams createDialogParams(
            boolean grabFocus,
            boolean touchable,
            boolean lockOrientation) {
        WindowManager.LayoutParams params;
        // grabFocus picks one of two raw base flag sets for the full-screen window.
        if (grabFocus) {
            params = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getOverlayType(),
                    384,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            params = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getOverlayType(),
                    1432,
                    PixelFormat.TRANSLUCENT
            );
        }
        // touchable is read only when grabFocus is true. grabFocus true with touchable false adds
        // FLAG_NOT_FOCUSABLE, while with grabFocus false the flag set stays as chosen above,
        // whatever touchable is.
        if (!touchable && grabFocus) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        // For example, grabFocus false on API 33 gives alpha 0.8, while the same call on API 30
        // keeps the default alpha.
        if (!grabFocus && Build.VERSION.SDK_INT >= 31) {
            params.alpha = 0.8f;
        }
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (lockOrientation) {
            params.screenOrientation = 14;
        }
        return params;
    }


    public WindowManager.LayoutParams createWindowParams(boolean applyInsets, boolean allowKeys) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                getOverlayType(),
                384,
                PixelFormat.TRANSLUCENT
        );
        // With applyInsets false no system UI flags are set, so the system bars are not asked to
        // hide.
        if (applyInsets) {
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // allowKeys controls only the orientation field here and adds no focus or touch flags.
        if (allowKeys) { params.screenOrientation = 14; }
        return params;
    }


    /**
     * A fixed 10 by 10 pixel window whose size does not depend on any argument. active only
     * decides whether the orientation field is set.
     */
    public WindowManager.LayoutParams createBottomParams(boolean active) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                10,
                10,
                getOverlayType(),
                8388896,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = 81;
        if (active) { params.screenOrientation = 14; }
        return params;
    }


    /**
     * From API 26 apps must use TYPE_APPLICATION_OVERLAY for such windows; older versions fall
     * back to TYPE_SYSTEM_ERROR.
     */
    public int getOverlayType() {
        return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
    }
}
