/*
 * Gson model of the purchase endpoint's answer, holding a state string and an error string, both
 * null when absent from the JSON; stateCode turns the state into a small integer.
 */
package app.billing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponse {
    @Expose
    @SerializedName("error")
    public String error;
    @Expose
    @SerializedName("state")
    public String state;

    /**
     * Maps PURCHASED to 0, CANCELLED to 1, PENDING to 2, VOIDED to 3, and null or any other text
     * to -1; matching is case-sensitive, so "pending" gives -1.
     */
    public final int stateCode() {
        String str = this.state;
        if (str != null) {
            switch (str) {
                case "VOIDED":
                    return 3;
                case "CANCELLED":
                    return 1;
                case "PENDING":
                    return 2;
                case "PURCHASED":
                    return 0;
                default:
                    break;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseResponse) {
                PurchaseResponse purchaseResponse = (PurchaseResponse) obj;
                // Both fields take part, and two null values count as equal.
                if (Intrinsics.areEqual(this.state, purchaseResponse.state) && Intrinsics.areEqual(this.error, purchaseResponse.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.state;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.error;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "PurchaseResponse(state=" + this.state + ", error=" + this.error + ")";
    }
}
