/*
 * Opens a video by ID in the YouTube app through the vnd.youtube URI scheme, falling back to the
 * web watch page when no activity handles that intent. Both intents carry FLAG_ACTIVITY_NEW_TASK
 * so they can start from a Context that is not an activity.
 */
package app.base.apps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class YoutubeLauncher {
    public static final Companion Companion = new Companion();
    public final Context context;

    public YoutubeLauncher(Context context) {
        this.context = context;
    }

    public void openVideo(String id) {
        Intent youtubeVideoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // falls back to the browser when the YouTube app is missing
        try {
            // A null context turns both the first try and the fallback into no-ops.
            if (context != null) {
                context.startActivity(youtubeVideoIntent);
            }
        } catch (ActivityNotFoundException ex) {
            if (context != null) {
                context.startActivity(webIntent);
            }
        }
    }

    public static final class Companion {
    }
}
