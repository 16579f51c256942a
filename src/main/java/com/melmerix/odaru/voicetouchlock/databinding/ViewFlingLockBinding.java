/*
 * Binds the lock screen layout under a ConstraintLayout root: bind resolves nineteen required
 * child views in a fixed order and throws for the first one missing, naming it by resource name.
 * Three of those views, screensaver, set_timer and unlock_tips, are handed to their own binding
 * classes' bind, and the resulting child bindings are stored in place of the raw views. The root
 * object is stored twice, as rootView and as lock. inflate creates the layout detached and then
 * calls bind on its root.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.view.FrameBackgroundView;
import com.melmerix.odaru.voicetouchlock.lock.view.LockGestureHint;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ViewFlingLockBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View animationView;
    public final LinearLayout demo;
    public final GestureOverlayView gesture;
    public final View gestureHandler;
    public final LockGestureHint gestureHint;
    public final Guideline guidelineCenter;
    public final LinearLayout hint;
    public final ImageView hintIcon;
    public final TextView hintText;
    public final FrameBackgroundView ivFrameBg;
    public final FrameLayout kidsCountdown;
    public final CircularProgressBar kidsCountdownTimer;
    /**
     * The same object as rootView; both come from the single root cast in bind.
     */
    public final ConstraintLayout lock;
    /**
     * This field, setTimer and unlockTips hold child binding objects built by passing the found
     * included view to that child class's bind, so their inner views are reached through them
     * rather than through this class.
     */
    public final ViewScreensaverBinding screensaver;
    public final ViewKidsTimerSetBinding setTimer;
    public final TextView timeText;
    public final LinearLayout timer;
    public final ViewUnlockHintBinding unlockTips;
    public final View vDark;
    public final View vFrame;

    public ViewFlingLockBinding(ConstraintLayout rootView, View animationView, LinearLayout demo, GestureOverlayView gesture, View gestureHandler, LockGestureHint gestureHint, Guideline guidelineCenter, LinearLayout hint, ImageView hintIcon, TextView hintText, FrameBackgroundView ivFrameBg, FrameLayout kidsCountdown, CircularProgressBar kidsCountdownTimer, ConstraintLayout lock, ViewScreensaverBinding screensaver, ViewKidsTimerSetBinding setTimer, TextView timeText, LinearLayout timer, ViewUnlockHintBinding unlockTips, View vDark, View vFrame) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.demo = demo;
        this.gesture = gesture;
        this.gestureHandler = gestureHandler;
        this.gestureHint = gestureHint;
        this.guidelineCenter = guidelineCenter;
        this.hint = hint;
        this.hintIcon = hintIcon;
        this.hintText = hintText;
        this.ivFrameBg = ivFrameBg;
        this.kidsCountdown = kidsCountdown;
        this.kidsCountdownTimer = kidsCountdownTimer;
        this.lock = lock;
        this.screensaver = screensaver;
        this.setTimer = setTimer;
        this.timeText = timeText;
        this.timer = timer;
        this.unlockTips = unlockTips;
        this.vDark = vDark;
        this.vFrame = vFrame;
    }

    /**
     * id follows the chain so the exception names the first missing required view: if every view
     * up to hint_icon exists but hint_text does not, id was just set to hint_text and its resource
     * name is thrown. No lookup after a missing view runs, and nothing is stored unless all
     * nineteen are found.
     */
    public static ViewFlingLockBinding bind(View rootView) {
        // Declared ahead of the chain because it is assigned inside the final if condition.
        View vFrame;
        int id = R.id.animation_view;
        View animationView = rootView.findViewById(R.id.animation_view);
        if (animationView != null) {
            id = R.id.demo;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.demo);
            if (linearLayout != null) {
                id = R.id.gesture;
                GestureOverlayView gestureOverlayView = (GestureOverlayView) rootView.findViewById(R.id.gesture);
                if (gestureOverlayView != null) {
                    id = R.id.gesture_handler;
                    View gestureHandler = rootView.findViewById(R.id.gesture_handler);
                    if (gestureHandler != null) {
                        id = R.id.gesture_hint;
                        LockGestureHint lockGestureHint = (LockGestureHint) rootView.findViewById(R.id.gesture_hint);
                        if (lockGestureHint != null) {
                            id = R.id.guideline_center;
                            Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline_center);
                            if (guideline != null) {
                                id = R.id.hint;
                                LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.hint);
                                if (linearLayout2 != null) {
                                    id = R.id.hint_icon;
                                    ImageView imageView = (ImageView) rootView.findViewById(R.id.hint_icon);
                                    if (imageView != null) {
                                        id = R.id.hint_text;
                                        TextView textView = (TextView) rootView.findViewById(R.id.hint_text);
                                        if (textView != null) {
                                            id = R.id.iv_frame_bg;
                                            FrameBackgroundView frameBackgroundView = (FrameBackgroundView) rootView.findViewById(R.id.iv_frame_bg);
                                            if (frameBackgroundView != null) {
                                                id = R.id.kids_countdown;
                                                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.kids_countdown);
                                                if (frameLayout != null) {
                                                    id = R.id.kids_countdown_timer;
                                                    CircularProgressBar circularProgressBar = (CircularProgressBar) rootView.findViewById(R.id.kids_countdown_timer);
                                                    if (circularProgressBar != null) {
                                                        // The root cast runs only after the first twelve
                                                        // views are found, so a root of the wrong type
                                                        // throws ClassCastException only when those twelve
                                                        // exist; an earlier miss reports the missing view
                                                        // instead.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                        id = R.id.screensaver;
                                                        View screensaverView = rootView.findViewById(R.id.screensaver);
                                                        if (screensaverView != null) {
                                                            // The included view is bound at once, before
                                                            // set_timer is looked up, so any exception from the
                                                            // child bind propagates from here, ahead of the
                                                            // remaining checks.
                                                            ViewScreensaverBinding screensaverBinding = ViewScreensaverBinding.bind(screensaverView);
                                                            id = R.id.set_timer;
                                                            View setTimerView = rootView.findViewById(R.id.set_timer);
                                                            if (setTimerView != null) {
                                                                // The same pattern as screensaver: the child binding
                                                                // is built before time_text and the later views are
                                                                // checked.
                                                                ViewKidsTimerSetBinding setTimerBinding = ViewKidsTimerSetBinding.bind(setTimerView);
                                                                id = R.id.time_text;
                                                                TextView textView2 = (TextView) rootView.findViewById(R.id.time_text);
                                                                if (textView2 != null) {
                                                                    id = R.id.timer;
                                                                    LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.timer);
                                                                    if (linearLayout3 != null) {
                                                                        id = R.id.unlock_tips;
                                                                        View unlockTipsView = rootView.findViewById(R.id.unlock_tips);
                                                                        if (unlockTipsView != null) {
                                                                            // As with the other included views, the child
                                                                            // binding is created before v_dark and v_frame are
                                                                            // looked up.
                                                                            ViewUnlockHintBinding unlockTipsBinding = ViewUnlockHintBinding.bind(unlockTipsView);
                                                                            id = R.id.v_dark;
                                                                            View vDark = rootView.findViewById(R.id.v_dark);
                                                                            // Both final views share one condition. Because &&
                                                                            // short-circuits, a missing v_dark leaves id at
                                                                            // v_dark and v_frame is never looked up; only when
                                                                            // v_dark exists does the embedded assignment set id
                                                                            // to v_frame before its lookup, so a missing v_frame
                                                                            // is reported under its own name.
                                                                            if (vDark != null && (vFrame = rootView.findViewById((id = R.id.v_frame))) != null) {
                                                                                // constraintLayout fills both the rootView and lock
                                                                                // parameters, and every argument here is non-null,
                                                                                // since each one passed a check above.
                                                                                return new ViewFlingLockBinding(constraintLayout, animationView, linearLayout, gestureOverlayView, gestureHandler, lockGestureHint, guideline, linearLayout2, imageView, textView, frameBackgroundView, frameLayout, circularProgressBar, constraintLayout, screensaverBinding, setTimerBinding, textView2, linearLayout3, unlockTipsBinding, vDark, vFrame);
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
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The one-argument form passes no parent and never attaches, so the returned root has no
     * parent until the caller adds it somewhere.
     */
    public static ViewFlingLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFlingLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's own ConstraintLayout for bind to cast; the later
        // addView, run only when attachToParent is true, needs a non-null parent.
        View root = inflater.inflate(R.layout.view_fling_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout that the lock field holds.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
