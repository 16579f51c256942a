/*
 * Binds the view_unlock_hint layout: close and reboot buttons, an image, pattern title and
 * message, a background, and guidelines under a ConstraintLayout root. The inflate overloads
 * delegate to bind, which treats most children as required and three as optional. Optional
 * children are looked up without recording their id, so they can end up null but never cause an
 * error. Required ones break out of the labeled block at the first miss, and that miss is reported
 * by its resource name.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.view.LockGestureHint;
import com.google.android.material.button.MaterialButton;

public final class ViewUnlockHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnReboot;

  @NonNull
  public final Guideline guideline;

  /**
   * Nullable because bind accepts a tree without guideline_center; code reading this field must
   * handle null.
   */
  @Nullable
  public final Guideline guidelineCenter;

  /**
   * Nullable for the same reason: a tree without the id handler leaves this null instead of
   * failing.
   */
  @Nullable
  public final View handler;

  @NonNull
  public final ImageView ivEight;

  /**
   * Holds the custom LockGestureHint when present and null otherwise, so callers must null-check
   * before using it.
   */
  @Nullable
  public final LockGestureHint line;

  @NonNull
  public final TextView tvPatternMessage;

  @NonNull
  public final TextView tvPatternTitle;

  /**
   * This is the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View vBackground;

  /**
   * Nullable and non-null arguments are mixed here, so direct callers may pass null only for
   * guidelineCenter, handler and line.
   */
  public ViewUnlockHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnReboot,
      @NonNull Guideline guideline, @Nullable Guideline guidelineCenter, @Nullable View handler,
      @NonNull ImageView ivEight, @Nullable LockGestureHint line,
      @NonNull TextView tvPatternMessage, @NonNull TextView tvPatternTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReboot = btnReboot;
    this.guideline = guideline;
    this.guidelineCenter = guidelineCenter;
    this.handler = handler;
    this.ivEight = ivEight;
    this.line = line;
    this.tvPatternMessage = tvPatternMessage;
    this.tvPatternTitle = tvPatternTitle;
    this.rootLayout = rootLayout;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root's layout params unset until it is added somewhere.
   */
  @NonNull
  public static ViewUnlockHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation, and for addView only when attachToParent is
   * true; in that case it must be non-null.
   */
  @NonNull
  public static ViewUnlockHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_unlock_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnlockHintBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name;
    // guideline_center, handler and line are optional in some layout variants.
    int id;
    missingId: {
      // Required lookups assign id first, so a break always leaves id pointing at the view that
      // was not found.
      id = R.id.btn_close;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reboot;
      MaterialButton btnReboot = rootView.findViewById(id);
      if (btnReboot == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // No null check and no update to id, so a missing guideline_center never reaches the error
      // path and cannot appear in its message.
      Guideline guidelineCenter = rootView.findViewById(R.id.guideline_center);

      View handler = rootView.findViewById(R.id.handler);

      id = R.id.iv_eight;
      ImageView ivEight = rootView.findViewById(id);
      if (ivEight == null) {
        break missingId;
      }

      // A view under the id line of a class other than LockGestureHint would fail at this
      // assignment with ClassCastException, even though the view is optional.
      LockGestureHint line = rootView.findViewById(R.id.line);

      id = R.id.tv_pattern_message;
      TextView tvPatternMessage = rootView.findViewById(id);
      if (tvPatternMessage == null) {
        break missingId;
      }

      id = R.id.tv_pattern_title;
      TextView tvPatternTitle = rootView.findViewById(id);
      if (tvPatternTitle == null) {
        break missingId;
      }

      // The cast is placed after the pattern texts are found. A missing required view checked
      // earlier is therefore reported before a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      return new ViewUnlockHintBinding((ConstraintLayout) rootView, btnClose, btnReboot, guideline,
          guidelineCenter, handler, ivEight, line, tvPatternMessage, tvPatternTitle, rootLayout,
          vBackground);
    }
    // id here can only be a required view's id, for example R.id.v_background when the background
    // is absent, because the optional lookups never write to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
