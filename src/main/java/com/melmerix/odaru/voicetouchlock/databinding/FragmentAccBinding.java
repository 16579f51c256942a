/*
 * Binds the fragment_acc layout and exposes its ConstraintLayout root and seven children: two
 * MaterialButtons, an ImageView, a MaterialCardView, a TextView, a plain View and a VideoView.
 * Callers get an instance from inflate, which creates the tree and passes it to bind, or from bind
 * on an existing tree. The public constructor performs no checks, so only those factories
 * guarantee non-null fields. Every field is final, so a binding stays tied to the one view tree it
 * was made from.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAccBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final MaterialCardView cardVideo;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vOverlay;

  @NonNull
  public final VideoView vVideo;

  public FragmentAccBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFinish, @NonNull MaterialButton btnPermission,
      @NonNull ImageView btnPlay, @NonNull MaterialCardView cardVideo, @NonNull TextView tvMessage,
      @NonNull View vOverlay, @NonNull VideoView vVideo) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnPermission = btnPermission;
    this.btnPlay = btnPlay;
    this.cardVideo = cardVideo;
    this.tvMessage = tvMessage;
    this.vOverlay = vOverlay;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if btn_play is absent, btn_finish and
    // btn_permission have already been found, id holds R.id.btn_play, and the exception names that
    // view.
    missingId: {
      MaterialButton btnFinish = rootView.findViewById(id = R.id.btn_finish);
      if (btnFinish == null) {
        break missingId;
      }

      MaterialButton btnPermission = rootView.findViewById(id = R.id.btn_permission);
      if (btnPermission == null) {
        break missingId;
      }

      ImageView btnPlay = rootView.findViewById(id = R.id.btn_play);
      if (btnPlay == null) {
        break missingId;
      }

      MaterialCardView cardVideo = rootView.findViewById(id = R.id.card_video);
      if (cardVideo == null) {
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(id = R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      View vOverlay = rootView.findViewById(id = R.id.v_overlay);
      if (vOverlay == null) {
        break missingId;
      }

      VideoView vVideo = rootView.findViewById(id = R.id.v_video);
      if (vVideo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails with ClassCastException.
      return new FragmentAccBinding((ConstraintLayout) rootView, btnFinish, btnPermission, btnPlay,
          cardVideo, tvMessage, vOverlay, vVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
