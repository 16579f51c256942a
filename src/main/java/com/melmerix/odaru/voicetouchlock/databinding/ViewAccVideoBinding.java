/*
 * Binds a video overlay layout: inflate creates it, and bind looks up four required child views
 * under a ConstraintLayout root in a fixed order, failing on the first one missing. Only when all
 * four are found are they stored with the root in a new binding object.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ViewAccVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnClose;
    public final FrameLayout btnPlay;
    public final MaterialCardView cardVideo;
    public final VideoView vVideo;

    public ViewAccVideoBinding(ConstraintLayout rootView, MaterialButton btnClose, FrameLayout btnPlay, MaterialCardView cardVideo, VideoView vVideo) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPlay = btnPlay;
        this.cardVideo = cardVideo;
        this.vVideo = vVideo;
    }

    /**
     * id always holds the ID currently being looked up, so the exception names the first missing
     * view: if btn_close is found but btn_play is not, id was set to btn_play just before the
     * failed lookup and its resource name goes into the message. Once one view is missing, the
     * later ones are never looked up.
     */
    public static ViewAccVideoBinding bind(View rootView) {
        int id = R.id.btn_close;
        MaterialButton materialButton = (MaterialButton) rootView.findViewById(R.id.btn_close);
        if (materialButton != null) {
            id = R.id.btn_play;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.btn_play);
            if (frameLayout != null) {
                id = R.id.card_video;
                MaterialCardView materialCardView = (MaterialCardView) rootView.findViewById(R.id.card_video);
                if (materialCardView != null) {
                    id = R.id.v_video;
                    VideoView videoView = (VideoView) rootView.findViewById(R.id.v_video);
                    if (videoView != null) {
                        // The root is cast only here, after all four children are found, so a root
                        // of the wrong type surfaces as ClassCastException rather than as the
                        // missing-view message.
                        return new ViewAccVideoBinding((ConstraintLayout) rootView, materialButton, frameLayout, materialCardView, videoView);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewAccVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so that root is the layout's own ConstraintLayout, then added to the
     * parent by hand when asked; attachToParent true needs a non-null parent.
     */
    public static ViewAccVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_acc_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
