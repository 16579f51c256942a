/*
 * Binds the fragment_hello layout to typed fields: a ConstraintLayout root holding a TextView with
 * ID btn_language, a MaterialButton, an ImageView and three more TextViews. inflate creates the
 * tree and always ends in bind, which finds the six children by ID. The binding is constructed
 * only if none is missing; otherwise bind throws a NullPointerException naming the first absent
 * ID.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHelloBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnLanguage;
    public final MaterialButton btnOnbStart;
    public final ImageView ivOnbImage;
    public final TextView tvOnbAppName;
    public final TextView tvOnbDescription;
    public final TextView tvOnbWelcome;

    public FragmentHelloBinding(ConstraintLayout rootView, TextView btnLanguage, MaterialButton btnOnbStart, ImageView ivOnbImage, TextView tvOnbAppName, TextView tvOnbDescription, TextView tvOnbWelcome) {
        this.rootView = rootView;
        this.btnLanguage = btnLanguage;
        this.btnOnbStart = btnOnbStart;
        this.ivOnbImage = ivOnbImage;
        this.tvOnbAppName = tvOnbAppName;
        this.tvOnbDescription = tvOnbDescription;
        this.tvOnbWelcome = tvOnbWelcome;
    }

    /**
     * Inflates without a parent, leaving the root detached and without container layout params.
     */
    public static FragmentHelloBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHelloBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate hand back the layout root instead of parent, so bind gets the right
        // view; the manual addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_hello, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelloBinding bind(View rootView) {
        int id;
        // Lookups follow field order from btn_language to tv_onb_welcome and stop at the first
        // null; if iv_onb_image is missing, id is R.id.iv_onb_image.
        TextView btnLanguage = (TextView) rootView.findViewById(R.id.btn_language);
        if (btnLanguage != null) {
            MaterialButton btnOnbStart = (MaterialButton) rootView.findViewById(R.id.btn_onb_start);
            if (btnOnbStart != null) {
                ImageView ivOnbImage = (ImageView) rootView.findViewById(R.id.iv_onb_image);
                if (ivOnbImage != null) {
                    TextView tvOnbAppName = (TextView) rootView.findViewById(R.id.tv_onb_app_name);
                    if (tvOnbAppName != null) {
                        TextView tvOnbDescription = (TextView) rootView.findViewById(R.id.tv_onb_description);
                        if (tvOnbDescription != null) {
                            TextView tvOnbWelcome = (TextView) rootView.findViewById(R.id.tv_onb_welcome);
                            if (tvOnbWelcome != null) {
                                // Casting the root to ConstraintLayout throws ClassCastException
                                // for any other root type, even when all six children exist.
                                return new FragmentHelloBinding((ConstraintLayout) rootView, btnLanguage, btnOnbStart, ivOnbImage, tvOnbAppName, tvOnbDescription, tvOnbWelcome);
                            }
                            id = R.id.tv_onb_welcome;
                        } else {
                            id = R.id.tv_onb_description;
                        }
                    } else {
                        id = R.id.tv_onb_app_name;
                    }
                } else {
                    id = R.id.iv_onb_image;
                }
            } else {
                id = R.id.btn_onb_start;
            }
        } else {
            id = R.id.btn_language;
        }
        // Reached only after a failed lookup; the int id becomes a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
