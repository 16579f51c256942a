/*
 * Lets DiffUtil match InstalledApp rows by package name for both identity and contents, so a pair
 * with the same package counts as the same unchanged item and produces no change notification even
 * if its name or icon differs.
 */
package app.ui.apps;

import androidx.annotation.NonNull;

import app.model2.InstalledApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/** Diff callback that matches apps by their package name. */
public final class AppDiffCallback extends DiffUtil.ItemCallback<InstalledApp> {
    @Override
    public boolean areContentsTheSame(@NonNull final InstalledApp aOldItem, @NonNull final InstalledApp aNewItem) {
        return Intrinsics.areEqual(aOldItem.getPackageName(), aNewItem.getPackageName());
    }

    @Override
    public boolean areItemsTheSame(@NonNull final InstalledApp aOldItem, @NonNull final InstalledApp aNewItem) {
        return Intrinsics.areEqual(aOldItem.getPackageName(), aNewItem.getPackageName());
    }
}
