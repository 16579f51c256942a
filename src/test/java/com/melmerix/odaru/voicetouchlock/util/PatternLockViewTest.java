package com.melmerix.odaru.voicetouchlock.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The pattern string is made by PatternLockView and nowhere else: set-up (app.patternlock
 * PatternLockOverlay) stores it as the key, unlocking (action.icon PatternLockOverlay, in
 * MainServiceTest) compares a new drawing with it. Cells are numbered row * 3 + column.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatternLockViewTest {

    @Test
    public void drawingThePatternTwiceSetsItUpAsTheKey() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        List<String> keys = new ArrayList<>();
        app.patternlock.PatternLockOverlay setUp = new app.patternlock.PatternLockOverlay(controller.setup().get());
        setUp.show(key -> {
            keys.add(key);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Down the left column, then along the bottom row.
        AppTestSupport.drawPattern(setUp.findViewById(R.id.lock_view), 0, 3, 6, 7, 8);
        AppTestSupport.drawPattern(setUp.findViewById(R.id.lock_view), 0, 3, 6, 7, 8);
        assertEquals(List.of("03678"), keys);
    }
}
