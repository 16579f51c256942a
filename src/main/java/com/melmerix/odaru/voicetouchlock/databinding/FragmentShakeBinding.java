/*
 * Gives typed access to the fragment_shake layout: a LinearLayout root with a CardView, three
 * MySwitch views, a PrefRgButtonView and a TextView. inflate builds the view tree and passes its
 * root to bind, which must find all six children for the binding to exist. The fields are final,
 * so a binding keeps pointing at the views of the tree it was built from.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

public final class FragmentShakeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvLockConfirm;

  @NonNull
  public final MySwitch psVibration;

  @NonNull
  public final PrefRgButtonView rgbSens;

  @NonNull
  public final MySwitch sDouble;

  @NonNull
  public final MySwitch sVol;

  @NonNull
  public final TextView tvHint;

  public FragmentShakeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLockConfirm,
      @NonNull MySwitch psVibration, @NonNull PrefRgButtonView rgbSens, @NonNull MySwitch sDouble,
      @NonNull MySwitch sVol, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cvLockConfirm = cvLockConfirm;
    this.psVibration = psVibration;
    this.rgbSens = rgbSens;
    this.sDouble = sDouble;
    this.sVol = sVol;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one; callers that add the
    // view themselves must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable, and each overwrites it before searching, so after a break
    // it names the view that was missing. If ps_vibration and s_vol are both absent, the
    // ps_vibration lookup breaks first and only it is reported.
    missingId: {
      id = R.id.cv_lock_confirm;
      CardView cvLockConfirm = (CardView) rootView.findViewById(id);
      if (cvLockConfirm == null) {
        break missingId;
      }

      id = R.id.ps_vibration;
      MySwitch psVibration = (MySwitch) rootView.findViewById(id);
      if (psVibration == null) {
        break missingId;
      }

      id = R.id.rgb_sens;
      // Each cast assumes the view with that id has the named type; a mismatch throws
      // ClassCastException rather than the missing-view exception below.
      PrefRgButtonView rgbSens = (PrefRgButtonView) rootView.findViewById(id);
      if (rgbSens == null) {
        break missingId;
      }

      id = R.id.s_double;
      MySwitch sDouble = (MySwitch) rootView.findViewById(id);
      if (sDouble == null) {
        break missingId;
      }

      id = R.id.s_vol;
      MySwitch sVol = (MySwitch) rootView.findViewById(id);
      if (sVol == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentShakeBinding((LinearLayout) rootView, cvLockConfirm, psVibration, rgbSens,
          sDouble, sVol, tvHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
