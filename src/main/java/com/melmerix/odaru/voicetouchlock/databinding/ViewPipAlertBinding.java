/*
 * Binds the view_pip_alert layout, a FrameLayout with a summary text and two buttons, one to
 * continue the lock and one to go to settings. inflate builds the tree and passes its root to
 * bind, which fetches the three children by id, stops at the first missing one, and otherwise
 * returns a binding whose final fields are all set.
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

public final class ViewPipAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinueLock;

  @NonNull
  public final MaterialButton btnGoToSettings;

  @NonNull
  public final TextView tvSummary;

  /**
   * Takes the three views as bind found them and stores them without any checks.
   */
  public ViewPipAlertBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnContinueLock, @NonNull MaterialButton btnGoToSettings,
      @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.btnContinueLock = btnContinueLock;
    this.btnGoToSettings = btnGoToSettings;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPipAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds getRoot to a container when ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pip_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPipAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked before btn_go_to_settings, so if both buttons are absent the error names
      // btn_continue_lock.
      id = R.id.btn_continue_lock;
      MaterialButton btnContinueLock = rootView.findViewById(id);
      if (btnContinueLock == null) {
        break missingId;
      }

      id = R.id.btn_go_to_settings;
      MaterialButton btnGoToSettings = rootView.findViewById(id);
      if (btnGoToSettings == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; anything else throws ClassCastException.
      return new ViewPipAlertBinding((FrameLayout) rootView, btnContinueLock, btnGoToSettings,
          tvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
