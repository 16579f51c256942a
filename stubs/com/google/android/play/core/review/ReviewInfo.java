// Stand-in for Play Core's ReviewInfo, the handle a review request returns for launching the flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
