/*
 * Immutable pair of name and package that MainPrefs saves and loads as JSON through Gson. equals
 * and hashCode use both fields and accept nulls.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedApp {

    /**
     * Either field may be null. MainPrefs skips entries with a null package when it builds its
     * name list.
     */
    public final String name;

    public final String packageName;

    public SelectedApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedApp) {
                SelectedApp selectedApp = (SelectedApp) obj;
                if (Intrinsics.areEqual(this.name, selectedApp.name) && Intrinsics.areEqual(this.packageName, selectedApp.packageName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int hash = (name != null ? name.hashCode() : 0) * 31;
        String packageName = this.packageName;
        // Example: an entry with both fields null hashes to 0*31+0 = 0.
        return hash + (packageName != null ? packageName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The package appears under the label pack, not packageName.
        return "SelectedApp(name=" + this.name + ", pack=" + this.packageName + ")";
    }
}
