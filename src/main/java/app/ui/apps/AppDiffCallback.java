package app.ui.apps;

import androidx.annotation.NonNull;

import app.model2.InstalledApp;

import c.v.d.h_2;

import i.x.d.k_2;

/** Diff callback that matches apps by their package name. */
public final class AppDiffCallback extends h_2.f_2<InstalledApp> {
    /**
     * Both overrides compare only package names, so the result ignores name, icon and every other
     * field.
     */
    @Override
    public boolean a(@NonNull final InstalledApp aOldItem, @NonNull final InstalledApp aNewItem) {
        return k_2.a(aOldItem.getPackageName(), aNewItem.getPackageName());
    }

    @Override
    public boolean b(@NonNull final InstalledApp aOldItem, @NonNull final InstalledApp aNewItem) {
        return k_2.a(aOldItem.getPackageName(), aNewItem.getPackageName());
    }
}
