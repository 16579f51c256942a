/*
 * Binds the page-kids layout, made of a FrameLayout root and one ImageView found by id image, and
 * exposes both as final fields. bind does the single lookup, and the inflate overloads create the
 * tree and delegate to it.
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

public final class FragmentPageKidsBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout rootView;

    public FragmentPageKidsBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentPageKidsBinding bind(@NonNull View view) {
        // Only one child is required, so failure handling reduces to this single null check and a
        // throw naming R.id.image.
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (imageView != null) {
            return new FragmentPageKidsBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }

    @NonNull
    public static FragmentPageKidsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attachment, so the caller adds getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPageKidsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding afterwards keeps the view passed to bind
        // equal to the new FrameLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_page_kids, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
