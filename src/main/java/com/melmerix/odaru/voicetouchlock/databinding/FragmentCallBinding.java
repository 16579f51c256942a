/*
 * Binds the fragment_call layout, a ScrollView root holding one PrefRgButtonView and three
 * MySwitch views, and exposes them as final fields. inflate builds the tree and hands it to bind.
 * bind looks up prb_autorestart, s_ear, s_pocket and s_voip in that order and throws, naming the
 * first one not found.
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
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

public final class FragmentCallBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PrefRgButtonView prbAutorestart;

  @NonNull
  public final MySwitch sEar;

  @NonNull
  public final MySwitch sPocket;

  @NonNull
  public final MySwitch sVoip;

  /**
   * The constructor takes the views as given, without checks; bind is the path that guarantees
   * each one was found.
   */
  public FragmentCallBinding(@NonNull ScrollView rootView,
      @NonNull PrefRgButtonView prbAutorestart, @NonNull MySwitch sEar, @NonNull MySwitch sPocket,
      @NonNull MySwitch sVoip) {
    this.rootView = rootView;
    this.prbAutorestart = prbAutorestart;
    this.sEar = sEar;
    this.sPocket = sPocket;
    this.sVoip = sVoip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only the new layout.
    return bind(root);
  }

  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PrefRgButtonView prbAutorestart = rootView.findViewById(id = R.id.prb_autorestart);
      if (prbAutorestart == null) {
        break missingId;
      }

      MySwitch sEar = rootView.findViewById(id = R.id.s_ear);
      if (sEar == null) {
        break missingId;
      }

      MySwitch sPocket = rootView.findViewById(id = R.id.s_pocket);
      if (sPocket == null) {
        break missingId;
      }

      MySwitch sVoip = rootView.findViewById(id = R.id.s_voip);
      if (sVoip == null) {
        break missingId;
      }

      // The cast requires the root element to be a ScrollView; otherwise ClassCastException is
      // thrown after all four lookups succeed.
      return new FragmentCallBinding((ScrollView) rootView, prbAutorestart, sEar, sPocket, sVoip);
    }
    // Only reached through a break. getResourceName gives the full name of the id stored by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
