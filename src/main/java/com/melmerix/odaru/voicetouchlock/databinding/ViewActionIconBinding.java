/*
 * Binds a small layout made of a FrameLayout root that holds one required ImageView; inflate
 * creates the layout and bind finds and checks that image before building the object.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewActionIconBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivAction;

    public ViewActionIconBinding(FrameLayout rootView, ImageView ivAction) {
        this.rootView = rootView;
        this.ivAction = ivAction;
    }

    /**
     * A missing iv_action throws a NullPointerException carrying its resource name; a root that is
     * not a FrameLayout throws ClassCastException, but only after the image is found.
     */
    public static ViewActionIconBinding bind(View rootView) {
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_action);
        if (imageView != null) {
            return new ViewActionIconBinding((FrameLayout) rootView, imageView);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.iv_action);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewActionIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Detached inflation keeps root as the FrameLayout itself for bind; attaching afterwards
     * requires a non-null parent.
     */
    public static ViewActionIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_action_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
