/*
 * Wraps the activity_purchase layout, a ConstraintLayout root, in an object with a typed reference
 * to each of its 23 named child views. These are containers, clickable views, paired item icons
 * and texts, a logo, a FrameLayout with ID load_dialog, and price, hint and title texts. inflate
 * creates the tree without attaching it through the inflater and passes it to bind. bind resolves
 * every ID in a fixed order. It either returns a binding with all 23 views set or throws a
 * NullPointerException naming the first absent ID.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ActivityPurchaseBinding implements ViewBinding {

  /**
   * The layout root itself, returned by getRoot; every other field is a view that bind found under
   * it by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The fields are declared in a different order from the constructor parameters. The parameters
   * run alphabetically by view ID, from btn_close to tv_price, so arguments must follow the
   * parameter list, not this list.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnGetPremium is a FrameLayout and btnRestore is a TextView, not Button. If the layout changes
   * either view's class, the assignment in bind fails with a ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  public final FrameLayout btnGetPremium;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final ConstraintLayout featuresContainer;

  /**
   * The ivItem image views pair by suffix with the tvItem text views below: dark, frame, resume,
   * tg and trans, five pairs in all.
   */
  @NonNull
  public final ImageView ivItemDark;

  @NonNull
  public final ImageView ivItemFrame;

  @NonNull
  public final ImageView ivItemResume;

  @NonNull
  public final ImageView ivItemTg;

  @NonNull
  public final ImageView ivItemTrans;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout loadDialog;

  @NonNull
  public final ConstraintLayout modesContainer;

  @NonNull
  public final TextView modesTitle;

  @NonNull
  public final TextView titleFeatures;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvItemDark;

  @NonNull
  public final TextView tvItemFrame;

  @NonNull
  public final TextView tvItemResume;

  @NonNull
  public final TextView tvItemTg;

  @NonNull
  public final TextView tvItemTrans;

  @NonNull
  public final TextView tvLoadTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the given views without checking them; nulls are rejected only when the binding is
   * built through bind, not when this constructor is called directly.
   */
  public ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull FrameLayout btnGetPremium,
      @NonNull TextView btnRestore, @NonNull ConstraintLayout buttonContainer,
      @NonNull ConstraintLayout featuresContainer, @NonNull ImageView ivItemDark,
      @NonNull ImageView ivItemFrame, @NonNull ImageView ivItemResume, @NonNull ImageView ivItemTg,
      @NonNull ImageView ivItemTrans, @NonNull ImageView ivLogo, @NonNull FrameLayout loadDialog,
      @NonNull ConstraintLayout modesContainer, @NonNull TextView modesTitle,
      @NonNull TextView titleFeatures, @NonNull TextView tvHint, @NonNull TextView tvItemDark,
      @NonNull TextView tvItemFrame, @NonNull TextView tvItemResume, @NonNull TextView tvItemTg,
      @NonNull TextView tvItemTrans, @NonNull TextView tvLoadTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGetPremium = btnGetPremium;
    this.btnRestore = btnRestore;
    this.buttonContainer = buttonContainer;
    this.featuresContainer = featuresContainer;
    this.ivItemDark = ivItemDark;
    this.ivItemFrame = ivItemFrame;
    this.ivItemResume = ivItemResume;
    this.ivItemTg = ivItemTg;
    this.ivItemTrans = ivItemTrans;
    this.ivLogo = ivLogo;
    this.loadDialog = loadDialog;
    this.modesContainer = modesContainer;
    this.modesTitle = modesTitle;
    this.titleFeatures = titleFeatures;
    this.tvHint = tvHint;
    this.tvItemDark = tvItemDark;
    this.tvItemFrame = tvItemFrame;
    this.tvItemResume = tvItemResume;
    this.tvItemTg = tvItemTg;
    this.tvItemTrans = tvItemTrans;
    this.tvLoadTitle = tvLoadTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of parent. The addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Each lookup assigns the result of the generic findViewById to a typed local. A view found
      // under the right ID but of another class therefore throws ClassCastException here rather
      // than reaching the missing-ID path.
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        id = R.id.btn_close;
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, and each failed check breaks
      // out at once. With both btn_restore and tv_price absent, the exception names btn_restore,
      // and no later lookup runs.
      FrameLayout btnGetPremium = rootView.findViewById(R.id.btn_get_premium);
      if (btnGetPremium == null) {
        id = R.id.btn_get_premium;
        break missingId;
      }

      TextView btnRestore = rootView.findViewById(R.id.btn_restore);
      if (btnRestore == null) {
        id = R.id.btn_restore;
        break missingId;
      }

      ConstraintLayout buttonContainer = rootView.findViewById(R.id.button_container);
      if (buttonContainer == null) {
        id = R.id.button_container;
        break missingId;
      }

      ConstraintLayout featuresContainer = rootView.findViewById(R.id.features_container);
      if (featuresContainer == null) {
        id = R.id.features_container;
        break missingId;
      }

      ImageView ivItemDark = rootView.findViewById(R.id.iv_item_dark);
      if (ivItemDark == null) {
        id = R.id.iv_item_dark;
        break missingId;
      }

      ImageView ivItemFrame = rootView.findViewById(R.id.iv_item_frame);
      if (ivItemFrame == null) {
        id = R.id.iv_item_frame;
        break missingId;
      }

      ImageView ivItemResume = rootView.findViewById(R.id.iv_item_resume);
      if (ivItemResume == null) {
        id = R.id.iv_item_resume;
        break missingId;
      }

      ImageView ivItemTg = rootView.findViewById(R.id.iv_item_tg);
      if (ivItemTg == null) {
        id = R.id.iv_item_tg;
        break missingId;
      }

      ImageView ivItemTrans = rootView.findViewById(R.id.iv_item_trans);
      if (ivItemTrans == null) {
        id = R.id.iv_item_trans;
        break missingId;
      }

      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      // The checks continue through the load, modes, title and text views. All of them share the
      // one break target, so adding a view means adding a field, a constructor parameter, a block
      // here and an argument below.
      FrameLayout loadDialog = rootView.findViewById(R.id.load_dialog);
      if (loadDialog == null) {
        id = R.id.load_dialog;
        break missingId;
      }

      ConstraintLayout modesContainer = rootView.findViewById(R.id.modes_container);
      if (modesContainer == null) {
        id = R.id.modes_container;
        break missingId;
      }

      TextView modesTitle = rootView.findViewById(R.id.modes_title);
      if (modesTitle == null) {
        id = R.id.modes_title;
        break missingId;
      }

      TextView titleFeatures = rootView.findViewById(R.id.title_features);
      if (titleFeatures == null) {
        id = R.id.title_features;
        break missingId;
      }

      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        id = R.id.tv_hint;
        break missingId;
      }

      TextView tvItemDark = rootView.findViewById(R.id.tv_item_dark);
      if (tvItemDark == null) {
        id = R.id.tv_item_dark;
        break missingId;
      }

      TextView tvItemFrame = rootView.findViewById(R.id.tv_item_frame);
      if (tvItemFrame == null) {
        id = R.id.tv_item_frame;
        break missingId;
      }

      TextView tvItemResume = rootView.findViewById(R.id.tv_item_resume);
      if (tvItemResume == null) {
        id = R.id.tv_item_resume;
        break missingId;
      }

      TextView tvItemTg = rootView.findViewById(R.id.tv_item_tg);
      if (tvItemTg == null) {
        id = R.id.tv_item_tg;
        break missingId;
      }

      TextView tvItemTrans = rootView.findViewById(R.id.tv_item_trans);
      if (tvItemTrans == null) {
        id = R.id.tv_item_trans;
        break missingId;
      }

      TextView tvLoadTitle = rootView.findViewById(R.id.tv_load_title);
      if (tvLoadTitle == null) {
        id = R.id.tv_load_title;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, btnClose, btnGetPremium,
          btnRestore, buttonContainer, featuresContainer, ivItemDark, ivItemFrame, ivItemResume,
          ivItemTg, ivItemTrans, ivLogo, loadDialog, modesContainer, modesTitle, titleFeatures,
          tvHint, tvItemDark, tvItemFrame, tvItemResume, tvItemTg, tvItemTrans, tvLoadTitle,
          tvPrice);
    }
    // Reached only through a break, when id holds the first missing view's resource ID.
    // getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
