package com.melmerix.odaru.voicetouchlock;

import android.os.Bundle;

import com.google.android.play.core.review.ReviewInfo;

import e.c.a.d.a.e.b_2;

import i.x.d.k_2;

import o.a.a;

public final class InAppReviewActivity extends c.b.k.c_2 {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    a.a("onCreate");

    // No content view is set. Every outcome below ends in finish(): an unsuccessful request, a
    // request failure, a finished launch and a failed launch.
    final b_2 reviewManager = e.c.a.d.a.e.c_2.a(this);
    k_2.d(reviewManager, "ReviewManagerFactory.create(this)");

    reviewManager.b().a(new e.c.a.d.a.g.a<ReviewInfo>() {
      @Override
      public final void a(e.c.a.d.a.g.e_2<ReviewInfo> request) {
        k_2.e(request, "request");
        a.a("request Complete");
        if (request.h()) {
          a.a("request isSuccessful");
          Object result = request.f();
          k_2.d(result, "request.result");
          ReviewInfo reviewInfo = (ReviewInfo)result;
          // Reached only after a successful request. The completion listener finishes whatever the
          // launch result was, and the failure listener finishes too.
          k_2.d(reviewManager.a(InAppReviewActivity.this, reviewInfo).a(new e.c.a.d.a.g.a<Void>() {
            @Override
            public final void a(e.c.a.d.a.g.e_2<Void> task) {
              k_2.e(task, "task");
              a.a("launch Complete");
              InAppReviewActivity.this.finish();
            }
          }).b(new e.c.a.d.a.g.b_2() {
            @Override
            public final void b(Exception it) {
              a.a("launch Failure");
              InAppReviewActivity.this.finish();
            }
          }), "manager.launchReviewFlow\u2026h()\n                    }");
        } else {
          a.a("request notSuccessful");
          InAppReviewActivity.this.finish();
        }
      }
    }).b(new e.c.a.d.a.g.b_2() {
      @Override
      public final void b(Exception it) {
        a.a("request Failure");
        InAppReviewActivity.this.finish();
      }
    });
  }
}
