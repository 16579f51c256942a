/*
 * Binds the view_tv_with_summary layout: a LinearLayout root with a title text view and a summary
 * text view. The inflate overloads delegate to bind, which resolves both children by id and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewTvWithSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order puts summary before title; callers constructing the holder directly must
   * follow that order.
   */
  public ViewTvWithSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so no container supplies layout params.
   */
  @NonNull
  public static ViewTvWithSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only by the later addView, so a true attachToParent with a null parent
   * fails there.
   */
  @NonNull
  public static ViewTvWithSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tv_with_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvWithSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // tv_summary is looked up before tv_title, so a root lacking both reports tv_summary.
      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException here.
      return new ViewTvWithSummaryBinding((LinearLayout) rootView, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
