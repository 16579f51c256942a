/*
 * Binds the activity_manual_restore layout: an AppBarLayout, a MyToolbar, a LinearLayout, two
 * MaterialButtons, two TextInputEditText fields with two TextInputLayouts, and a loading
 * FrameLayout, all under a FrameLayout root. Callers either inflate through one of the overloads
 * or call bind on a view they already have. bind resolves all ten children and constructs the
 * instance in one step. Nothing is cached between calls, so each inflate yields a fresh view tree
 * and a fresh holder.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MyToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityManualRestoreBinding implements ViewBinding {

    public final FrameLayout root;
    public final AppBarLayout appBar;
    public final LinearLayout buttons;
    public final MaterialButton cancel;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    public final FrameLayout loading;
    public final TextInputEditText orderInput;
    public final TextInputLayout orderInputLayout;
    public final MaterialButton restore;
    public final MyToolbar toolbar;

    public ActivityManualRestoreBinding(final FrameLayout root, final AppBarLayout appBar, final LinearLayout buttons, final MaterialButton cancel, final TextInputEditText emailInput, final TextInputLayout emailInputLayout, final FrameLayout loading, final TextInputEditText orderInput, final TextInputLayout orderInputLayout, final MaterialButton restore, final MyToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.buttons = buttons;
        this.cancel = cancel;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.loading = loading;
        this.orderInput = orderInput;
        this.orderInputLayout = orderInputLayout;
        this.restore = restore;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityManualRestoreBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_* attributes from the XML; the
        // three-argument form keeps them.
        return ActivityManualRestoreBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManualRestoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(R.layout.activity_manual_restore, parent, false);
        if (attachToParent) {
            // Adding the view here, rather than letting the inflater attach it, keeps view
            // pointing at the layout root that bind expects. A null parent with attachToParent
            // true throws NullPointerException on this line.
            parent.addView(view);
        }
        return ActivityManualRestoreBinding.bind(view);
    }

    @NonNull
    public static ActivityManualRestoreBinding bind(@NonNull final View view) {
        int id;
        // The ten lookups run in a fixed order, and the first null stops the rest, so only one
        // missing ID is reported even when several are absent. For example, if cancel and restore
        // are both missing, the message names cancel, because R.id.cancel is checked third and
        // R.id.restore ninth.
        missingId: {
            id = R.id.app_bar;
            final AppBarLayout appBar = view.findViewById(id);
            if (appBar == null) break missingId;
            id = R.id.buttons;
            final LinearLayout buttons = view.findViewById(id);
            if (buttons == null) break missingId;
            id = R.id.cancel;
            final MaterialButton cancel = view.findViewById(id);
            if (cancel == null) break missingId;
            id = R.id.email_input;
            final TextInputEditText emailInput = view.findViewById(id);
            if (emailInput == null) break missingId;
            id = R.id.email_input_layout;
            final TextInputLayout emailInputLayout = view.findViewById(id);
            if (emailInputLayout == null) break missingId;
            id = R.id.loading;
            final FrameLayout loading = view.findViewById(id);
            if (loading == null) break missingId;
            id = R.id.order_input;
            final TextInputEditText orderInput = view.findViewById(id);
            if (orderInput == null) break missingId;
            id = R.id.order_input_layout;
            final TextInputLayout orderInputLayout = view.findViewById(id);
            if (orderInputLayout == null) break missingId;
            id = R.id.restore;
            final MaterialButton restore = view.findViewById(id);
            if (restore == null) break missingId;
            id = R.id.toolbar;
            final MyToolbar toolbar = view.findViewById(id);
            if (toolbar == null) break missingId;
            // root is the view argument itself, cast to FrameLayout; a root of any other type
            // throws ClassCastException here.
            return new ActivityManualRestoreBinding((FrameLayout) view, appBar, buttons, cancel, emailInput, emailInputLayout, loading, orderInput, orderInputLayout, restore, toolbar);
        }
        // This line is reached only through a break. getResourceName turns the numeric ID kept in
        // id into the package:type/entry form, so the message shows the ID as written in the
        // layout.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
