/*
 * Plays a looping demonstration of a tap and then a swipe by fading labels, a tap dot, arrows and
 * a moving gesture dot in turn. Each step starts its animators and attaches an end listener that
 * calls the next step, so one cycle runs: tap message, tap dot, area message, arrows, swipe
 * message, two swipes, then a pause and a fade back to the start. The animators list and the
 * main-thread handler hold every running or pending piece. Attaching to a window starts the loop,
 * and detaching stops it and hides every element.
 */
package app.unlock.onboarding;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.databinding.ViewUnlockOnboardingSwipeBinding;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SwipeOnboardingView extends FrameLayout {
    /**
     * Counts swipes in the current cycle; animateSwipe raises it, and the restart runnable sets it
     * back to 0 once it reaches 2.
     */
    public int swipeCount;
    /**
     * Bound to the main looper, so delayed steps run on the same thread as the views they animate.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds every animator the chain starts, so detach can stop it. cancelAnimators empties it,
     * and each restart drops the finished animators of the previous cycle.
     */
    public final List<Animator> animators = new ArrayList<>();
    public final ViewUnlockOnboardingSwipeBinding binding;

    public SwipeOnboardingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewUnlockOnboardingSwipeBinding binding = ViewUnlockOnboardingSwipeBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        Resources resources = context.getResources();
        // Outside portrait the messages are put on a single line
        if (resources.getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            TextView textView = binding.tapMessage;
            TextView textView2 = binding.tapMessage;
            textView.setText(StringsKt.replace(textView2.getText().toString(), "\n", " ", false));
            TextView textView3 = binding.areaMessageText;
            TextView textView4 = binding.areaMessageText;
            textView3.setText(StringsKt.replace(textView4.getText().toString(), "\n", " ", false));
        }
    }

    /**
     * Listeners are removed before cancel because Animator.cancel also delivers onAnimationEnd,
     * which would otherwise start the next step of the chain after the view has been stopped.
     */
    public final void cancelAnimators() {
        for (Animator animator : this.animators) {
            animator.removeAllListeners();
            animator.cancel();
        }
        this.animators.clear();
    }

    public final void showArrows() {
        this.binding.arrows.setActive(false);
        // A single target value makes the fade start from the arrows' current alpha, which detach
        // and the previous cycle leave at 0.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.arrows, View.ALPHA, 1.0f);
        ofFloat.setDuration(300L);
        ofFloat.start();
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animateSwipeMessage();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        List<Animator> list = this.animators;
        list.add(ofFloat);
    }

    public final void showAreaMessage() {
        // The tap message fades out at once, while the area message waits 500 ms. The first is
        // gone by 300 ms and the second shows from 500 to 800 ms, so they never overlap. Only the
        // later animator continues the chain.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.tapMessage, View.ALPHA, 0.0f);
        ofFloat.setDuration(300L);
        ofFloat.start();
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.binding.areaMessage, View.ALPHA, 1.0f);
        ofFloat2.setDuration(300);
        ofFloat2.setStartDelay(500);
        ofFloat2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showArrows();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        ofFloat2.start();
        List<Animator> list = this.animators;
        list.add(ofFloat);
        List<Animator> list2 = this.animators;
        list2.add(ofFloat2);
    }

    public final void animateSwipe() {
        // Timing: the dot fades in over 0–100 ms, fades out over 250–350 ms and slides over 0–400
        // ms. It is therefore invisible for the last 50 ms, which hides the jump back to 0 when
        // the next swipe starts.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.gestureDot, View.ALPHA, 0.0f, 1.0f);
        ofFloat.setDuration(100L);
        ofFloat.start();
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.binding.gestureDot, View.ALPHA, 1.0f, 0.0f);
        ofFloat2.setDuration(100L);
        ofFloat2.setStartDelay(250L);
        ofFloat2.start();
        // Counted before the slide ends, so after the first call the count is 1 and the swipe
        // repeats; after the second it is 2 and the cycle ends.
        this.swipeCount++;
        // TRANSLATION_X is in pixels, so the slide distance does not scale with screen density.
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.binding.gestureDot, View.TRANSLATION_X, 0.0f, -300.0f);
        ofFloat3.setDuration(400L);
        ofFloat3.start();
        ofFloat3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After two swipes fade everything out and restart from the tap message
                if (swipeCount >= 2) {
                    // Going through the handler rather than a plain delay lets detach remove this
                    // restart while it waits out its 1000 ms pause.
                    handler.postDelayed(() -> {
                        swipeCount = 0;
                        // Every animator of this cycle has ended by now.
                        animators.clear();
                        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(binding.arrows, View.ALPHA, 0.0f);
                        ofFloat4.setDuration(300L);
                        ofFloat4.start();
                        // Only the swipe-message fade continues the chain; the arrows fade
                        // alongside it for the same 300 ms. The tap and area messages were hidden
                        // by earlier steps, so the next cycle starts from a blank view.
                        ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(binding.swipeMessage, View.ALPHA, 0.0f);
                        ofFloat5.setDuration(300L);
                        ofFloat5.start();
                        ofFloat5.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                animateTapMessage();
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }
                        });
                        List<Animator> list4 = animators;
                        list4.add(ofFloat4);
                        List<Animator> list5 = animators;
                        list5.add(ofFloat5);
                    }, 1000L);
                } else {
                    animateSwipe();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        // Recorded so cancelAnimators can stop them; the list grows through one cycle until the
        // restart runnable empties it.
        List<Animator> list = this.animators;
        list.add(ofFloat);
        List<Animator> list2 = this.animators;
        list2.add(ofFloat2);
        List<Animator> list3 = this.animators;
        list3.add(ofFloat3);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        // The first step waits 500 ms after attach and is posted through the handler, so a detach
        // before then drops it.
        this.handler.postDelayed(() -> animateTapMessage(), 500);
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        // A null token removes every pending runnable: the first start and any restart still
        // waiting out its pause.
        this.handler.removeCallbacksAndMessages(null);
        // Cancelling comes before the resets so that no animator writes alpha again after it is
        // set to 0.
        cancelAnimators();
        // Every faded element goes back to transparent, so the next attach fades them in from 0,
        // as on first start.
        ImageView imageView = this.binding.gestureDot;
        imageView.setAlpha(0.0f);
        ImageView imageView2 = this.binding.tapDot;
        imageView2.setAlpha(0.0f);
        View view = this.binding.arrows;
        view.setAlpha(0.0f);
        TextView textView = this.binding.tapMessage;
        textView.setAlpha(0.0f);
        LinearLayout linearLayout = this.binding.areaMessage;
        linearLayout.setAlpha(0.0f);
        TextView textView2 = this.binding.swipeMessage;
        textView2.setAlpha(0.0f);
        super.onDetachedFromWindow();
    }

    public final void animateSwipeMessage() {
        // The area message fades out from 1000 to 1300 ms, then the swipe message fades in from
        // 1500 to 1800 ms; the swipes begin only when that second fade ends.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.areaMessage, View.ALPHA, 0.0f);
        ofFloat.setDuration(300L);
        ofFloat.setStartDelay(1000);
        ofFloat.start();
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.binding.swipeMessage, View.ALPHA, 1.0f);
        ofFloat2.setDuration(300L);
        ofFloat2.setStartDelay(1500);
        ofFloat2.start();
        ofFloat2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animateSwipe();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        List<Animator> list = this.animators;
        list.add(ofFloat);
        List<Animator> list2 = this.animators;
        list2.add(ofFloat2);
    }

    public final void animateTapDot() {
        // The two values make the dot jump to fully visible and then fade out over 500 ms after a
        // 1000 ms wait, which gives a tap flash.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.tapDot, View.ALPHA, 1.0f, 0.0f);
        ofFloat.setDuration(500L);
        ofFloat.setStartDelay(1000);
        ofFloat.start();
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showAreaMessage();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        List<Animator> list = this.animators;
        list.add(ofFloat);
    }

    public final void animateTapMessage() {
        // The entry point of every cycle, reached from the attach runnable and from the restart;
        // the message fades in from its current alpha.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.tapMessage, View.ALPHA, 1.0f);
        ofFloat.setDuration(300L);
        ofFloat.start();
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animateTapDot();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        List<Animator> list = this.animators;
        list.add(ofFloat);
    }
}
