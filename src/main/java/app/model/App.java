/*
 * Gson value type pairing a version string with a settings JsonObject, both required non-null by
 * the constructor; equality and hashing cover both, with settings compared through JsonObject's
 * own member-wise equals.
 */
package app.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class App {
    @SerializedName("version")
    public final String version;
    @SerializedName("settings")
    public final JsonObject settings;

    public App(String version, JsonObject settings) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.version = version;
        this.settings = settings;
    }

    @Override
    public String toString() {
        return "App(version=" + this.version + ", settings=" + this.settings + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Yields 31 * hash(version) + hash(settings), with a null field counting as 0.
        result = (31 * ((this.version != null ? this.version.hashCode() : 0) + 0)) + (this.settings != null ? this.settings.hashCode() : result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Same-reference check first; otherwise both fields must match.
            return other instanceof App && Intrinsics.areEqual(this.version, ((App) other).version) && Intrinsics.areEqual(this.settings, ((App) other).settings);
        }
        return true;
    }
}
