/*
 * Gives typed access to the views of the view_unlock_onboarding_video layout: a button with id
 * btn_video, two Guideline helpers, and title and message texts under a ConstraintLayout root. The
 * inflate overloads build the layout and pass the root to bind. bind finds the five children by id
 * and throws a NullPointerException naming the first missing one. The results are public final
 * fields, with getRoot returning the root.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("PMD")
public final class ViewUnlockOnboardingVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnVideo;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * No null checks happen here; only bind's path ensures non-null views.
     */
    public ViewUnlockOnboardingVideoBinding(ConstraintLayout rootView, MaterialButton btnVideo, Guideline guideline, Guideline guidelineCenter, TextView message, TextView title) {
        this.rootView = rootView;
        this.btnVideo = btnVideo;
        this.guideline = guideline;
        this.guidelineCenter = guidelineCenter;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnlockOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnlockOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, so a non-null parent just supplies layout params.
        // Attaching is left to addView, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.view_unlock_onboarding_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnlockOnboardingVideoBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being searched, so a null result ends the nested ifs with id naming that
        // view. If guideline is missing, for instance, guideline_center, message and title are
        // skipped and guideline is reported.
        missingId:
        {
            id = R.id.btn_video;
            MaterialButton btnVideo = rootView.findViewById(R.id.btn_video);
            if (btnVideo != null) {
                id = R.id.guideline;
                Guideline guideline = rootView.findViewById(R.id.guideline);
                if (guideline != null) {
                    id = R.id.guideline_center;
                    Guideline guidelineCenter = rootView.findViewById(R.id.guideline_center);
                    if (guidelineCenter != null) {
                        id = R.id.message;
                        TextView message = rootView.findViewById(R.id.message);
                        if (message != null) {
                            id = R.id.title;
                            TextView title = rootView.findViewById(R.id.title);
                            if (title != null) {
                                // The cast throws ClassCastException unless the root is a
                                // ConstraintLayout.
                                return new ViewUnlockOnboardingVideoBinding((ConstraintLayout) rootView, btnVideo,
                                        guideline, guidelineCenter, message, title);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
