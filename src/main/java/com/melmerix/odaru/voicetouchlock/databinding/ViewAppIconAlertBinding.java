/*
 * Binds an alert layout under a FrameLayout root with two buttons, a close image, a checkbox and a
 * background view, all required. inflate creates the layout, and bind resolves the five children
 * in declaration order, stopping at the first missing one, before the constructor stores them.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class ViewAppIconAlertBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton btnDisable;
    public final MaterialButton btnLock;
    public final ImageView ivClose;
    public final AppCompatCheckBox swNoAgain;
    public final View vAreaBg;

    public ViewAppIconAlertBinding(FrameLayout rootView, MaterialButton btnDisable, MaterialButton btnLock, ImageView ivClose, AppCompatCheckBox swNoAgain, View vAreaBg) {
        this.rootView = rootView;
        this.btnDisable = btnDisable;
        this.btnLock = btnLock;
        this.ivClose = ivClose;
        this.swNoAgain = swNoAgain;
        this.vAreaBg = vAreaBg;
    }

    /**
     * Each step sets id before its lookup, so the exception reports the first missing view: if
     * btn_disable, btn_lock and iv_close are found but sw_no_again is absent, id is sw_no_again
     * and its resource name is thrown. No later lookup runs after a miss.
     */
    public static ViewAppIconAlertBinding bind(View rootView) {
        int id = R.id.btn_disable;
        MaterialButton materialButton = (MaterialButton) rootView.findViewById(R.id.btn_disable);
        if (materialButton != null) {
            id = R.id.btn_lock;
            MaterialButton materialButton2 = (MaterialButton) rootView.findViewById(R.id.btn_lock);
            if (materialButton2 != null) {
                id = R.id.iv_close;
                ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_close);
                if (imageView != null) {
                    id = R.id.sw_no_again;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) rootView.findViewById(R.id.sw_no_again);
                    if (appCompatCheckBox != null) {
                        id = R.id.v_area_bg;
                        // Kept as a plain View, so unlike the other lookups there is no cast here
                        // that could fail.
                        View areaBg = rootView.findViewById(R.id.v_area_bg);
                        if (areaBg != null) {
                            // The root cast happens only after all five children are found, so a
                            // wrong root type shows up as ClassCastException rather than the
                            // missing-view message.
                            return new ViewAppIconAlertBinding((FrameLayout) rootView, materialButton, materialButton2, imageView, appCompatCheckBox, areaBg);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewAppIconAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached keeps root as the layout's FrameLayout; with attachToParent true, parent
     * must not be null.
     */
    public static ViewAppIconAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_app_icon_alert, parent, false);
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
