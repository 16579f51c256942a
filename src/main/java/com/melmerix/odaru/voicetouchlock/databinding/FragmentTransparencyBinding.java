package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

/**
 * Holds the views of R.layout.fragment_transparency: an image view and a seek bar under a
 * LinearLayout root.
 */
public final class FragmentTransparencyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivManipulator;

  @NonNull
  public final AppCompatSeekBar sbAlpha;

  public FragmentTransparencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivManipulator, @NonNull AppCompatSeekBar sbAlpha) {
    this.rootView = rootView;
    this.ivManipulator = ivManipulator;
    this.sbAlpha = sbAlpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransparencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransparencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Adding happens below, so the
    // returned view is this layout's root.
    View root = inflater.inflate(R.layout.fragment_transparency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransparencyBinding bind(@NonNull View rootView) {
    int id;
    // Both views are required. A missing one throws a NullPointerException naming its resource ID
    // instead of leaving a field null.
    missingId: {
      id = R.id.iv_manipulator;
      ImageView ivManipulator = (ImageView) rootView.findViewById(id);
      if (ivManipulator == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      AppCompatSeekBar sbAlpha = (AppCompatSeekBar) rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      return new FragmentTransparencyBinding((LinearLayout) rootView, ivManipulator, sbAlpha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
