package com.melmerix.odaru.voicetouchlock.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.melmerix.odaru.voicetouchlock.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The pattern string is made by PatternLockView and nowhere else: set-up (app.patternlock
 * PatternLockOverlay) stores it as the key, unlocking (action.icon PatternLockOverlay) compares a
 * new drawing with it. Cells are numbered row * 3 + column.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatternLockViewTest {

    // Down the left column, then along the bottom row.
    private static final int[] L_SHAPE = {0, 3, 6, 7, 8};

    private AppCompatActivity activity;

    @Before
    public void startActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @Test
    public void theKeySetUpByDrawingTwiceUnlocksTheSameDrawing() {
        List<String> keys = new ArrayList<>();
        app.patternlock.PatternLockOverlay setUp = new app.patternlock.PatternLockOverlay(activity);
        setUp.show(key -> {
            keys.add(key);
            return Unit.INSTANCE;
        });
        idle();
        draw(setUp.findViewById(R.id.lock_view), L_SHAPE);
        draw(setUp.findViewById(R.id.lock_view), L_SHAPE);
        assertEquals(List.of("03678"), keys);

        Results results = new Results();
        action.icon.PatternLockOverlay unlock = unlockOverlay(keys.get(0), results);
        draw(unlock.findViewById(R.id.lock_view), L_SHAPE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(results.success);
        assertFalse(results.lockout);
    }

    @Test
    public void anotherDrawingDoesNotUnlock() {
        Results results = new Results();
        action.icon.PatternLockOverlay unlock = unlockOverlay("03678", results);
        draw(unlock.findViewById(R.id.lock_view), new int[] {0, 1, 2});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(results.success);
        assertTrue(results.lockout);
    }

    private action.icon.PatternLockOverlay unlockOverlay(String key, Results results) {
        action.icon.PatternLockOverlay overlay = new action.icon.PatternLockOverlay(activity, true);
        overlay.setKey(key);
        overlay.setCallback(results);
        activity.addContentView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        idle();
        return overlay;
    }

    private static final class Results implements action.icon.PatternLockOverlay.LockCallback {
        boolean success;
        boolean lockout;

        @Override
        public void onClose() {
        }

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onLockout(long interval) {
            lockout = true;
        }
    }

    /** Touches the centres of the given cells in order, as one stroke. */
    private static void draw(PatternLockView view, int[] cells) {
        assertTrue(view.getWidth() > 0);
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - size * 3) / 2;
        float top = (view.getHeight() - size * 3) / 2;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = left + size * (cells[i] % 3 + 0.5f);
            float y = top + size * (cells[i] / 3 + 0.5f);
            touch(view, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            if (i == cells.length - 1) touch(view, down, MotionEvent.ACTION_UP, x, y);
        }
    }

    private static void touch(PatternLockView view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
