/*
 * Wraps the view_start_delay layout, whose root is itself a CircularProgressBar, so the holder
 * exposes that one view under two fields. The inflate overloads call bind, which does no child
 * lookups: it only rejects a null root and casts it.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Objects;

public final class ViewStartDelayBinding implements ViewBinding {
  @NonNull
  public final CircularProgressBar rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  public ViewStartDelayBinding(@NonNull CircularProgressBar rootView,
      @NonNull CircularProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CircularProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent adds the root with addView after inflation, which needs parent to be non-null.
   */
  @NonNull
  public static ViewStartDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_start_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartDelayBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of inside the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class fails with ClassCastException, because there is no missing-view
    // path in this binding.
    CircularProgressBar progressBar = (CircularProgressBar) rootView;

    return new ViewStartDelayBinding((CircularProgressBar) rootView, progressBar);
  }
}
