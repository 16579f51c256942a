/*
 * Wraps the activity_subsctiptions layout, and its ConstraintLayout root is the only view it
 * references. inflate creates the tree and passes it to bind, which checks for null and casts
 * without looking up any child IDs.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ActivitySubsctiptionsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySubsctiptionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsctiptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsctiptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subsctiptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsctiptionsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only failures are a null rootView,
    // rejected here with a NullPointerException, and a root that is not a ConstraintLayout, which
    // fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySubsctiptionsBinding((ConstraintLayout) rootView);
  }
}
