/*
 * Binds the item_screensaver layout, whose root is a MaterialCardView containing an ImageView.
 * inflate creates the card and hands it to bind. bind exposes the root under two names and looks
 * up the image by id.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemScreensaverBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root in for both.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageScreensaver;

  public ItemScreensaverBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageScreensaver) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageScreensaver = imageScreensaver;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreensaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreensaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that the card itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_screensaver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreensaverBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException even if the image view exists.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.image_screensaver;
      ImageView imageScreensaver = (ImageView) rootView.findViewById(id);
      if (imageScreensaver == null) {
        break missingId;
      }

      return new ItemScreensaverBinding((MaterialCardView) rootView, cardView, imageScreensaver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
