/*
 * Plays a looping onboarding animation that fades hint views in and out around a swiping gesture
 * dot. Each step starts the next from an animator's end listener or from a delayed post to a
 * main-looper handler. Attaching starts the loop at showSwipeMessage, which leads to one dot
 * swipe, the fingerprint, the swipe-twice message, two swipes counted in swipeCount, the pattern
 * lock and the scan message, then back to the start. Every started animator is recorded in
 * animators, so detaching can drop pending posts, cancel those animators without their listeners
 * and hide every view, letting the next attach begin fresh.
 */
package app.unlock.onboarding;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melmerix.odaru.voicetouchlock.databinding.ViewUnlockOnboardingFingerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The inflated layout is attached to this FrameLayout, so its views are children of this view; the
 * chain is started on the main thread and its handler posts also run there.
 */
public final class OnboardingFingerView extends FrameLayout {

    public final ViewUnlockOnboardingFingerBinding binding;
    public final Handler handler;
    /**
     * Holds the animators started in the current loop so that detach can cancel them. Finished
     * ones from the previous loop are dropped when a new loop starts.
     */
    public final List<Animator> animators;

    /**
     * Counts dot swipes after the swipe-twice message; playGestureCycle raises it and resets it to
     * 0 on the second swipe, and detach also resets it.
     */
    public int swipeCount;

