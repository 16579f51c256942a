/*
 * Binds the view_pattern_l layout, a ConstraintLayout root with a PatternLockView, title and
 * message texts, close and reboot buttons, a title container, a Group and a background view.
 * Unlike the view_pattern binding, it requires all eight children, so bind fails on the first one
 * it cannot find and no field is ever null. Callers either inflate a fresh tree, which goes
 * straight to bind, or call bind on a tree that already exists.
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
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.util.PatternLockView;
import com.google.android.material.button.MaterialButton;

public final class ViewPatternLBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnReboot;

  @NonNull
  public final Group group;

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
   * Takes the views that bind found and stores them; it performs no checks of its own.
   */
  public ViewPatternLBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnReboot, @NonNull Group group, @NonNull PatternLockView lockView,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvPatternMessage,
      @NonNull TextView tvPatternTitle, @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReboot = btnReboot;
    this.group = group;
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
  public static ViewPatternLBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the inflater does not apply its layout_ attributes because
    // there is no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatternLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching still lets the inflater generate layout params for it,
    // and addView then attaches the same root without a second inflate.
    View root = inflater.inflate(R.layout.view_pattern_l, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatternLBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so these views may sit at any depth,
      // not only as direct children.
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

      // The cast assumes a ConstraintLayout root; calling bind on any other view throws
      // ClassCastException.
      return new ViewPatternLBinding((ConstraintLayout) rootView, btnClose, btnReboot, group,
          lockView, titleContainer, tvPatternMessage, tvPatternTitle, vBackground);
    }
    // When the pattern view is the first one absent, the message ends in id/lock_view; the
    // exception raised is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
