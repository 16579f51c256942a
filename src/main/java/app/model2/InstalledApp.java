/*
 * Mutable model pairing an app's icon, name and package with a selection flag. equals, hashCode
 * and toString cover all four fields, and nulls are allowed in the three object fields.
 */
package app.model2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledApp {

    public Drawable icon;

    public String name;

    public String packageName;

    /**
     * Mutable, yet part of equals and hashCode, so flipping it changes the hash. Remove an entry
     * from hash-based sets or maps before calling setSelected, then add it back.
     */
    public boolean selected;

    public InstalledApp(Drawable icon, String name, String packageName, boolean selected) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.selected = selected;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InstalledApp) {
                InstalledApp installedApp = (InstalledApp) obj;
                // The icon takes part in equality, so two entries for the same name and package
                // are equal only when their Drawable objects compare equal.
                if (Intrinsics.areEqual(this.icon, installedApp.icon) && Intrinsics.areEqual(this.name, installedApp.name) && Intrinsics.areEqual(this.packageName, installedApp.packageName) && this.selected == installedApp.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Drawable drawable = this.icon;
        // Worked example: null icon, name and package with selected true give ((0*31+0)*31+0)*31+1
        // = 1.
        int hash = (drawable != null ? drawable.hashCode() : 0) * 31;
        String name = this.name;
        int hash2 = (hash + (name != null ? name.hashCode() : 0)) * 31;
        String packageName = this.packageName;
        int hash3 = (hash2 + (packageName != null ? packageName.hashCode() : 0)) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return hash3 + selectedHash;
    }

    @Override
    public String toString() {
        return "InstalledApp(icon=" + this.icon + ", name=" + this.name + ", packageName=" + this.packageName + ", selected=" + this.selected + ")";
    }
}
