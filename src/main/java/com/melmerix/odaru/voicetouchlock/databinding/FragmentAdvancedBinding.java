/*
 * Gives typed access to the fragment_advanced layout, whose root is a ScrollView holding eight
 * required children: two CardViews, two RadioButtons with a RadioGroup, and three TextViews.
 * inflate creates the tree and passes it to bind. bind resolves each child by id in a fixed order
 * and either returns a fully populated binding or throws, so no field is null after a factory
 * call.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class FragmentAdvancedBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as TextView, so the view under btn_pip must be a TextView or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnPip;

  @NonNull
  public final CardView cardFinger;

  @NonNull
  public final CardView cardSecure;

  @NonNull
  public final RadioButton rbStandard;

  @NonNull
  public final RadioButton rbUnderDisplay;

  @NonNull
  public final RadioGroup rgFingerType;

  @NonNull
  public final TextView tvPipHint;

  @NonNull
  public final TextView tvSecureHint;

  public FragmentAdvancedBinding(@NonNull ScrollView rootView, @NonNull TextView btnPip,
      @NonNull CardView cardFinger, @NonNull CardView cardSecure,
      @NonNull RadioButton rbStandard, @NonNull RadioButton rbUnderDisplay,
      @NonNull RadioGroup rgFingerType, @NonNull TextView tvPipHint,
      @NonNull TextView tvSecureHint) {
    this.rootView = rootView;
    this.btnPip = btnPip;
    this.cardFinger = cardFinger;
    this.cardSecure = cardSecure;
    this.rbStandard = rbStandard;
    this.rbUnderDisplay = rbUnderDisplay;
    this.rgFingerType = rgFingerType;
    this.tvPipHint = tvPipHint;
    this.tvSecureHint = tvSecureHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedBinding bind(@NonNull View rootView) {
    int id;
    // rb_standard, rb_under_display and rg_finger_type are each found by searching the whole tree
    // from rootView, not from inside the RadioGroup. Their nesting in the layout therefore does
    // not affect the lookup.
    missingId: {
      TextView btnPip = rootView.findViewById(id = R.id.btn_pip);
      if (btnPip == null) {
        break missingId;
      }

      CardView cardFinger = rootView.findViewById(id = R.id.card_finger);
      if (cardFinger == null) {
        break missingId;
      }

      CardView cardSecure = rootView.findViewById(id = R.id.card_secure);
      if (cardSecure == null) {
        break missingId;
      }

      RadioButton rbStandard = rootView.findViewById(id = R.id.rb_standard);
      if (rbStandard == null) {
        break missingId;
      }

      RadioButton rbUnderDisplay = rootView.findViewById(id = R.id.rb_under_display);
      if (rbUnderDisplay == null) {
        break missingId;
      }

      RadioGroup rgFingerType = rootView.findViewById(id = R.id.rg_finger_type);
      if (rgFingerType == null) {
        break missingId;
      }

      TextView tvPipHint = rootView.findViewById(id = R.id.tv_pip_hint);
      if (tvPipHint == null) {
        break missingId;
      }

      TextView tvSecureHint = rootView.findViewById(id = R.id.tv_secure_hint);
      if (tvSecureHint == null) {
        break missingId;
      }

      return new FragmentAdvancedBinding((ScrollView) rootView, btnPip, cardFinger, cardSecure,
          rbStandard, rbUnderDisplay, rgFingerType, tvPipHint, tvSecureHint);
    }
    // Only reached through a break, so id is the last id assigned, the one whose view is missing.
    // getResourceName expands it to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
