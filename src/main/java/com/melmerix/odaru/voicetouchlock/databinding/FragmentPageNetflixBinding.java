/*
 * Binds a single-image page layout: a FrameLayout root with one ImageView found by id image. The
 * inflate overloads produce the tree, and bind checks that the image is present before building
 * the binding.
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

public final class FragmentPageNetflixBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout rootView;

    public FragmentPageNetflixBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentPageNetflixBinding bind(@NonNull View view) {
        // findViewById searches the root's descendants, so the image need not be a direct child of
        // the FrameLayout.
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (imageView != null) {
            return new FragmentPageNetflixBinding((FrameLayout) view, imageView);
        }
        // Reached only if no view with id image exists under the root. The message carries its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }

    @NonNull
    public static FragmentPageNetflixBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPageNetflixBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the result is the page root. When z is true it is then added to
        // viewGroup, which must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_page_netflix, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
