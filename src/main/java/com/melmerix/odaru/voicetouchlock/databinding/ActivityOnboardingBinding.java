/*
 * Binds the activity_onboarding layout, which exposes only its FrameLayout root, reached through
 * inflate or bind.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.Objects;

public final class ActivityOnboardingBinding implements ViewBinding {

    public final FrameLayout root;

    public ActivityOnboardingBinding(final FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityOnboardingBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates unattached and attaches afterwards on request; a null parent with
        // attachToParent true throws at addView.
        final View view = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityOnboardingBinding.bind(view);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull final View view) {
        // There are no children to look up, so a null view is caught explicitly here and raises
        // NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // A root that is not a FrameLayout throws ClassCastException.
        return new ActivityOnboardingBinding((FrameLayout) view);
    }
}
