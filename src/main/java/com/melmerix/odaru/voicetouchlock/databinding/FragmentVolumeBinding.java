/*
 * Binds the fragment_volume layout, a ScrollView root holding four MySwitch views. The inflate
 * overloads build the tree and end in bind, which must find every switch before it returns a
 * binding.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

public final class FragmentVolumeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MySwitch sDark;

  @NonNull
  public final MySwitch sDelay;

  @NonNull
  public final MySwitch sFrame;

  @NonNull
  public final MySwitch sStandard;

  public FragmentVolumeBinding(@NonNull ScrollView rootView, @NonNull MySwitch sDark,
      @NonNull MySwitch sDelay, @NonNull MySwitch sFrame, @NonNull MySwitch sStandard) {
    this.rootView = rootView;
    this.sDark = sDark;
    this.sDelay = sDelay;
    this.sFrame = sFrame;
    this.sStandard = sStandard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps inflate returning the layout root. The manual
    // addView below then attaches it only when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumeBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups cast to MySwitch and run in the order s_dark, s_delay, s_frame, s_standard.
    // The first null result ends the block, so with s_delay and s_frame both missing the error
    // reports s_delay.
    missingId: {
      id = R.id.s_dark;
      MySwitch sDark = (MySwitch) rootView.findViewById(id);
      if (sDark == null) {
        break missingId;
      }

      id = R.id.s_delay;
      MySwitch sDelay = (MySwitch) rootView.findViewById(id);
      if (sDelay == null) {
        break missingId;
      }

      id = R.id.s_frame;
      MySwitch sFrame = (MySwitch) rootView.findViewById(id);
      if (sFrame == null) {
        break missingId;
      }

      id = R.id.s_standard;
      MySwitch sStandard = (MySwitch) rootView.findViewById(id);
      if (sStandard == null) {
        break missingId;
      }

      return new FragmentVolumeBinding((ScrollView) rootView, sDark, sDelay, sFrame, sStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
