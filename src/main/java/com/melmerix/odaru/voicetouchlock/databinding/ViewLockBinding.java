/*
 * Binds the view_lock layout: an arrow image, a hint text and the view with ID v_circular_reveal,
 * all inside a FrameLayout root. bind looks up those three children and also stores the root
 * itself as rootContainer. getRoot returns the root.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewLockBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final ImageView arrow;

  public final TextView lockUnlockHint;

  /**
   * Always the same object as rootView, because bind casts the root rather than looking it up.
   */
  public final FrameLayout rootContainer;

  public final View circularReveal;

  public ViewLockBinding(FrameLayout rootView, ImageView arrow,
      TextView lockUnlockHint, FrameLayout rootContainer,
      View circularReveal) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.lockUnlockHint = lockUnlockHint;
    this.rootContainer = rootContainer;
    this.circularReveal = circularReveal;
  }

  public static ViewLockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent is used only for layout params, and addView runs only if
    // asked, failing if parent is null.
    View root = inflater.inflate(R.layout.view_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLockBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.lock_unlock_hint;
      TextView lockUnlockHint = rootView.findViewById(id);
      if (lockUnlockHint == null) {
        break missingId;
      }

      // Needs no ID lookup and cannot trigger the missing-view exception, but the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.v_circular_reveal;
      View circularReveal = rootView.findViewById(id);
      if (circularReveal == null) {
        break missingId;
      }

      return new ViewLockBinding((FrameLayout) rootView, arrow, lockUnlockHint, rootContainer,
          circularReveal);
    }
    // id holds the ID of the failed lookup, giving its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
