/*
 * Gives typed access to the views of the view_unlock_onboarding_finger layout, including the app's
 * own LockGestureHint and PatternLockView widgets and three Guideline helpers. The inflate
 * overloads build that layout and pass its root to bind. bind resolves twelve required children by
 * id in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names it. The finished object keeps the root ConstraintLayout and all twelve children in public
 * final fields, and getRoot returns the root.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.view.LockGestureHint;
import com.melmerix.odaru.voicetouchlock.util.PatternLockView;

@SuppressWarnings("PMD")
public final class ViewUnlockOnboardingFingerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LockGestureHint arrows;

    @NonNull
    public final ImageView gestureDot;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineCenterVer;

    @NonNull
    public final ImageView imageFingerprint;

    @NonNull
    public final TextView message;

    @NonNull
    public final PatternLockView patternLockView;

    @NonNull
    public final TextView scanInBodyMessage;

    @NonNull
    public final TextView swipeMessage;

    @NonNull
    public final TextView swipeTwiceMessage;

    @NonNull
    public final TextView title;

    /**
     * Assigns the views as given with no null checks; only bind's path guarantees every one was
     * found, so direct callers carry that duty.
     */
    public ViewUnlockOnboardingFingerBinding(ConstraintLayout rootView, LockGestureHint arrows, ImageView gestureDot, Guideline guideline, Guideline guidelineCenter, Guideline guidelineCenterVer, ImageView imageFingerprint, TextView message, PatternLockView patternLockView, TextView scanInBodyMessage, TextView swipeMessage, TextView swipeTwiceMessage, TextView title) {
        this.rootView = rootView;
        this.arrows = arrows;
        this.gestureDot = gestureDot;
        this.guideline = guideline;
        this.guidelineCenter = guidelineCenter;
        this.guidelineCenterVer = guidelineCenterVer;
        this.imageFingerprint = imageFingerprint;
        this.message = message;
        this.patternLockView = patternLockView;
        this.scanInBodyMessage = scanInBodyMessage;
        this.swipeMessage = swipeMessage;
        this.swipeTwiceMessage = swipeTwiceMessage;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnlockOnboardingFingerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is built without parent layout params and
        // left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnlockOnboardingFingerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent, when non-null, only shapes the
        // root's layout params; attaching is a separate addView step, and true with a null parent
        // throws there.
        View root = inflater.inflate(com.melmerix.odaru.voicetouchlock.R.layout.view_unlock_onboarding_finger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnlockOnboardingFingerBinding bind(@NonNull View rootView) {
        int id;
        // Every step first stores the id it is about to search, so the first null result ends the
        // nested ifs and leaves id naming that view. For example, without pattern_lock_view the
        // searches for scan_in_body_message and the three later ids never run, and the thrown
        // message names pattern_lock_view. Because findViewById is generic, a view with the right
        // id but the wrong class fails the typed assignment with ClassCastException rather than
        // producing this message.
        missingId:
        {
            id = R.id.arrows;
            // findViewById checks the root itself and then searches all its descendants, so these
            // views may sit at any depth under the root.
            LockGestureHint arrows = rootView.findViewById(R.id.arrows);
            if (arrows != null) {
                id = R.id.gesture_dot;
                ImageView gestureDot = rootView.findViewById(R.id.gesture_dot);
                if (gestureDot != null) {
                    id = R.id.guideline;
                    Guideline guideline = rootView.findViewById(R.id.guideline);
                    if (guideline != null) {
                        id = R.id.guideline_center;
                        Guideline guidelineCenter = rootView.findViewById(R.id.guideline_center);
                        if (guidelineCenter != null) {
                            id = R.id.guideline_center_ver;
                            Guideline guidelineCenterVer = rootView.findViewById(R.id.guideline_center_ver);
                            if (guidelineCenterVer != null) {
                                id = R.id.image_fingerprint;
                                ImageView imageFingerprint = rootView.findViewById(R.id.image_fingerprint);
                                if (imageFingerprint != null) {
                                    id = R.id.message;
                                    TextView message = rootView.findViewById(R.id.message);
                                    if (message != null) {
                                        id = R.id.pattern_lock_view;
                                        PatternLockView patternLockView = rootView.findViewById(R.id.pattern_lock_view);
                                        if (patternLockView != null) {
                                            id = R.id.scan_in_body_message;
                                            TextView scanInBodyMessage = rootView.findViewById(R.id.scan_in_body_message);
                                            if (scanInBodyMessage != null) {
                                                id = R.id.swipe_message;
                                                TextView swipeMessage = rootView.findViewById(R.id.swipe_message);
                                                if (swipeMessage != null) {
                                                    id = R.id.swipe_twice_message;
                                                    TextView swipeTwiceMessage = rootView.findViewById(R.id.swipe_twice_message);
                                                    if (swipeTwiceMessage != null) {
                                                        id = R.id.title;
                                                        TextView title = rootView.findViewById(R.id.title);
                                                        if (title != null) {
                                                            // The root must be a ConstraintLayout; the cast
                                                            // throws ClassCastException otherwise, and it only
                                                            // runs once all twelve children were found.
                                                            return new ViewUnlockOnboardingFingerBinding((ConstraintLayout) rootView, arrows, gestureDot,
                                                                    guideline, guidelineCenter, guidelineCenterVer, imageFingerprint, message,
                                                                    patternLockView, scanInBodyMessage, swipeMessage, swipeTwiceMessage, title);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message ends in id/ followed
        // by the missing entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
