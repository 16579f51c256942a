/*
 * Binds the fragment_standard_lock layout, whose ScrollView root holds two
 * ExpandableSettingBlockView children and a CardView. Either inflate overload builds the layout
 * and then calls bind. bind checks that all three children exist before building the object.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.ExpandableSettingBlockView;

public final class FragmentStandardLockBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ExpandableSettingBlockView activeLaunch;

  @NonNull
  public final CardView activeLaunchContainer;

  @NonNull
  public final ExpandableSettingBlockView howUse;

  public FragmentStandardLockBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableSettingBlockView activeLaunch,
      @NonNull CardView activeLaunchContainer, @NonNull ExpandableSettingBlockView howUse) {
    this.rootView = rootView;
    this.activeLaunch = activeLaunch;
    this.activeLaunchContainer = activeLaunchContainer;
    this.howUse = howUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardLockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the second overload from calling addView on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_standard_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_launch;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the lookup.
      ExpandableSettingBlockView activeLaunch = (ExpandableSettingBlockView) rootView.findViewById(id);
      if (activeLaunch == null) {
        break missingId;
      }

      id = R.id.active_launch_container;
      CardView activeLaunchContainer = (CardView) rootView.findViewById(id);
      if (activeLaunchContainer == null) {
        break missingId;
      }

      id = R.id.how_use;
      ExpandableSettingBlockView howUse = (ExpandableSettingBlockView) rootView.findViewById(id);
      if (howUse == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new binding
      // refers to a real view in the tree.
      return new FragmentStandardLockBinding((ScrollView) rootView, activeLaunch,
          activeLaunchContainer, howUse);
    }
    // Only reached through a break. id holds the last id tried, which is the one that was not
    // found, for example how_use when the first two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
