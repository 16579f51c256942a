/*
 * Shows the video onboarding page and reports taps on its button as onVideoClick to an optional
 * listener, which is read at tap time so it can be set after construction.
 */
package app.unlock.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class VideoOnboardingView extends FrameLayout {
    /**
     * The pager sets this after construction; while it is null, button taps do nothing.
     */
    public OnboardingPagerView.Listener interaction;

    public VideoOnboardingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_unlock_onboarding_video, this, true);
        ((MaterialButton) findViewById(R.id.btn_video)).setOnClickListener(view -> {
            OnboardingPagerView.Listener interaction = VideoOnboardingView.this.getInteraction();
            if (interaction != null) {
                interaction.onVideoClick();
            }
        });
    }

    public final OnboardingPagerView.Listener getInteraction() {
        return this.interaction;
    }

    public final void setInteraction(OnboardingPagerView.Listener listener) {
        this.interaction = listener;
    }
}
