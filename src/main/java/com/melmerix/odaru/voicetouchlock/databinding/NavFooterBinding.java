/*
 * Gives typed access to a footer layout whose root is a single text view; inflate builds the
 * layout and bind casts that root into both fields.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.Objects;

public final class NavFooterBinding implements ViewBinding {
    public final TextView rootView;
    // The layout's root is itself the text view.
    public final TextView textView;

    public NavFooterBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * A null argument throws a NullPointerException with the message "rootView", and a root that
     * is not a TextView throws ClassCastException; no child lookup is needed because the root is
     * the only view.
     */
    public static NavFooterBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        return new NavFooterBinding(textView, textView);
    }

    public static NavFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes inflate return the layout's own root rather than the
     * parent, so bind receives the text view; attaching is then done by hand, and passing true
     * needs a non-null parent.
     */
    public static NavFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
