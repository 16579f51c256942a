/*
 * Gives typed access to the views of the view_unlock_onboarding_swipe layout, among them the app's
 * LockGestureHint, ImageViews with ids gesture_dot and tap_dot, three Guideline helpers and
 * several text views. The inflate overloads build that layout and hand its root to bind. bind
 * finds twelve required children by id in a fixed order and throws a NullPointerException naming
 * the first one absent. The resulting object keeps the root ConstraintLayout and those children in
 * public final fields, with the root returned through getRoot.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.view.LockGestureHint;

@SuppressWarnings("PMD")
public final class ViewUnlockOnboardingSwipeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout areaMessage;

    @NonNull
    public final TextView areaMessageText;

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
    public final TextView message;

    @NonNull
    public final TextView swipeMessage;

    @NonNull
    public final ImageView tapDot;

    @NonNull
    public final TextView tapMessage;

    @NonNull
    public final TextView title;

    /**
     * Takes the views as given with no null checks; non-null values are guaranteed only when this
     * is reached through bind.
     */
    public ViewUnlockOnboardingSwipeBinding(ConstraintLayout rootView, LinearLayout areaMessage, TextView areaMessageText, LockGestureHint arrows, ImageView gestureDot, Guideline guideline, Guideline guidelineCenter, Guideline guidelineCenterVer, TextView message, TextView swipeMessage, ImageView tapDot, TextView tapMessage, TextView title) {
        this.rootView = rootView;
        this.areaMessage = areaMessage;
        this.areaMessageText = areaMessageText;
        this.arrows = arrows;
        this.gestureDot = gestureDot;
        this.guideline = guideline;
        this.guidelineCenter = guidelineCenter;
        this.guidelineCenterVer = guidelineCenterVer;
        this.message = message;
        this.swipeMessage = swipeMessage;
        this.tapDot = tapDot;
        this.tapMessage = tapMessage;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnlockOnboardingSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the root with no parent, so it has no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnlockOnboardingSwipeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent, if given, only sets up layout params. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.melmerix.odaru.voicetouchlock.R.layout.view_unlock_onboarding_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnlockOnboardingSwipeBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the id being searched, so the first null result drops
        // control out of the nested ifs with id naming that view. If gesture_dot is absent, the
        // eight later ids, from guideline to title, are never looked up and the message reports
        // gesture_dot. With several views absent, only the earliest in this order is named.
        missingId:
        {
            id = R.id.area_message;
            LinearLayout areaMessage = rootView.findViewById(R.id.area_message);
            if (areaMessage != null) {
                id = R.id.area_message_text;
                // area_message_text is searched from the root, not from areaMessage, so it is
                // found wherever it sits in the tree under the root.
                TextView areaMessageText = rootView.findViewById(R.id.area_message_text);
                if (areaMessageText != null) {
                    id = R.id.arrows;
                    // A view whose id matches but whose class is not LockGestureHint fails this
                    // typed assignment with ClassCastException, not with the missing-view message.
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
                                        id = R.id.message;
                                        TextView message = rootView.findViewById(R.id.message);
                                        if (message != null) {
                                            id = R.id.swipe_message;
                                            TextView swipeMessage = rootView.findViewById(R.id.swipe_message);
                                            if (swipeMessage != null) {
                                                id = R.id.tap_dot;
                                                ImageView tapDot = rootView.findViewById(R.id.tap_dot);
                                                if (tapDot != null) {
                                                    id = R.id.tap_message;
                                                    TextView tapMessage = rootView.findViewById(R.id.tap_message);
                                                    if (tapMessage != null) {
                                                        id = R.id.title;
                                                        TextView title = rootView.findViewById(R.id.title);
                                                        if (title != null) {
                                                            // The cast needs a ConstraintLayout root and throws
                                                            // ClassCastException otherwise, only after all
                                                            // twelve lookups passed.
                                                            return new ViewUnlockOnboardingSwipeBinding((ConstraintLayout) rootView, areaMessage,
                                                                    areaMessageText, arrows, gestureDot, guideline, guidelineCenter,
                                                                    guidelineCenterVer, message, swipeMessage, tapDot, tapMessage, title);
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
        // The resource name comes back as package:type/entry, so the message ends with id/ and the
        // entry of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
