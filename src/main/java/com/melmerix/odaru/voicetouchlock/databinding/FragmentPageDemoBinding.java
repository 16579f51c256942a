/*
 * Binds the page-demo layout: a FrameLayout root and its ImageView with id image. Both inflate
 * overloads end in bind, which throws a NullPointerException naming image if that view is absent.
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

public final class FragmentPageDemoBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout rootView;

    public FragmentPageDemoBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentPageDemoBinding bind(@NonNull View view) {
        // findViewById searches the whole passed tree, so the ImageView may sit at any depth below
        // the root.
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (imageView != null) {
            // The passed view is cast to FrameLayout, so bind must receive the layout's root or
            // the cast throws.
            return new FragmentPageDemoBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }

    @NonNull
    public static FragmentPageDemoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPageDemoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // false keeps inflate returning the new root rather than viewGroup. The optional addView
        // then attaches it.
        View inflate = layoutInflater.inflate(R.layout.fragment_page_demo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
