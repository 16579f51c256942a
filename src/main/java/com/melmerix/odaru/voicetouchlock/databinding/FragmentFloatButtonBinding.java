/*
 * Binds the fragment_float_button layout: inflate creates the tree, and bind finds three children
 * by ID and wraps them with the LinearLayout root. The root fills two fields, rootView and
 * container, so both refer to the same object. A missing child stops bind with a
 * NullPointerException naming its ID.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;
import com.melmerix.odaru.voicetouchlock.settings.view.TextViewWithSummary;

public final class FragmentFloatButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextViewWithSummary btnChoseApp;
    public final LinearLayout container;
    public final PrefRgButtonView rgbFloatDuration;
    public final TextView tvHint;

    public FragmentFloatButtonBinding(LinearLayout rootView, TextViewWithSummary btnChoseApp, LinearLayout container, PrefRgButtonView rgbFloatDuration, TextView tvHint) {
        this.rootView = rootView;
        this.btnChoseApp = btnChoseApp;
        this.container = container;
        this.rgbFloatDuration = rgbFloatDuration;
        this.tvHint = tvHint;
    }

    public static FragmentFloatButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFloatButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater size the root from its layout
        // attributes yet still return that root for bind.
        View root = inflater.inflate(R.layout.fragment_float_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFloatButtonBinding bind(View rootView) {
        int id;
        // Checks run btn_chose_app, rgb_float_duration, then tv_hint; the first one absent is the
        // ID put in the exception.
        TextViewWithSummary btnChoseApp = (TextViewWithSummary) rootView.findViewById(R.id.btn_chose_app);
        if (btnChoseApp != null) {
            // There is no lookup for container: the root itself is reused, so it can never be
            // reported missing, but the cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout linearLayout = (LinearLayout) rootView;
            PrefRgButtonView rgbFloatDuration = (PrefRgButtonView) rootView.findViewById(R.id.rgb_float_duration);
            if (rgbFloatDuration != null) {
                TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
                if (tvHint != null) {
                    return new FragmentFloatButtonBinding(linearLayout, btnChoseApp, linearLayout, rgbFloatDuration, tvHint);
                }
                id = R.id.tv_hint;
            } else {
                id = R.id.rgb_float_duration;
            }
        } else {
            id = R.id.btn_chose_app;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
