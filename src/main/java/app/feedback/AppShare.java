package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import c.b.k.c_2;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.play.core.review.ReviewInfo;

import e.c.a.d.a.e.b_2;
import e.c.a.d.a.g.e_2;

import i.x.d.k_2;

/**
 * Launches rating, sharing and feedback screens from the stored context. Each launch adds flag
 * 268435456 (Intent.FLAG_ACTIVITY_NEW_TASK), which Android needs when starting an activity from a
 * context that is not an activity.
 */
public final class AppShare {
    public final Context appContext;

    public AppShare(Context context) {
        k_2.e(context, "context");
        this.appContext = context;
    }

    public final void openStorePage() {
        Context context = this.appContext;
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&referrer=LMT")).addFlags(268435456));
    }

    /**
     * Fetches a ReviewInfo and then launches the review flow. The store page opens instead when
     * the request fails, when either step throws, or when the flow fails.
     */
    public final void requestReview(c_2 activity) {
        k_2.e(activity, "activity");
        b_2 manager = e.c.a.d.a.e.c_2.a(activity);
        k_2.d(manager, "ReviewManagerFactory.create(activity)");
        manager.b().a(new e.c.a.d.a.g.a<ReviewInfo>() {
            @Override
            public final void a(e_2<ReviewInfo> request) {
                k_2.e(request, "request");
                if (request.h()) {
                    // Taken just before the launch, so the one-second check at completion measures
                    // only how long the flow was shown.
                    long startTime = System.currentTimeMillis();
                    Object result = request.f();
                    k_2.d(result, "request.result");
                    ReviewInfo reviewInfo = (ReviewInfo) result;
                    k_2.d(manager.a(activity, reviewInfo).a(new e.c.a.d.a.g.a<Void>() {
                        @Override
                        public final void a(e_2<Void> task) {
                            k_2.e(task, "task");
                            // A review flow that fails or ends within a second falls back to the store page
                            if (!task.h() || System.currentTimeMillis() - startTime < 1000) {
                                openStorePage();
                            }
                        }
                    }).b(new e.c.a.d.a.g.b_2() {
                        @Override
                        public final void b(Exception e) {
                            openStorePage();
                        }
                    }), "manager.launchReviewFlow…                        }");
                } else {
                    openStorePage();
                }
            }
        }).b(new e.c.a.d.a.g.b_2() {
            @Override
            public final void b(Exception e) {
                openStorePage();
            }
        });
    }

    public final void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.app&referrer=LMT");
        sendIntent.setType("text/plain");
        // The chooser title is the app name, and the shared text is the store link.
        Intent shareIntent = Intent.createChooser(sendIntent, this.appContext.getString(R.string.app_name));
        Context context = this.appContext;
        context.startActivity(shareIntent.addFlags(268435456));
    }

    /**
     * Body example: the three device lines, then a blank line, leaving the cursor below them for
     * the user's message.
     */
    public final void sendFeedback() {
        Intent mailToIntent = new Intent("android.intent.action.SENDTO");
        String androidVersion = this.appContext.getString(R.string.feedback_android_version, new Object[]{Integer.valueOf(Build.VERSION.SDK_INT)});
        k_2.d(androidVersion, "context.getString(R.stri…n, Build.VERSION.SDK_INT)");
        String device = this.appContext.getString(R.string.feedback_device, new Object[]{Build.MANUFACTURER + ' ' + Build.MODEL});
        k_2.d(device, "context.getString(R.stri…ACTURER} ${Build.MODEL}\")");
        String appVersion = this.appContext.getString(R.string.feedback_app_version, new Object[]{"3.7.1"});
        k_2.d(appVersion, "context.getString(R.stri…BuildConfig.VERSION_NAME)");
        mailToIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@developer.example"});
        mailToIntent.putExtra("android.intent.extra.SUBJECT", this.appContext.getString(R.string.feedback_subject));
        mailToIntent.putExtra("android.intent.extra.TEXT", androidVersion + "\n" + device + "\n" + appVersion + "\n\n");
        mailToIntent.addFlags(268435456);
        // The mailto data with SENDTO limits the choice to apps that handle the mailto scheme.
        mailToIntent.setData(Uri.parse("mailto:"));
        try {
            Intent emailChooseIntent = Intent.createChooser(mailToIntent, "");
            emailChooseIntent.addFlags(268435456);
            this.appContext.startActivity(emailChooseIntent);
        } catch (Exception e) {
            // Any exception from building or starting the chooser shows a long toast (duration 1)
            // instead.
            Toast.makeText(this.appContext, "You haven't email application!", 1).show();
        }
    }
}
