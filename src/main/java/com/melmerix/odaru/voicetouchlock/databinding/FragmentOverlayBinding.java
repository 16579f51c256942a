/*
 * Binds the overlay layout: a ConstraintLayout root with a permission button, a play image, a
 * video card, a VideoView, two text views and a plain overlay View. bind walks seven ids in a
 * fixed order and throws a NullPointerException for the first one missing, so the layout must keep
 * every one of them. The inflate overloads inflate the tree unattached, optionally add it to a
 * parent, and return bind's result.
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

public final class FragmentOverlayBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnPermission;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final MaterialCardView cardVideo;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMessage;

    /**
     * Typed only as View, so bind accepts any widget under v_overlay.
     */
    @NonNull
    public final View vOverlay;

    @NonNull
    public final VideoView vVideo;

    public FragmentOverlayBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull ImageView imageView, 
                                   @NonNull MaterialCardView materialCardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view, @NonNull VideoView videoView) {
        this.rootView = constraintLayout;
        this.btnPermission = materialButton;
        this.btnPlay = imageView;
        this.cardVideo = materialCardView;
        this.tvHint = textView;
        this.tvMessage = textView2;
        this.vOverlay = view;
        this.vVideo = videoView;
    }

    @NonNull
    public static FragmentOverlayBinding bind(@NonNull View view) {
        // The nested checks run in declaration order, from btn_permission to v_video, and i is set
        // before each one. A missing tv_message is therefore reported as tv_message even if
        // v_video is also absent.
        int i = R.id.btn_permission;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_permission);
        if (materialButton != null) {
            i = R.id.btn_play;
            ImageView imageView = (ImageView) view.findViewById(R.id.btn_play);
            if (imageView != null) {
                i = R.id.card_video;
                MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.card_video);
                if (materialCardView != null) {
                    i = R.id.tv_hint;
                    TextView textView = (TextView) view.findViewById(R.id.tv_hint);
                    if (textView != null) {
                        i = R.id.tv_message;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_message);
                        if (textView2 != null) {
                            i = R.id.v_overlay;
                            // Unlike the other lookups this one has no cast, because the field is
                            // a plain View.
                            View findViewById = view.findViewById(R.id.v_overlay);
                            if (findViewById != null) {
                                i = R.id.v_video;
                                VideoView videoView = (VideoView) view.findViewById(R.id.v_video);
                                if (videoView != null) {
                                    // The root cast requires that bind receives the
                                    // ConstraintLayout at the top of the layout. Any other type
                                    // throws ClassCastException.
                                    return new FragmentOverlayBinding((ConstraintLayout) view, materialButton, imageView, materialCardView, textView, textView2, findViewById, videoView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup returned null. getResourceName builds a package:id/name string from
        // i for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentOverlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOverlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Unattached inflation keeps inflate's return value as the new root for bind. z controls
        // the later addView and needs a non-null viewGroup when true.
        View inflate = layoutInflater.inflate(R.layout.fragment_overlay, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
