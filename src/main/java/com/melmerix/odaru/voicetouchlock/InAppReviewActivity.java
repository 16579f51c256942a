/*
 * Shows the Play in-app review flow and then closes itself. onCreate asks a ReviewManager for
 * review info, and when that request succeeds it launches the review flow with the info. The
 * activity finishes on every outcome: request failure, an unsuccessful request, launch completion
 * or launch failure.
 */
package com.melmerix.odaru.voicetouchlock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class InAppReviewActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Timber.d("onCreate");

    final ReviewManager reviewManager = ReviewManagerFactory.create(this);
    Intrinsics.checkNotNullExpressionValue(reviewManager, "ReviewManagerFactory.create(this)");

    // Both a completion and a failure listener are attached to the request task. A completed task
    // fires the completion listener whether or not it succeeded, so a failed request reaches both
    // listeners.
    reviewManager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
      @Override
      public final void onComplete(Task<ReviewInfo> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Timber.d("request Complete");
        if (request.isSuccessful()) {
          Timber.d("request isSuccessful");
          Object result = request.getResult();
          Intrinsics.checkNotNullExpressionValue(result, "request.result");
          ReviewInfo reviewInfo = (ReviewInfo)result;
          // The launch needs the ReviewInfo from this request and this activity as its host. The
          // activity stays open until the launch task reports completion or failure.
          Intrinsics.checkNotNullExpressionValue(reviewManager.launchReviewFlow(InAppReviewActivity.this, reviewInfo).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
              Intrinsics.checkNotNullParameter(task, "task");
              Timber.d("launch Complete");
              InAppReviewActivity.this.finish();
            }
          }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception it) {
              Timber.d("launch Failure");
              InAppReviewActivity.this.finish();
            }
          }), "manager.launchReviewFlow\u2026h()\n                    }");
        } else {
          // An unsuccessful request has no ReviewInfo to launch with, so the activity closes
          // without showing a review.
          Timber.d("request notSuccessful");
          InAppReviewActivity.this.finish();
        }
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public final void onFailure(Exception it) {
        Timber.d("request Failure");
        InAppReviewActivity.this.finish();
      }
    });
  }
}
