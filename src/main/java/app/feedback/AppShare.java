/*
 * Sends the user out of the app to rate, share or report on it. openStorePage opens the fixed
 * store listing with a VIEW intent and doubles as the fallback for the review flow; requestReview
 * first asks the in-app review API for a ReviewInfo, then launches it on the given activity.
 * shareApp and sendFeedback open choosers for a plain-text share and a prefilled email.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launches rating, sharing and feedback screens from the stored context. Each launch adds
 * Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs when starting an activity from a context that
 * is not an activity.
 */
public final class AppShare {
    /**
     * Used for starting intents and reading string resources; the review API uses the activity
     * passed to requestReview instead.
     */
    public final Context appContext;

    public AppShare(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    public final void openStorePage() {
        Context context = this.appContext;
        // startActivity throws ActivityNotFoundException when nothing handles the intent, and this
        // method does not catch it.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&referrer=LMT")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void requestReview(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The manager is created from the activity and captured by both nested listeners.
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "ReviewManagerFactory.create(activity)");
        manager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public final void onComplete(Task<ReviewInfo> request) {
                Intrinsics.checkNotNullParameter(request, "request");
                // An unsuccessful request does nothing here; the store page then opens only from
                // the failure listener below.
                if (request.isSuccessful()) {
                    // Timing starts before the flow launches, so the elapsed time covers the whole
                    // review dialog.
                    long startTime = System.currentTimeMillis();
                    Object result = request.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "request.result");
                    ReviewInfo reviewInfo = (ReviewInfo) result;
                    Intrinsics.checkNotNullExpressionValue(manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public final void onComplete(Task<Void> task) {
                            Intrinsics.checkNotNullParameter(task, "task");
                            // A review flow that ends within a second falls back to the store page; a failed flow
                            // is handled by the failure listener
                            if (task.isSuccessful() && System.currentTimeMillis() - startTime < 1000) {
                                // A flow finishing 400 ms after launch opens the store page; one
                                // finishing at 1500 ms does not.
                                openStorePage();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public final void onFailure(Exception e) {
                            openStorePage();
                        }
                    }), "manager.launchReviewFlow…                        }");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                openStorePage();
            }
        });
    }

    public final void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.app&referrer=LMT");
        sendIntent.setType("text/plain");
        // The chooser title is the app name resource; the new-task flag goes on the chooser, since
        // that is the intent started.
        Intent shareIntent = Intent.createChooser(sendIntent, this.appContext.getString(R.string.app_name));
        Context context = this.appContext;
        context.startActivity(shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void sendFeedback() {
        Intent mailToIntent = new Intent("android.intent.action.SENDTO");
        // Each getString fills a formatted resource with one argument: the SDK level, the
        // manufacturer and model joined by a space, and a literal version name.
        String androidVersion = this.appContext.getString(R.string.feedback_android_version, new Object[]{Integer.valueOf(Build.VERSION.SDK_INT)});
        Intrinsics.checkNotNullExpressionValue(androidVersion, "context.getString(R.stri…n, Build.VERSION.SDK_INT)");
        String device = this.appContext.getString(R.string.feedback_device, new Object[]{Build.MANUFACTURER + ' ' + Build.MODEL});
        Intrinsics.checkNotNullExpressionValue(device, "context.getString(R.stri…ACTURER} ${Build.MODEL}\")");
        String appVersion = this.appContext.getString(R.string.feedback_app_version, new Object[]{"3.7.1"});
        Intrinsics.checkNotNullExpressionValue(appVersion, "context.getString(R.stri…BuildConfig.VERSION_NAME)");
        mailToIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@developer.example"});
        mailToIntent.putExtra("android.intent.extra.SUBJECT", this.appContext.getString(R.string.feedback_subject));
        // The body is the three lines followed by a blank line, leaving room for the user's own
        // text below.
        mailToIntent.putExtra("android.intent.extra.TEXT", androidVersion + "\n" + device + "\n" + appVersion + "\n\n");
        mailToIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The mailto: data limits SENDTO to apps that handle email addresses.
        mailToIntent.setData(Uri.parse("mailto:"));
        try {
            // The chooser has an empty title, and the flag is set again on it since the chooser is
            // the intent being started.
            Intent emailChooseIntent = Intent.createChooser(mailToIntent, "");
            emailChooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.appContext.startActivity(emailChooseIntent);
        } catch (Exception e) {
            // Any exception from building or starting the chooser shows a long toast instead.
            Toast.makeText(this.appContext, "You haven't email application!", Toast.LENGTH_LONG).show();
        }
    }
}
