/*
 * Binds a settings block whose layout is a merge, so its views are inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root. bind then resolves the
 * arrow, button, content, review button and title in order, throwing for the first one missing.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class ViewExpandableSettingsBlockBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent the block was merged into, not a
     * view created by the layout.
     */
    public final View rootView;
    public final ImageView arrow;
    public final LinearLayout button;
    public final LinearLayout content;
    public final MaterialButton review;
    public final TextView title;

    public ViewExpandableSettingsBlockBinding(View rootView, ImageView arrow, LinearLayout button, LinearLayout content, MaterialButton review, TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.button = button;
        this.content = content;
        this.review = review;
        this.title = title;
    }

    /**
     * The lookups search the whole subtree of rootView, and findViewById returns the first match
     * it meets, so each field points at the first view with that ID under this root. id names the
     * missing view in the exception; for example, it reads review when arrow, button and content
     * exist but review does not.
     */
    public static ViewExpandableSettingsBlockBinding bind(View rootView) {
        int id = R.id.arrow;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.arrow);
        if (imageView != null) {
            id = R.id.button;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.button);
            if (linearLayout != null) {
                id = R.id.content;
                LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.content);
                if (linearLayout2 != null) {
                    id = R.id.review;
                    MaterialButton materialButton = (MaterialButton) rootView.findViewById(R.id.review);
                    if (materialButton != null) {
                        id = R.id.title;
                        TextView textView = (TextView) rootView.findViewById(R.id.title);
                        if (textView != null) {
                            return new ViewExpandableSettingsBlockBinding(rootView, imageView, linearLayout, linearLayout2, materialButton, textView);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The layout is a <merge>, so it is always inflated into the given parent.
    public static ViewExpandableSettingsBlockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the merged children directly to parent, and bind then
        // runs on parent itself, because a merge layout has no root view of its own to return.
        inflater.inflate(R.layout.view_expandable_settings_block, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
