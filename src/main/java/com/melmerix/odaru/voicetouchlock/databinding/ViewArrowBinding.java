/*
 * Gives typed access to an arrow layout that consists only of a FrameLayout root; inflate creates
 * the layout, and bind casts that root and stores the same object in both fields.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.Objects;

public final class ViewArrowBinding implements ViewBinding {
    public final FrameLayout rootView;
    // The layout's root is itself this frame.
    public final FrameLayout frameLayout;

    public ViewArrowBinding(FrameLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    /**
     * A null argument throws a NullPointerException with the message "rootView"; a root of any
     * other type throws ClassCastException.
     */
    public static ViewArrowBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new ViewArrowBinding(frameLayout, frameLayout);
    }

    public static ViewArrowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached so bind receives the frame itself, then it is added to the
     * parent only when attachToParent is true, which needs a non-null parent.
     */
    public static ViewArrowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_arrow, parent, false);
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
