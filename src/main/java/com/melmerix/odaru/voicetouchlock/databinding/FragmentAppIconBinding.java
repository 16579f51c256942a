/*
 * Binds the fragment_app_icon layout, a LinearLayout root with a MySwitch, a PrefRgButtonView and
 * a TextView, so callers reach them through final fields instead of lookups. inflate builds the
 * tree and calls bind. bind checks the three ids in order and throws if any one is absent.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

public final class FragmentAppIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * MySwitch and PrefRgButtonView are view classes from the settings.view package. The layout
   * entry under each id must be that type or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MySwitch psDisableHint;

  @NonNull
  public final PrefRgButtonView rgbBack;

  @NonNull
  public final TextView tvPinningSummary;

  public FragmentAppIconBinding(@NonNull LinearLayout rootView, @NonNull MySwitch psDisableHint,
      @NonNull PrefRgButtonView rgbBack, @NonNull TextView tvPinningSummary) {
    this.rootView = rootView;
    this.psDisableHint = psDisableHint;
    this.rgbBack = rgbBack;
    this.tvPinningSummary = tvPinningSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_icon, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so when attachToParent is true, parent must be non-null
      // or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MySwitch psDisableHint = rootView.findViewById(id = R.id.ps_disable_hint);
      if (psDisableHint == null) {
        break missingId;
      }

      PrefRgButtonView rgbBack = rootView.findViewById(id = R.id.rgb_back);
      if (rgbBack == null) {
        break missingId;
      }

      TextView tvPinningSummary = rootView.findViewById(id = R.id.tv_pinning_summary);
      if (tvPinningSummary == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's top-level element.
      return new FragmentAppIconBinding((LinearLayout) rootView, psDisableHint, rgbBack,
          tvPinningSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
