/*
 * Gives typed access to a header layout: inflate creates it under a LinearLayout root, and bind
 * finds the single required text view beneath that root before building the object.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class NavHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvVersion;

    public NavHeaderBinding(LinearLayout rootView, TextView tvVersion) {
        this.rootView = rootView;
        this.tvVersion = tvVersion;
    }

    /**
     * findViewById searches the root and its descendants; when tv_version is absent, the
     * NullPointerException message carries the ID's full resource name, and a root that is not a
     * LinearLayout throws ClassCastException once the text view is found.
     */
    public static NavHeaderBinding bind(View rootView) {
        TextView textView = (TextView) rootView.findViewById(R.id.tv_version);
        if (textView != null) {
            return new NavHeaderBinding((LinearLayout) rootView, textView);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.tv_version);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NavHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached and then calling addView keeps root as the inflated layout itself rather
     * than the parent; attachToParent true requires a non-null parent.
     */
    public static NavHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
