/*
 * Wraps the view_call_lock layout, whose FrameLayout root contains an ImageView arrow, a
 * LinearLayout arrow_container and a View v_circular_reveal, in an object with typed references.
 * inflate creates the tree and delegates to bind. bind looks up the three IDs and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, as rootView and as
 * rootLayout.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewCallLockBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout arrowContainer;

  /**
   * rootLayout is not looked up by ID; bind sets it to the same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View vCircularReveal;

  public ViewCallLockBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout arrowContainer, @NonNull FrameLayout rootLayout,
      @NonNull View vCircularReveal) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowContainer = arrowContainer;
    this.rootLayout = rootLayout;
    this.vCircularReveal = vCircularReveal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_call_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallLockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      LinearLayout arrowContainer = rootView.findViewById(R.id.arrow_container);
      if (arrowContainer == null) {
        id = R.id.arrow_container;
        break missingId;
      }

      // The root is cast rather than searched, so this step cannot fail on a missing ID. A root
      // that is not a FrameLayout throws ClassCastException here, before v_circular_reveal is
      // checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      View vCircularReveal = rootView.findViewById(R.id.v_circular_reveal);
      if (vCircularReveal == null) {
        id = R.id.v_circular_reveal;
        break missingId;
      }

      return new ViewCallLockBinding((FrameLayout) rootView, arrow, arrowContainer, rootLayout,
          vCircularReveal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
