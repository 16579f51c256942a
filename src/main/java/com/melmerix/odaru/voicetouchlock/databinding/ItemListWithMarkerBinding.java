/*
 * Binds the item_list_with_marker layout, a LinearLayout root holding one MaterialTextView.
 * inflate builds the view and calls bind, which returns a binding only if that text view is found.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemListWithMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView itemText;

  public ItemListWithMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWithMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWithMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what reaches bind. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_with_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWithMarkerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports item_text; a view with that id but of another type
    // throws ClassCastException instead.
    missingId: {
      id = R.id.item_text;
      MaterialTextView itemText = (MaterialTextView) rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemListWithMarkerBinding((LinearLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
