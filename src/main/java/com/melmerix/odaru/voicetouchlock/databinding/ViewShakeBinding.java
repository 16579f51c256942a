/*
 * Collects the views of the view_shake layout: a hint button and image, volume and double-press
 * hint rows, a set of hint messages, an overlay, and a ShakePanelView panel. Either inflate
 * overload produces the tree and delegates to bind. bind looks up each required child in a fixed
 * order inside a labeled block and breaks out at the first absent one. The block then turns the
 * remembered id into a readable resource name for the exception. The root must be a
 * ConstraintLayout and is stored twice, as rootView and as rootLayout.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.shake.ShakePanelView;
import com.google.android.material.button.MaterialButton;

public final class ViewShakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShakeHint;

  /**
   * Guidelines are invisible positioning helpers in ConstraintLayout, but this one is still looked
   * up and required like the visible children.
   */
  @NonNull
  public final Guideline glCenterHorizontal;

  @NonNull
  public final ImageView ivShakeHint;

  /**
   * This refers to the same object as rootView, since bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * lVolShakeHint and llVolShakeHint come from different ids, l_vol_shake_hint and
   * ll_vol_shake_hint, and bind requires both.
   */
  @NonNull
  public final LinearLayout lVolShakeHint;

  /**
   * Typed as the custom ShakePanelView, so the view under ll_bottom_panel must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ShakePanelView llBottomPanel;

  @NonNull
  public final LinearLayout llDouble;

  @NonNull
  public final LinearLayout llShakeHint;

  @NonNull
  public final LinearLayout llVolDown;

  @NonNull
  public final LinearLayout llVolHint;

  @NonNull
  public final LinearLayout llVolShakeHint;

  @NonNull
  public final LinearLayout llVolUp;

  @NonNull
  public final TextView tvHintMessage;

  @NonNull
  public final TextView tvHintMessageDouble;

  @NonNull
  public final TextView tvHintMessageDown;

  @NonNull
  public final TextView tvHintMessageUnlock;

  @NonNull
  public final TextView tvHintMessageUp;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final View vOverlay;

  /**
   * Stores the arguments as given and checks none of them, so direct callers must supply all of
   * them non-null.
   */
  public ViewShakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShakeHint, @NonNull Guideline glCenterHorizontal,
      @NonNull ImageView ivShakeHint, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout lVolShakeHint,
      @NonNull ShakePanelView llBottomPanel, @NonNull LinearLayout llDouble,
      @NonNull LinearLayout llShakeHint, @NonNull LinearLayout llVolDown,
      @NonNull LinearLayout llVolHint, @NonNull LinearLayout llVolShakeHint,
      @NonNull LinearLayout llVolUp, @NonNull TextView tvHintMessage,
      @NonNull TextView tvHintMessageDouble, @NonNull TextView tvHintMessageDown,
      @NonNull TextView tvHintMessageUnlock, @NonNull TextView tvHintMessageUp,
      @NonNull TextView tvHintTitle, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.btnShakeHint = btnShakeHint;
    this.glCenterHorizontal = glCenterHorizontal;
    this.ivShakeHint = ivShakeHint;
    this.rootLayout = rootLayout;
    this.lVolShakeHint = lVolShakeHint;
    this.llBottomPanel = llBottomPanel;
    this.llDouble = llDouble;
    this.llShakeHint = llShakeHint;
    this.llVolDown = llVolDown;
    this.llVolHint = llVolHint;
    this.llVolShakeHint = llVolShakeHint;
    this.llVolUp = llVolUp;
    this.tvHintMessage = tvHintMessage;
    this.tvHintMessageDouble = tvHintMessageDouble;
    this.tvHintMessageDown = tvHintMessageDown;
    this.tvHintMessageUnlock = tvHintMessageUnlock;
    this.tvHintMessageUp = tvHintMessageUp;
    this.tvHintTitle = tvHintTitle;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; a caller that adds the root later has to supply
   * layout params then.
   */
  @NonNull
  public static ViewShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is attached afterwards by
   * addView. Passing attachToParent true with a null parent therefore fails at addView.
   */
  @NonNull
  public static ViewShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are absent. For example, a tree
   * lacking both iv_shake_hint and v_overlay reports iv_shake_hint.
   */
  @NonNull
  public static ViewShakeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Each assignment sets id before the search, so whenever the block is left early, id names
      // the view that was not found.
      id = R.id.btn_shake_hint;
      MaterialButton btnShakeHint = rootView.findViewById(id);
      if (btnShakeHint == null) {
        break missingId;
      }

      id = R.id.gl_center_horizontal;
      Guideline glCenterHorizontal = rootView.findViewById(id);
      if (glCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_shake_hint;
      ImageView ivShakeHint = rootView.findViewById(id);
      if (ivShakeHint == null) {
        break missingId;
      }

      // Sits between lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException. That only happens after the first three children were found, and a
      // missing one of those is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.l_vol_shake_hint;
      LinearLayout lVolShakeHint = rootView.findViewById(id);
      if (lVolShakeHint == null) {
        break missingId;
      }

      id = R.id.ll_bottom_panel;
      // findViewById returns a generic type, so a view with this id of a different class throws
      // ClassCastException at this assignment rather than returning null.
      ShakePanelView llBottomPanel = rootView.findViewById(id);
      if (llBottomPanel == null) {
        break missingId;
      }

      id = R.id.ll_double;
      LinearLayout llDouble = rootView.findViewById(id);
      if (llDouble == null) {
        break missingId;
      }

      id = R.id.ll_shake_hint;
      LinearLayout llShakeHint = rootView.findViewById(id);
      if (llShakeHint == null) {
        break missingId;
      }

      id = R.id.ll_vol_down;
      LinearLayout llVolDown = rootView.findViewById(id);
      if (llVolDown == null) {
        break missingId;
      }

      id = R.id.ll_vol_hint;
      LinearLayout llVolHint = rootView.findViewById(id);
      if (llVolHint == null) {
        break missingId;
      }

      id = R.id.ll_vol_shake_hint;
      LinearLayout llVolShakeHint = rootView.findViewById(id);
      if (llVolShakeHint == null) {
        break missingId;
      }

      id = R.id.ll_vol_up;
      LinearLayout llVolUp = rootView.findViewById(id);
      if (llVolUp == null) {
        break missingId;
      }

      id = R.id.tv_hint_message;
      TextView tvHintMessage = rootView.findViewById(id);
      if (tvHintMessage == null) {
        break missingId;
      }

      id = R.id.tv_hint_message_double;
      TextView tvHintMessageDouble = rootView.findViewById(id);
      if (tvHintMessageDouble == null) {
        break missingId;
      }

      id = R.id.tv_hint_message_down;
      TextView tvHintMessageDown = rootView.findViewById(id);
      if (tvHintMessageDown == null) {
        break missingId;
      }

      id = R.id.tv_hint_message_unlock;
      TextView tvHintMessageUnlock = rootView.findViewById(id);
      if (tvHintMessageUnlock == null) {
        break missingId;
      }

      id = R.id.tv_hint_message_up;
      TextView tvHintMessageUp = rootView.findViewById(id);
      if (tvHintMessageUp == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      View vOverlay = rootView.findViewById(id);
      if (vOverlay == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rootLayout end up holding
      // the same object.
      return new ViewShakeBinding((ConstraintLayout) rootView, btnShakeHint, glCenterHorizontal,
          ivShakeHint, rootLayout, lVolShakeHint, llBottomPanel, llDouble, llShakeHint, llVolDown,
          llVolHint, llVolShakeHint, llVolUp, tvHintMessage, tvHintMessageDouble, tvHintMessageDown,
          tvHintMessageUnlock, tvHintMessageUp, tvHintTitle, vOverlay);
    }
    // Runs only after a break, because the successful path returns inside the block.
    // getResourceName gives a package:type/entry string for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
