/*
 * Gson value type of two strings serialized under the keys version and display; the constructor
 * throws if either is null, and equals, hashCode and toString all cover both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Android {
    @SerializedName("version")
    public final String version;
    @SerializedName("display")
    public final String display;

    public Android(String version, String display) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(display, "display");
        this.version = version;
        this.display = display;
    }

    @Override
    public String toString() {
        return "Android(version=" + this.version + ", display=" + this.display + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Yields 31 * hash(version) + hash(display), with a null field counting as 0 (the display
        // fallback reads result, which is still 0 there).
        result = (31 * ((this.version != null ? this.version.hashCode() : 0) + 0)) + (this.display != null ? this.display.hashCode() : result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Identical references match at once; otherwise the other must be an Android whose two
            // strings match by null-tolerant equality.
            return other instanceof Android && Intrinsics.areEqual(this.version, ((Android) other).version) && Intrinsics.areEqual(this.display, ((Android) other).display);
        }
        return true;
    }
}
