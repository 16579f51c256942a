/*
 * Binds the view_pattern layout, a ConstraintLayout holding a PatternLockView with its title and
 * message texts, close and reboot buttons, a title container, a Group and a background view.
 * inflate feeds the new tree to bind, which requires eight children by id, takes guideline_center
 * only if present, and then calls the constructor with all of them. Every field is final and
 * non-null except guidelineCenter, which callers must check before use.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.util.PatternLockView;
import com.google.android.material.button.MaterialButton;

public final class ViewPatternBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnReboot;

  @NonNull
  public final Group group;

  /**
   * Null when the inflated layout has no view with id guideline_center; bind does not fail in that
   * case.
   */
  @Nullable
  public final Guideline guidelineCenter;

  @NonNull
  public final PatternLockView lockView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvPatternMessage;

  @NonNull
  public final TextView tvPatternTitle;

  @NonNull
  public final View vBackground;

  /**
   * Stores what it is given; only bind checks that the required views exist, so a caller using
   * this constructor directly must ensure that itself.
   */
  public ViewPatternBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnReboot, @NonNull Group group, @Nullable Guideline guidelineCenter,
      @NonNull PatternLockView lockView, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvPatternMessage, @NonNull TextView tvPatternTitle,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReboot = btnReboot;
    this.group = group;
    this.guidelineCenter = guidelineCenter;
    this.lockView = lockView;
    this.titleContainer = titleContainer;
    this.tvPatternMessage = tvPatternMessage;
    this.tvPatternTitle = tvPatternTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the return value is the
    // ConstraintLayout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatternBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      Guideline guidelineCenter = rootView.findViewById(R.id.guideline_center);

      // id is not updated for the guideline lookup, so the exception can never name
      // guideline_center; a failure from here on reports this lookup's own id.
      id = R.id.lock_view;
      PatternLockView lockView = rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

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

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; passing any other view type throws
      // ClassCastException.
      return new ViewPatternBinding((ConstraintLayout) rootView, btnClose, btnReboot, group,
          guidelineCenter, lockView, titleContainer, tvPatternMessage, tvPatternTitle, vBackground);
    }
    // For example, if title_container is absent the message ends with id/title_container, even
    // when the message and title texts are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
