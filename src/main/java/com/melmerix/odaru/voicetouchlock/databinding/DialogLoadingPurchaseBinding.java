/*
 * Inflates the dialog_loading_purchase layout, or wraps one inflated elsewhere, and exposes its
 * root FrameLayout and its bg and title children as final fields. Both inflate overloads end in
 * bind. bind is where the child views are looked up and checked, so a binding returned by these
 * factories never holds a null view.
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

public final class DialogLoadingPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView title;

  public DialogLoadingPurchaseBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with a non-null parent lets the parent supply layout
    // params for the root. The addView below then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View bg = rootView.findViewById(id = R.id.bg);
      if (bg == null) {
        break missingId;
      }

      TextView title = rootView.findViewById(id = R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogLoadingPurchaseBinding((FrameLayout) rootView, bg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
