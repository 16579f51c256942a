/*
 * Binds the view_rate layout, a FrameLayout holding a RateQualityWidget and a background view.
 * inflate creates the tree and hands the root to bind, which requires both children by id and
 * throws naming the first one absent.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.view.RateQualityWidget;

public final class ViewRateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RateQualityWidget rateAlert;

  @NonNull
  public final View vBackground;

  /**
   * Stores the root and the two views without checks; bind is where their presence is ensured.
   */
  public ViewRateBinding(@NonNull FrameLayout rootView, @NonNull RateQualityWidget rateAlert,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.rateAlert = rateAlert;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.view_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigned as a RateQualityWidget, so if the view with this id is of another class the
      // assignment throws ClassCastException instead of breaking out.
      id = R.id.rate_alert;
      RateQualityWidget rateAlert = rootView.findViewById(id);
      if (rateAlert == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new ViewRateBinding((FrameLayout) rootView, rateAlert, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
