/*
 * Binds the fragment_base_switch layout and exposes its ConstraintLayout root, a ScrollView, a
 * SwitchMaterial and a TextView as final fields. Both inflate overloads produce the view tree and
 * pass it to bind. bind is the path that checks every child exists before the constructor runs.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentBaseSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The container is itself a child found by id, not the root; getRoot() returns the enclosing
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final SwitchMaterial mainSwitch;

  @NonNull
  public final TextView tvHint;

  public FragmentBaseSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView container, @NonNull SwitchMaterial mainSwitch, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.container = container;
    this.mainSwitch = mainSwitch;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // happens separately below, and the binding always wraps the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_base_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSwitchBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block and skips the constructor. id then holds the view
    // whose lookup failed, for example R.id.main_switch when only that one is absent.
    missingId: {
      ScrollView container = rootView.findViewById(id = R.id.container);
      if (container == null) {
        break missingId;
      }

      SwitchMaterial mainSwitch = rootView.findViewById(id = R.id.main_switch);
      if (mainSwitch == null) {
        break missingId;
      }

      TextView tvHint = rootView.findViewById(id = R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentBaseSwitchBinding((ConstraintLayout) rootView, container, mainSwitch,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
