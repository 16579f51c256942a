/*
 * Binds the view_pattern_lock layout, which is inflated straight into a caller-supplied parent
 * instead of getting a root of its own. inflate adds the layout's views to that parent and then
 * runs bind on the parent, so the parent becomes rootView and the six children are found beneath
 * it. bind fails on the first required view it cannot find, which leaves every field non-null.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.util.PatternLockView;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class ViewPatternLockBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were inflated into, not a
   * view created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PatternLockView lockView;

  @NonNull
  public final TextView tvPatternMessage;

  @NonNull
  public final TextView tvPatternTitle;

  @NonNull
  public final View vBackground;

  public ViewPatternLockBinding(@NonNull View rootView, @NonNull MaterialButton btnClose,
      @NonNull Guideline guideline, @NonNull PatternLockView lockView,
      @NonNull TextView tvPatternMessage, @NonNull TextView tvPatternTitle,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline = guideline;
    this.lockView = lockView;
    this.tvPatternMessage = tvPatternMessage;
    this.tvPatternTitle = tvPatternTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parent-less overload; a null parent throws NullPointerException with the message
    // parent before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the views are added right away and the
    // returned view is not needed.
    inflater.inflate(R.layout.view_pattern_lock, parent);
    // Binds against the parent, so getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static ViewPatternLockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lock_view;
      PatternLockView lockView = rootView.findViewById(id);
      if (lockView == null) {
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

      // No cast is needed, since rootView is kept as a plain View of any type.
      return new ViewPatternLockBinding(rootView, btnClose, guideline, lockView, tvPatternMessage,
          tvPatternTitle, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
