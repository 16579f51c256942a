/*
 * Gives typed access to the views of the view_in_app_first_launche layout: a close button, two
 * images and two text views inside a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves each child by ID and builds the binding, or throws naming the first ID it could
 * not find.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class ViewInAppFirstLauncheBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final MaterialButton btnClose;

  public final ImageView imageView;

  public final ImageView ivArrow;

  public final TextView textView1;

  public final TextView textView2;

  public ViewInAppFirstLauncheBinding(ConstraintLayout rootView,
      MaterialButton btnClose, ImageView imageView, ImageView ivArrow,
      TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Convenience form: no parent, so nothing is attached and no parent layout params are applied.
   */
  public static ViewInAppFirstLauncheBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInAppFirstLauncheBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the view handed
    // to bind is always the inflated layout.
    View root = inflater.inflate(R.layout.view_in_app_first_launche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInAppFirstLauncheBinding bind(View rootView) {
    int id;
    // Lookups run in the order btn_close, image_view, iv_arrow, text_view_1, text_view_2; the
    // first null breaks here, so later IDs are never checked once one fails.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ViewInAppFirstLauncheBinding((ConstraintLayout) rootView, btnClose, imageView,
          ivArrow, textView1, textView2);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
