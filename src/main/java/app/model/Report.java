/*
 * Gson value type holding an email, a description and three strings for lock modes, launch methods
 * and unlock methods. The constructor throws if any of the five is null, and equals, hashCode and
 * toString each cover all five in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Five final strings; the SerializedName strings differ from the field names, for example lockModes against
 * "lock_modes".
 */
public final class Report {
    @SerializedName("email")
    public final String email;
    @SerializedName("description")
    public final String description;
    @SerializedName("lock_modes")
    public final String lockModes;
    @SerializedName("launch_methods")
    public final String launchMethods;
    @SerializedName("unlock_methods")
    public final String unlockMethods;

    /**
     * Argument order matches field order; swapping lockModes and unlockMethods, for example, still
     * compiles because all five parameters are strings.
     */
    public Report(String email, String description, String lockModes, String launchMethods, String unlockMethods) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(lockModes, "lockModes");
        Intrinsics.checkNotNullParameter(launchMethods, "launchMethods");
        Intrinsics.checkNotNullParameter(unlockMethods, "unlockMethods");
        this.email = email;
        this.description = description;
        this.lockModes = lockModes;
        this.launchMethods = launchMethods;
        this.unlockMethods = unlockMethods;
    }

    @Override
    public String toString() {
        return "Report(email=" + this.email + ", description=" + this.description + ", lockModes=" + this.lockModes + ", launchMethods=" + this.launchMethods + ", unlockMethods=" + this.unlockMethods + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Standard 31-chain in declaration order, with null counting as 0; part hashes 1 through 5
        // give (((1*31+2)*31+3)*31+4)*31+5 = 986115. The unlockMethods fallback reads result,
        // which is still 0 at that point.
        result = (31 * ((((((((0 * 31) + ((this.email != null ? this.email.hashCode() : 0) + 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.lockModes != null ? this.lockModes.hashCode() : 0)) * 31) + (this.launchMethods != null ? this.launchMethods.hashCode() : 0))) + (this.unlockMethods != null ? this.unlockMethods.hashCode() : result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Same-reference check first; otherwise all five strings must match, compared
            // null-tolerantly.
            return other instanceof Report && Intrinsics.areEqual(this.email, ((Report) other).email) && Intrinsics.areEqual(this.description, ((Report) other).description) && Intrinsics.areEqual(this.lockModes, ((Report) other).lockModes) && Intrinsics.areEqual(this.launchMethods, ((Report) other).launchMethods) && Intrinsics.areEqual(this.unlockMethods, ((Report) other).unlockMethods);
        }
        return true;
    }
}
