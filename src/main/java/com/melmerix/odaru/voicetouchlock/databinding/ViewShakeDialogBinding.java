/*
 * Binds the view_shake_dialog content, which is inflated directly into a caller-supplied container
 * rather than into a root of its own. There is a single inflate, and it requires a parent: it
 * attaches the layout's children to that parent and then runs bind on the parent. The result is
 * that the holder's root is the container. bind finds the buttons, texts, container and background
 * by id and throws a NullPointerException naming the first required id that is absent.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class ViewShakeDialogBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the content was inflated into, not a
   * fixed layout class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnDisableShake;

  @NonNull
  public final MaterialButton btnEnableAcc;

  @NonNull
  public final MaterialButton btnEnableNotification;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  public ViewShakeDialogBinding(@NonNull View rootView, @NonNull MaterialButton btnDisableShake,
      @NonNull MaterialButton btnEnableAcc, @NonNull MaterialButton btnEnableNotification,
      @NonNull LinearLayout container, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.btnDisableShake = btnDisableShake;
    this.btnEnableAcc = btnEnableAcc;
    this.btnEnableNotification = btnEnableNotification;
    this.container = container;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other holders, there is no overload without a parent, because the content needs a
   * container to be added to.
   */
  @NonNull
  public static ViewShakeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent whenever parent is non-null, so the content is
    // already added when bind runs.
    inflater.inflate(R.layout.view_shake_dialog, parent);
    // bind searches the whole parent. A view already in parent with one of these ids can be
    // matched instead of the new content, because findViewById on a group returns the first match
    // found in its subtree.
    return bind(parent);
  }

  /**
   * Accepts any View as root and performs no cast, so the only failure here is a missing child.
   */
  @NonNull
  public static ViewShakeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_disable_shake;
      MaterialButton btnDisableShake = rootView.findViewById(id);
      if (btnDisableShake == null) {
        break missingId;
      }

      id = R.id.btn_enable_acc;
      MaterialButton btnEnableAcc = rootView.findViewById(id);
      if (btnEnableAcc == null) {
        break missingId;
      }

      id = R.id.btn_enable_notification;
      MaterialButton btnEnableNotification = rootView.findViewById(id);
      if (btnEnableNotification == null) {
        break missingId;
      }

      // The id named container is a child LinearLayout found by lookup; it is distinct from
      // rootView.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // rootView is passed through uncast, which is what allows the container to be of any type.
      return new ViewShakeDialogBinding(rootView, btnDisableShake, btnEnableAcc,
          btnEnableNotification, container, tvMessage, tvTitle, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
