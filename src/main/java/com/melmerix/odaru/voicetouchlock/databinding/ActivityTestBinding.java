/*
 * Wraps the activity_test layout, exposing its root FrameLayout, an ImageView, a
 * GestureOverlayView and a TextView. inflate creates the tree and delegates to bind, which looks
 * up the three children in order and throws with the id of the first one absent.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final GestureOverlayView gesture;

  @NonNull
  public final TextView tvShadow;

  /**
   * Accepts the views as given, without checks; only bind guarantees that they are non-null.
   */
  public ActivityTestBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull GestureOverlayView gesture, @NonNull TextView tvShadow) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.gesture = gesture;
    this.tvShadow = tvShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind then casts;
    // attaching to parent is optional and happens afterwards.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.gesture;
      // GestureOverlayView comes from the platform's android.gesture package and is located by id
      // like the other children.
      GestureOverlayView gesture = rootView.findViewById(id);
      if (gesture == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = rootView.findViewById(id);
      if (tvShadow == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityTestBinding((FrameLayout) rootView, arrow, gesture, tvShadow);
    }
    // If arrow and gesture are both missing, arrow is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
