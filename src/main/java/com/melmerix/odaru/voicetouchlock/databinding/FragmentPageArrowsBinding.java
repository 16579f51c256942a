/*
 * Binds the page-arrows layout, a FrameLayout root with one ImageView under id image. bind
 * performs a single lookup, and the inflate overloads pass their new tree to it, so getRoot and
 * imageView come from the same inflated tree.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class FragmentPageArrowsBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout rootView;

    public FragmentPageArrowsBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentPageArrowsBinding bind(@NonNull View view) {
        // With only one required id there is no i to track, so the throw below names R.id.image
        // directly.
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (imageView != null) {
            return new FragmentPageArrowsBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }

    @NonNull
    public static FragmentPageArrowsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params until it is placed in a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPageArrowsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so bind sees the new FrameLayout. When z is true it is added to
        // viewGroup afterwards.
        View inflate = layoutInflater.inflate(R.layout.fragment_page_arrows, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
