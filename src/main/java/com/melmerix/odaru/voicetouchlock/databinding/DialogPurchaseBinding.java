/*
 * Binds the dialog_purchase layout: its ConstraintLayout root, message, title and the negative and
 * positive MaterialButtons become final fields, so callers don't repeat the lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind can also be called directly on
 * a view inflated elsewhere.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final TextView title;

  public DialogPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull MaterialButton negative, @NonNull MaterialButton positive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup first stores its resource id here. When a view is missing, this holds the id of
    // the first one not found, checked in the order message, negative, positive, title.
    int id;
    missingId: {
      TextView message = rootView.findViewById(id = R.id.message);
      if (message == null) {
        break missingId;
      }

      MaterialButton negative = rootView.findViewById(id = R.id.negative);
      if (negative == null) {
        break missingId;
      }

      MaterialButton positive = rootView.findViewById(id = R.id.positive);
      if (positive == null) {
        break missingId;
      }

      TextView title = rootView.findViewById(id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new DialogPurchaseBinding((ConstraintLayout) rootView, message, negative, positive,
          title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
