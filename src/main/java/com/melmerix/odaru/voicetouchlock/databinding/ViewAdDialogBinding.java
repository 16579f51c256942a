/*
 * Wraps the view_ad_dialog layout, a FrameLayout root, in an object with typed references to six
 * children. These are two LinearLayouts with btn IDs, a close ImageView, a LinearLayout container,
 * a message TextView and a plain View with ID v_area_bg. inflate creates the tree and delegates to
 * bind. bind resolves the IDs in order and returns the binding only when all six are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewAdDialogBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnBuyPremium;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMessage;

  /**
   * vAreaBg is typed only as View, so bind accepts any view class under v_area_bg without a cast
   * failure.
   */
  @NonNull
  public final View vAreaBg;

  public ViewAdDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnBuyPremium, @NonNull LinearLayout btnVideo, @NonNull ImageView close,
      @NonNull LinearLayout container, @NonNull TextView tvMessage, @NonNull View vAreaBg) {
    this.rootView = rootView;
    this.btnBuyPremium = btnBuyPremium;
    this.btnVideo = btnVideo;
    this.close = close;
    this.container = container;
    this.tvMessage = tvMessage;
    this.vAreaBg = vAreaBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than parent. The addView below
    // does the attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If btn_video and tv_message are both absent,
      // the message names btn_video, because the first failed check breaks out before the rest
      // run.
      LinearLayout btnBuyPremium = rootView.findViewById(R.id.btn_buy_premium);
      if (btnBuyPremium == null) {
        id = R.id.btn_buy_premium;
        break missingId;
      }

      LinearLayout btnVideo = rootView.findViewById(R.id.btn_video);
      if (btnVideo == null) {
        id = R.id.btn_video;
        break missingId;
      }

      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      View vAreaBg = rootView.findViewById(R.id.v_area_bg);
      if (vAreaBg == null) {
        id = R.id.v_area_bg;
        break missingId;
      }

      return new ViewAdDialogBinding((FrameLayout) rootView, btnBuyPremium, btnVideo, close,
          container, tvMessage, vAreaBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
