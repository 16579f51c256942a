/*
 * Binds the activity_grant_acc layout: two MaterialButtons, an ImageView, a MaterialCardView, a
 * TextView, a plain View and a VideoView, all found under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which checks the seven children in declaration order and fails on
 * the first one that is absent. The built instance exposes only its final fields and getRoot, and
 * it keeps no other state.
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

public final class ActivityGrantAccBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnCancel;
    public final MaterialButton btnPermission;
    public final ImageView btnPlay;
    public final MaterialCardView cardVideo;
    public final TextView tvMessage;
    public final View vOverlay;
    public final VideoView vVideo;

    public ActivityGrantAccBinding(final ConstraintLayout root, final MaterialButton btnCancel, final MaterialButton btnPermission, final ImageView btnPlay, final MaterialCardView cardVideo, final TextView tvMessage, final View vOverlay, final VideoView vVideo) {
        this.root = root;
        this.btnCancel = btnCancel;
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
        return this.root;
    }

    @NonNull
    public static ActivityGrantAccBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to generate layout params from, so layout_*
        // attributes on the layout's root are dropped.
        return ActivityGrantAccBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrantAccBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Attaching here instead means bind
        // always receives the inflated root itself, not the parent that LayoutInflater returns
        // when it attaches.
        final View view = inflater.inflate(R.layout.activity_grant_acc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityGrantAccBinding.bind(view);
    }

    @NonNull
    public static ActivityGrantAccBinding bind(@NonNull final View view) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            final MaterialButton btnCancel = view.findViewById(id);
            if (btnCancel == null) break missingId;
            id = R.id.btn_permission;
            final MaterialButton btnPermission = view.findViewById(id);
            if (btnPermission == null) break missingId;
            id = R.id.btn_play;
            final ImageView btnPlay = view.findViewById(id);
            if (btnPlay == null) break missingId;
            id = R.id.card_video;
            final MaterialCardView cardVideo = view.findViewById(id);
            if (cardVideo == null) break missingId;
            id = R.id.tv_message;
            final TextView tvMessage = view.findViewById(id);
            if (tvMessage == null) break missingId;
            id = R.id.v_overlay;
            // vOverlay is requested as a plain View, so a widget of any type under this ID
            // satisfies the lookup.
            final View vOverlay = view.findViewById(id);
            if (vOverlay == null) break missingId;
            id = R.id.v_video;
            // A null result at any lookup up to here leaves the block with id naming that view,
            // and the NullPointerException below reports its resource name. For example, if only
            // the VideoView is absent, the name ends in id/v_video.
            final VideoView vVideo = view.findViewById(id);
            if (vVideo == null) break missingId;
            return new ActivityGrantAccBinding((ConstraintLayout) view, btnCancel, btnPermission, btnPlay, cardVideo, tvMessage, vOverlay, vVideo);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
