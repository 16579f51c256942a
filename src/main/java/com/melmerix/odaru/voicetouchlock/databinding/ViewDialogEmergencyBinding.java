/*
 * Binds a dialog layout under a ConstraintLayout root. bind checks the required button, three
 * items, title and unlock views in a fixed order and fails on the first missing one. A guideline,
 * an info image and a text container may be absent, and are then stored as null, so callers must
 * null-check guideline, imageInfo and textContainer before use. The root object is stored twice,
 * as rootView and as constraintLayout.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDialogEmergencyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnPositive;
    public final ConstraintLayout constraintLayout;
    public final Guideline guideline;
    public final ImageView imageInfo;
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final LinearLayout item3;
    public final LinearLayout textContainer;
    public final TextView title;
    public final LinearLayout unlock1;
    public final TextView unlockTitle;

    public ViewDialogEmergencyBinding(ConstraintLayout rootView, MaterialButton btnPositive, ConstraintLayout constraintLayout, Guideline guideline, ImageView imageInfo, LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout textContainer, TextView title, LinearLayout unlock1, TextView unlockTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.constraintLayout = constraintLayout;
        this.guideline = guideline;
        this.imageInfo = imageInfo;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.textContainer = textContainer;
        this.title = title;
        this.unlock1 = unlock1;
        this.unlockTitle = unlockTitle;
    }

    /**
     * id follows only the required lookups, so the thrown message names the first missing required
     * view: if item_1 and item_2 exist but item_3 does not, id is item_3 when the chain falls
     * through. The optional lookups never change id, so they can never appear in the message.
     */
    public static ViewDialogEmergencyBinding bind(View rootView) {
        int id = R.id.btn_positive;
        MaterialButton materialButton = (MaterialButton) rootView.findViewById(R.id.btn_positive);
        if (materialButton != null) {
            // The root cast runs as soon as the button is found and before the item lookups, so a
            // root that is not a ConstraintLayout throws ClassCastException even when later views
            // are also missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            // Optional views: present only in some layout variants.
            Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline_center);
            ImageView imageView = (ImageView) rootView.findViewById(R.id.image_info);
            id = R.id.item_1;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.item_1);
            if (linearLayout != null) {
                id = R.id.item_2;
                LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.item_2);
                if (linearLayout2 != null) {
                    id = R.id.item_3;
                    LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.item_3);
                    if (linearLayout3 != null) {
                        // text_container is optional as well: no id update comes before its
                        // lookup, and its result is passed on unchecked, so textContainer may be
                        // null.
                        LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(R.id.text_container);
                        id = R.id.title;
                        TextView textView = (TextView) rootView.findViewById(R.id.title);
                        if (textView != null) {
                            id = R.id.unlock_1;
                            LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(R.id.unlock_1);
                            if (linearLayout5 != null) {
                                id = R.id.unlock_title;
                                TextView textView2 = (TextView) rootView.findViewById(R.id.unlock_title);
                                if (textView2 != null) {
                                    // At this point every required view is non-null, while
                                    // guideline, imageView and linearLayout4 go in exactly as
                                    // found and may be null.
                                    return new ViewDialogEmergencyBinding(constraintLayout, materialButton, constraintLayout, guideline, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, linearLayout5, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewDialogEmergencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Detached inflation keeps root as the dialog's own ConstraintLayout for bind; attaching with
     * true needs a non-null parent.
     */
    public static ViewDialogEmergencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dialog_emergency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
