/*
 * Binds the fragment_frame_area layout, a FrameLayout root holding one FrameAreaView, so callers
 * can reach that view without a lookup of their own; inflate builds the tree and bind checks the
 * single child.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.view.FrameAreaView;

public final class FragmentFrameAreaBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameAreaView vFrameArea;

    public FragmentFrameAreaBinding(FrameLayout rootView, FrameAreaView vFrameArea) {
        this.rootView = rootView;
        this.vFrameArea = vFrameArea;
    }

    public static FragmentFrameAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFrameAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_frame_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFrameAreaBinding bind(View rootView) {
        // Only v_frame_area is required: if it is absent bind throws a NullPointerException with
        // its resource name, and if present the root is cast to FrameLayout, which throws for any
        // other root type.
        FrameAreaView vFrameArea = (FrameAreaView) rootView.findViewById(R.id.v_frame_area);
        if (vFrameArea != null) {
            return new FragmentFrameAreaBinding((FrameLayout) rootView, vFrameArea);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.v_frame_area)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
