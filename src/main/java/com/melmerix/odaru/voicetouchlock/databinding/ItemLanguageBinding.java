/*
 * Gives typed access to the item_language layout: a ConstraintLayout root with an ImageView and
 * three TextViews. Both inflate paths end in bind, which looks up each child in a fixed order and
 * builds the binding only after all four are found.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every field here, this is final and assigned once, so a binding refers to one view tree
   * for its whole life.
   */
  @NonNull
  public final ImageView ivLanguageChecked;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageEn;

  @NonNull
  public final TextView tvRecommended;

  public ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLanguageChecked, @NonNull TextView tvLanguage,
      @NonNull TextView tvLanguageEn, @NonNull TextView tvRecommended) {
    this.rootView = rootView;
    this.ivLanguageChecked = ivLanguageChecked;
    this.tvLanguage = tvLanguage;
    this.tvLanguageEn = tvLanguageEn;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the inflated row rather than parent. The row is
    // attached only if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_language_checked, tv_language, tv_language_en, tv_recommended. If
    // tv_language_en alone is absent, the first two succeed, id is set to tv_language_en, the
    // break fires and tv_recommended is never searched.
    missingId: {
      id = R.id.iv_language_checked;
      ImageView ivLanguageChecked = (ImageView) rootView.findViewById(id);
      if (ivLanguageChecked == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = (TextView) rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_en;
      TextView tvLanguageEn = (TextView) rootView.findViewById(id);
      if (tvLanguageEn == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = (TextView) rootView.findViewById(id);
      if (tvRecommended == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, ivLanguageChecked, tvLanguage,
          tvLanguageEn, tvRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
