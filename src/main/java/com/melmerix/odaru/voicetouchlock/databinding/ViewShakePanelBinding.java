/*
 * Binds the view_shake_panel layout: a ConstraintLayout root holding dark, delay and frame buttons
 * built as LinearLayouts, a lock ImageView and a ShakePanelBg background. Both inflate overloads
 * delegate to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first missing id; if the root is not a ConstraintLayout, the
 * final cast fails.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.shake.ShakePanelBg;

public final class ViewShakePanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although the name suggests a button, the declared type is LinearLayout, so the view with id
   * btn_dark must be a LinearLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnDark;

  @NonNull
  public final LinearLayout btnDelay;

  @NonNull
  public final LinearLayout btnFrame;

  @NonNull
  public final ImageView btnLock;

  /**
   * Declared as the custom ShakePanelBg, so the layout must use that class for sp_bg.
   */
  @NonNull
  public final ShakePanelBg spBg;

  /**
   * Fields are assigned as given without checks, so direct construction must respect the non-null
   * annotations itself.
   */
  public ViewShakePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDark, @NonNull LinearLayout btnDelay,
      @NonNull LinearLayout btnFrame, @NonNull ImageView btnLock, @NonNull ShakePanelBg spBg) {
    this.rootView = rootView;
    this.btnDark = btnDark;
    this.btnDelay = btnDelay;
    this.btnFrame = btnFrame;
    this.btnLock = btnLock;
    this.spBg = spBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, which leaves the root without parent-derived layout params.
   */
  @NonNull
  public static ViewShakePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; any attaching is done by the later addView, which
   * needs a parent.
   */
  @NonNull
  public static ViewShakePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shake_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShakePanelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // The order here decides which id is reported when several are missing: btn_dark is checked
      // before btn_delay, btn_frame, btn_lock and sp_bg.
      id = R.id.btn_dark;
      LinearLayout btnDark = rootView.findViewById(id);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btn_delay;
      LinearLayout btnDelay = rootView.findViewById(id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btn_frame;
      LinearLayout btnFrame = rootView.findViewById(id);
      if (btnFrame == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      ImageView btnLock = rootView.findViewById(id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.sp_bg;
      ShakePanelBg spBg = rootView.findViewById(id);
      if (spBg == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a tree with a missing child and a
      // wrong root type reports the missing child.
      return new ViewShakePanelBinding((ConstraintLayout) rootView, btnDark, btnDelay, btnFrame,
          btnLock, spBg);
    }
    // Reached only through a break; id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
