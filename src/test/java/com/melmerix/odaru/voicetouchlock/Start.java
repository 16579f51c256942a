/*
 * Builds each activity in turn and idles the main looper after it, so posted work can start the
 * next one. The route string and the last screen left open are the only state carried from the
 * loop to the output step. The output is written to start.txt and printed to standard output.
 */
package com.melmerix.odaru.voicetouchlock;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start (README "Start"): the manifest's LockApp and providers, then the launcher
 * LaunchActivity, following each activity it starts to the first screen that stays open. Writes
 * the texts that screen shows to start.txt in the build directory (target/, or -Dbuild.dir), and
 * its picture to start.png there when run with -Drobolectric.graphicsMode=NATIVE (Robolectric's
 * native graphics, which Linux on Arm lacks).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        AppTestSupport.startProviders();
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", intent);
        StringBuilder route = new StringBuilder();
        Activity screen = null;
        // The class is resolved from the component name, so the loop stops once nothing more was
        // started or the next intent names no component.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent gives the next activity the extras its starter put in.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            route.append(route.length() == 0 ? "" : " -> ").append(type.getSimpleName());
            // A later unfinished activity replaces an earlier one: if Launch finishes and Main
            // stays open, the screen is Main.
            if (!activity.isFinishing()) screen = activity;
            // Returns null once no more starts are queued, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no screen stayed open: " + route, screen);

        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        StringBuilder out = new StringBuilder("Started: " + route + "\nFirst screen: "
                + screen.getClass().getName() + "\n");
        for (String text : texts) out.append("  ").append(text).append('\n');

        // Defaults to target relative to the working directory; the writes below need the
        // directory to exist.
        File dir = new File(System.getProperty("build.dir", "target"));
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            // Bitmap the size of the laid-out decor view; PNG is lossless, so the quality value
            // 100 has no effect.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, "start.png");
            try (OutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.append("Picture: ").append(png).append('\n');
        }
        Files.write(new File(dir, "start.txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(out);
    }

    /** The texts of the shown text views, in layout order. */
    private static void collectTexts(View view, List<String> texts) {
        // isShown is false for a view under any hidden parent, so hidden views and their whole
        // subtrees are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank and whitespace-only texts are dropped, and kept texts are trimmed.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first over children in index order gives layout order.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
