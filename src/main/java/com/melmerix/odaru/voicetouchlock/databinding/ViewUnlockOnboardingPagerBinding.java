/*
 * Gives typed access to the views of the view_unlock_onboarding_pager layout: a ViewPager2, a
 * LinearLayout with id dots, and next and skip buttons under a FrameLayout root. The inflate
 * overloads build that layout and pass its root to bind. bind finds the four children by id and
 * throws a NullPointerException naming the first missing one. The results sit in public final
 * fields, and getRoot returns the root.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("PMD")
public final class ViewUnlockOnboardingPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout dots;

    @NonNull
    public final MaterialButton next;

    @NonNull
    public final MaterialButton skip;

    @NonNull
    public final ViewPager2 viewPager;

    public ViewUnlockOnboardingPagerBinding(FrameLayout rootView, LinearLayout dots, MaterialButton next, MaterialButton skip, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dots = dots;
        this.next = next;
        this.skip = skip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnlockOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnlockOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; a non-null parent only provides layout params, and attaching
        // is done by addView, which throws if attachToParent is true but parent is null.
        View root = inflater.inflate(com.melmerix.odaru.voicetouchlock.R.layout.view_unlock_onboarding_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnlockOnboardingPagerBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so when one returns null control falls out of the
        // block with id naming it. A missing next button, for instance, skips the searches for
        // skip and view_pager and reports next.
        missingId:
        {
            id = R.id.dots;
            LinearLayout dots = rootView.findViewById(R.id.dots);
            if (dots != null) {
                id = R.id.next;
                MaterialButton next = rootView.findViewById(R.id.next);
                if (next != null) {
                    id = R.id.skip;
                    MaterialButton skip = rootView.findViewById(R.id.skip);
                    if (skip != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
                        if (viewPager != null) {
                            // The root must be a FrameLayout or the cast throws
                            // ClassCastException.
                            return new ViewUnlockOnboardingPagerBinding((FrameLayout) rootView, dots, next, skip, viewPager);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
