/*
 * Wraps an inflated dialog layout so callers reach its button, checkbox, container, two message
 * texts and background view through typed final fields instead of repeated lookups. Control runs
 * from inflate to bind to the constructor: inflate builds the view tree, and bind finds each
 * required child by id and stops at the first one it cannot find. Only when every child is present
 * is a binding created, so each binding stays tied to one view tree.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class ViewNetflixDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatCheckBox cbNoShow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMessageDelay;

  @NonNull
  public final TextView tvMessageResume;

  @NonNull
  public final View vBackground;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each is
   * non-null and lies under rootView.
   */
  public ViewNetflixDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnPositive,
      @NonNull AppCompatCheckBox cbNoShow, @NonNull LinearLayout container,
      @NonNull TextView tvMessageDelay, @NonNull TextView tvMessageResume,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.cbNoShow = cbNoShow;
    this.container = container;
    this.tvMessageDelay = tvMessageDelay;
    this.tvMessageResume = tvMessageResume;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetflixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and the inflater does not turn its layout_
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetflixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params suited to
    // that parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_netflix_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetflixDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_positive;
      MaterialButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cb_no_show;
      AppCompatCheckBox cbNoShow = rootView.findViewById(id);
      if (cbNoShow == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_message_delay;
      TextView tvMessageDelay = rootView.findViewById(id);
      if (tvMessageDelay == null) {
        break missingId;
      }

      id = R.id.tv_message_resume;
      TextView tvMessageResume = rootView.findViewById(id);
      if (tvMessageResume == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewNetflixDialogBinding((FrameLayout) rootView, btnPositive, cbNoShow, container,
          tvMessageDelay, tvMessageResume, vBackground);
    }
    // For example, a missing checkbox gives a message naming id/cb_no_show, in the form
    // package:id/cb_no_show, even when views checked after it are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