    public OnboardingFingerView(Context context) {
        super(context);
        ViewUnlockOnboardingFingerBinding inflated = ViewUnlockOnboardingFingerBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );
        this.binding = inflated;
        // The main looper means delayed steps run on the same thread as the animator callbacks, so
        // they can touch the views directly.
        this.handler = new Handler(Looper.getMainLooper());
        this.animators = new ArrayList<>();
    }

    public final void cancelAnimators() {
        for (Animator animator : animators) {
            // Listeners are removed first because cancel also delivers onAnimationEnd, which would
            // otherwise start the next step of the chain after the view is gone.
            animator.removeAllListeners();
            animator.cancel();
        }
        animators.clear();
    }

    public final void fadeOutSwipeAndFingerprint() {
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.swipeMessage, View.ALPHA, 0.0f);
        a.setDuration(200L);
        a.start();

        ObjectAnimator a2 = ObjectAnimator.ofFloat(binding.imageFingerprint, View.ALPHA, 0.0f);
        a2.setDuration(200L);
        a2.start();
        // Only the fingerprint fade drives the chain; both fades last 200ms and start together, so
        // the swipe message has also faded when the swipe-twice message begins.
        a2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                showSwipeTwiceMessage();
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        animators.add(a);
        animators.add(a2);
    }

    public final void hidePatternLock() {
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.patternLockView, View.ALPHA, 0.0f);
        a.setDuration(200L);
        a.start();
        a.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                // flashScanMessage runs 500ms after the pattern lock has faded, about 700ms after
                // this method starts.
                handler.postDelayed(
                        OnboardingFingerView.this::flashScanMessage,
                        500L
                );
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        // The swipe-twice message has been visible since showSwipeTwiceMessage, through both
        // swipes and the pattern lock, and fades out together with the pattern lock.
        ObjectAnimator a2 = ObjectAnimator.ofFloat(binding.swipeTwiceMessage, View.ALPHA, 0.0f);
        a2.setDuration(200L);
        a2.start();

        animators.add(a);
        animators.add(a2);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        showSwipeMessage();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes every pending delayed step; otherwise one could fire after detach and start
        // animations on a detached view.
        handler.removeCallbacksAndMessages(null);
        cancelAnimators();
        swipeCount = 0;

        // Single-value ofFloat animators start from the current alpha, so zeroing these makes the
        // next attach fade everything in from hidden.
        binding.swipeMessage.setAlpha(0.0f);
        binding.imageFingerprint.setAlpha(0.0f);
        binding.gestureDot.setAlpha(0.0f);
        binding.swipeTwiceMessage.setAlpha(0.0f);
        binding.patternLockView.setAlpha(0.0f);
        binding.scanInBodyMessage.setAlpha(0.0f);

        super.onDetachedFromWindow();
    }

    public final void showFingerprint() {
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.imageFingerprint, View.ALPHA, 1.0f);
        a.setDuration(200L);
        a.start();
        // The delay counts from the start of the 200ms fade-in, so the fingerprint stays fully
        // visible for about 800ms before fading.
        handler.postDelayed(
                OnboardingFingerView.this::fadeOutSwipeAndFingerprint,
                1000L
        );
        animators.add(a);
    }

    public final void showPatternLock() {
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.patternLockView, View.ALPHA, 1.0f);
        a.setDuration(200L);
        a.start();

        a.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                // hidePatternLock runs 1000ms after the 200ms fade-in ends, so the pattern lock is
                // fully shown for one second.
                handler.postDelayed(
                        OnboardingFingerView.this::hidePatternLock,
                        1000L
                );
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        animators.add(a);
    }

    public final void flashScanMessage() {
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.scanInBodyMessage, View.ALPHA, 1.0f);
        a.setDuration(200L);
        a.start();

        ObjectAnimator a2 = ObjectAnimator.ofFloat(binding.scanInBodyMessage, View.ALPHA, 0.0f);
        a2.setDuration(200L);
        // Both animators drive the same alpha; with the 2500ms start delay the fade-out begins
        // well after the 200ms fade-in has finished, leaving the message fully visible for about
        // 2300ms.
        a2.setStartDelay(2500L);
        a2.start();

        a2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                // Loops back to the first step, which clears animators before recording new ones.
                showSwipeMessage();
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        animators.add(a);
        animators.add(a2);
    }

    public final void animateGestureDot() {
        // Dot timing: it fades in over 0–100ms, stays fully visible until 250ms and fades out over
        // 250–350ms, while it slides 300 pixels left over 0–400ms, so it is already hidden for the
        // last 50ms of the slide.
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.gestureDot, View.ALPHA, 0.0f, 1.0f);
        a.setDuration(100L);
        a.start();

        ObjectAnimator a2 = ObjectAnimator.ofFloat(binding.gestureDot, View.ALPHA, 1.0f, 0.0f);
        a2.setDuration(100L);
        a2.setStartDelay(250L);
        a2.start();

        // Both ends are given explicitly, so each swipe restarts at translation 0 even though the
        // previous swipe left the dot at -300.
        ObjectAnimator a3 = ObjectAnimator.ofFloat(binding.gestureDot, View.TRANSLATION_X, 0.0f, -300.0f);
        a3.setDuration(400L);
        a3.start();

        a3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                showFingerprint();
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        animators.add(a);
        animators.add(a2);
        animators.add(a3);
    }

    public final void showSwipeMessage() {
        // Every animator of the previous loop has ended by the time the next loop starts.
        animators.clear();
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.swipeMessage, View.ALPHA, 1.0f);
        a.setDuration(300L);
        // With the 500ms delay and 300ms fade, the message is fully shown about 800ms after this
        // call; the dot swipe then follows 1000ms later, at about 1800ms.
        a.setStartDelay(500L);
        a.start();

        a.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                handler.postDelayed(
                        OnboardingFingerView.this::animateGestureDot,
                        1000L
                );
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        animators.add(a);
    }

    public final void playGestureCycle() {
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.gestureDot, View.ALPHA, 0.0f, 1.0f);
        a.setDuration(100L);
        a.start();

        ObjectAnimator a2 = ObjectAnimator.ofFloat(binding.gestureDot, View.ALPHA, 1.0f, 0.0f);
        a2.setDuration(100L);
        a2.setStartDelay(250L);
        a2.start();

        // The first call takes swipeCount from 0 to 1 and the end listener replays the cycle; the
        // second call takes it to 2, so the dot swipes twice before the pattern lock.
        swipeCount++;

        ObjectAnimator a3 = ObjectAnimator.ofFloat(binding.gestureDot, View.TRANSLATION_X, 0.0f, -300.0f);
        a3.setDuration(400L);
        a3.start();

        a3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                // After two swipes, move on to the pattern lock
                if (swipeCount >= 2) {
                    swipeCount = 0;
                    showPatternLock();
                } else {
                    // Each replay adds three more animators to the list; they stay recorded until
                    // the next showSwipeMessage clears it, so detach can still cancel them.
                    playGestureCycle();
                }
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        animators.add(a);
        animators.add(a2);
        animators.add(a3);
    }

    public final void showSwipeTwiceMessage() {
        ObjectAnimator a = ObjectAnimator.ofFloat(binding.swipeTwiceMessage, View.ALPHA, 1.0f);
        a.setDuration(300L);
        // Uses the same 500ms delay and 300ms fade as the first swipe message, but the swipes
        // begin as soon as this fade ends, with no extra post.
        a.setStartDelay(500L);
        a.start();

        a.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                playGestureCycle();
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        animators.add(a);
    }
}
