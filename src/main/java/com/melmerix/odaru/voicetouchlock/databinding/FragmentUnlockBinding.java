/*
 * Holds typed references into the fragment_unlock layout: a ScrollView root with a PrefButtonView,
 * a LinearLayout and three SelectModeView children. Views reach this class through inflate, which
 * builds the tree and calls bind, or through bind alone on an existing root. bind resolves all
 * five children in a fixed order and returns a binding only when none is missing.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefButtonView;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

/**
 * Every field is final and set once in the constructor, which does not check its arguments; bind
 * is the path that makes sure they are non-null.
 */
public final class FragmentUnlockBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PrefButtonView btnTransparency;

  @NonNull
  public final LinearLayout modesContainer;

  @NonNull
  public final SelectModeView smAdvancedSecurity;

  @NonNull
  public final SelectModeView smKidsMode;

  @NonNull
  public final SelectModeView smSimpleLock;

  public FragmentUnlockBinding(@NonNull ScrollView rootView,
      @NonNull PrefButtonView btnTransparency, @NonNull LinearLayout modesContainer,
      @NonNull SelectModeView smAdvancedSecurity, @NonNull SelectModeView smKidsMode,
      @NonNull SelectModeView smSimpleLock) {
    this.rootView = rootView;
    this.btnTransparency = btnTransparency;
    this.modesContainer = modesContainer;
    this.smAdvancedSecurity = smAdvancedSecurity;
    this.smKidsMode = smKidsMode;
    this.smSimpleLock = smSimpleLock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return with one break. id is updated
    // before each search, so if only sm_kids_mode is absent, it holds sm_kids_mode's id when the
    // block exits.
    missingId: {
      id = R.id.btn_transparency;
      PrefButtonView btnTransparency = (PrefButtonView) rootView.findViewById(id);
      if (btnTransparency == null) {
        break missingId;
      }

      id = R.id.modes_container;
      LinearLayout modesContainer = (LinearLayout) rootView.findViewById(id);
      if (modesContainer == null) {
        break missingId;
      }

      id = R.id.sm_advanced_security;
      SelectModeView smAdvancedSecurity = (SelectModeView) rootView.findViewById(id);
      if (smAdvancedSecurity == null) {
        break missingId;
      }

      id = R.id.sm_kids_mode;
      SelectModeView smKidsMode = (SelectModeView) rootView.findViewById(id);
      if (smKidsMode == null) {
        break missingId;
      }

      id = R.id.sm_simple_lock;
      SelectModeView smSimpleLock = (SelectModeView) rootView.findViewById(id);
      if (smSimpleLock == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, after all lookups, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentUnlockBinding((ScrollView) rootView, btnTransparency, modesContainer,
          smAdvancedSecurity, smKidsMode, smSimpleLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
