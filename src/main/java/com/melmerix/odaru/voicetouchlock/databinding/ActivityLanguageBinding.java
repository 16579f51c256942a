/*
 * Binds the activity_language layout, whose LinearLayout root holds a RecyclerView and a Toolbar.
 * inflate creates the view tree, and bind looks up the two children and returns the holder. If a
 * child is not found, bind throws an exception naming the first missing one.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ActivityLanguageBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView rvLanguage;
    public final Toolbar toolbar;

    public ActivityLanguageBinding(final LinearLayout root, final RecyclerView rvLanguage, final Toolbar toolbar) {
        this.root = root;
        this.rvLanguage = rvLanguage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityLanguageBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // A null parent with attachToParent true throws NullPointerException at addView rather
        // than inside the inflater.
        final View view = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityLanguageBinding.bind(view);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull final View view) {
        int id;
        missingId: {
            // rv_language is checked before toolbar, so if both are absent the error names
            // rv_language only.
            id = R.id.rv_language;
            final RecyclerView rvLanguage = view.findViewById(id);
            if (rvLanguage == null) break missingId;
            id = R.id.toolbar;
            final Toolbar toolbar = view.findViewById(id);
            if (toolbar == null) break missingId;
            // Casting the root throws ClassCastException when the bound view is not a
            // LinearLayout; this happens only after both children have been found.
            return new ActivityLanguageBinding((LinearLayout) view, rvLanguage, toolbar);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
