/*
 * Holds the activity_main layout's views: a DrawerLayout, a loading FrameLayout and a
 * NavigationView under a FrameLayout root. bind resolves the three children by ID and returns the
 * holder, and both inflate overloads end there. root and contentRoot hold the same object, the
 * view handed to bind, so changes made through either affect one view.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {

    public final FrameLayout root;
    public final DrawerLayout drawerLayout;
    public final FrameLayout loadingContainer;
    /**
     * Always the same instance as root; it is taken from the bound view itself rather than from an
     * ID lookup.
     */
    public final FrameLayout contentRoot;
    public final NavigationView navView;

    public ActivityMainBinding(final FrameLayout root, final DrawerLayout drawerLayout, final FrameLayout loadingContainer, final FrameLayout contentRoot, final NavigationView navView) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.loadingContainer = loadingContainer;
        this.contentRoot = contentRoot;
        this.navView = navView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated unattached and added afterwards on request, so a null parent with
        // attachToParent true throws at addView.
        final View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityMainBinding.bind(view);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view) {
        int id;
        missingId: {
            id = R.id.drawer_layout;
            final DrawerLayout drawerLayout = view.findViewById(id);
            if (drawerLayout == null) break missingId;
            id = R.id.loading_container;
            final FrameLayout loadingContainer = view.findViewById(id);
            if (loadingContainer == null) break missingId;
            // contentRoot gets no lookup and no null check. Only the cast can fail, with
            // ClassCastException, and it does so before nav_view is searched.
            final FrameLayout contentRoot = (FrameLayout) view;
            id = R.id.nav_view;
            final NavigationView navView = view.findViewById(id);
            if (navView == null) break missingId;
            // A missing child ends up at the throw below. For example, an absent nav_view leaves
            // id at R.id.nav_view, and the message ends with that resource name.
            return new ActivityMainBinding(contentRoot, drawerLayout, loadingContainer, contentRoot, navView);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
