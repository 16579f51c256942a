/*
 * Gives typed access to the views of the view_unlock_onboarding_eight layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up seven
 * required children by id and throws a NullPointerException naming the first one it cannot find.
 * The object then holds the root ConstraintLayout and those children in public final fields, and
 * getRoot returns that root for placing on screen.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

@SuppressWarnings("PMD")
public final class ViewUnlockOnboardingEightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout animContainer;

    @NonNull
    public final TextView directionMessage;

    @NonNull
    public final ImageView dot;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView sizeMessage;

    @NonNull
    public final TextView title;

    /**
     * Stores the views without checking them; bind only gets here after every lookup succeeded, so
     * direct callers must pass non-null views themselves.
     */
    public ViewUnlockOnboardingEightBinding(ConstraintLayout rootView, FrameLayout animContainer, TextView directionMessage, ImageView dot, Guideline guideline, TextView message, TextView sizeMessage, TextView title) {
        this.rootView = rootView;
        this.animContainer = animContainer;
        this.directionMessage = directionMessage;
        this.dot = dot;
        this.guideline = guideline;
        this.message = message;
        this.sizeMessage = sizeMessage;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnlockOnboardingEightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnlockOnboardingEightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching, so a non-null parent only supplies layout params
        // and the add happens below; passing true with a null parent makes addView throw.
        View root = inflater.inflate(com.melmerix.odaru.voicetouchlock.R.layout.view_unlock_onboarding_eight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnlockOnboardingEightBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so when a lookup returns null the nested ifs
        // end, control leaves this block and id still names that view. If dot is missing, id is
        // R.id.dot and guideline, message, size_message and title are never searched.
        missingId:
        {
            id = R.id.anim_container;
            FrameLayout animContainer = rootView.findViewById(R.id.anim_container);
            if (animContainer != null) {
                id = R.id.direction_message;
                TextView directionMessage = rootView.findViewById(R.id.direction_message);
                if (directionMessage != null) {
                    id = R.id.dot;
                    ImageView dot = rootView.findViewById(R.id.dot);
                    if (dot != null) {
                        id = R.id.guideline;
                        Guideline guideline = rootView.findViewById(R.id.guideline);
                        if (guideline != null) {
                            id = R.id.message;
                            TextView message = rootView.findViewById(R.id.message);
                            if (message != null) {
                                id = R.id.size_message;
                                TextView sizeMessage = rootView.findViewById(R.id.size_message);
                                if (sizeMessage != null) {
                                    id = R.id.title;
                                    TextView title = rootView.findViewById(R.id.title);
                                    if (title != null) {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout; any other root throws
                                        // ClassCastException.
                                        return new ViewUnlockOnboardingEightBinding((ConstraintLayout) rootView, animContainer, directionMessage, dot, guideline,
                                                message, sizeMessage, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry form, so the message ends in id/dot for
        // the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
