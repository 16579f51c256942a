/*
 * Gives typed access to the view_pinning_restart_alert layout, a FrameLayout holding an alert text
 * and a close button. inflate creates the tree and passes its root to bind, which finds both
 * children by id and either builds the binding or throws naming the first one absent.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class ViewPinningRestartAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView tvAlert;

  public ViewPinningRestartAlertBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinningRestartAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinningRestartAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pinning_restart_alert, parent, false);
    if (attachToParent) {
      // Attaching is a separate addView step, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinningRestartAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The btnClose field is filled from the id bnt_close, so the layout's button must carry that
      // exact id, and a missing one is reported as id/bnt_close.
      id = R.id.bnt_close;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new ViewPinningRestartAlertBinding((FrameLayout) rootView, btnClose, tvAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
