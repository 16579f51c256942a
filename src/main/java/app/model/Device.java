/*
 * Gson value type of two non-null strings under the keys model and uid; equals, hashCode and
 * toString cover both.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Device {
    @SerializedName("model")
    public final String model;
    @SerializedName("uid")
    public final String uid;

    public Device(String model, String uid) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.model = model;
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "Device(model=" + this.model + ", uid=" + this.uid + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Yields 31 * hash(model) + hash(uid), with a null field counting as 0; for example,
        // hashes 2 and 5 give 67.
        result = (31 * ((this.model != null ? this.model.hashCode() : 0) + 0)) + (this.uid != null ? this.uid.hashCode() : result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Identical references match at once; otherwise the class and both strings must match.
            return other instanceof Device && Intrinsics.areEqual(this.model, ((Device) other).model) && Intrinsics.areEqual(this.uid, ((Device) other).uid);
        }
        return true;
    }
}
