package com.melmerix.odaru.voicetouchlock.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.base.apps.ExtensionFunctionsKt;

import com.melmerix.odaru.voicetouchlock.R;

import org.robolectric.Robolectric;

/**
 * Opens a sub-screen the way the app does: navigateTo builds the intent from a screen, and
 * SubScreenActivity starts from it with LockApp's graph.
 */
public final class SubScreens {
    private SubScreens() {
    }

    public static SubScreenActivity open(SubScreenActivity.SubScreenDestination destination) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExtensionFunctionsKt.navigateTo(from, destination);
        Intent sent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(SubScreenActivity.class, sent).setup().get();
    }

    /** The fragment the activity shows in its container. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(SubScreenActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The class name of the next activity the given one started, or null. */
    public static String nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
