/*
 * Gson model of the order endpoint's answer: email, order and product ids, a state string, and
 * start and expiry times in milliseconds. Fields stay mutable and may be null, except
 * startTimeMillis, a primitive that reads 0 when the JSON omits it. getStateCode uses the same
 * state-to-number table as PurchaseResponse. Equality and hash cover all six fields.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreResponse {
    @SerializedName("email")
    public String email;
    @SerializedName("expiryTimeMillis")
    public Long expiryTimeMillis;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("productId")
    public String productId;
    @SerializedName("state")
    public String state;
    /**
     * Primitive, so an absent value leaves 0, which can't be told from a real zero.
     */
    @SerializedName("startTimeMillis")
    public long startTimeMillis;

    public final Long getExpiryTimeMillis() {
        return this.expiryTimeMillis;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final long getStartTimeMillis() {
        return this.startTimeMillis;
    }

    /**
     * Returns 0 for PURCHASED, 1 for CANCELLED, 2 for PENDING, 3 for VOIDED, and -1 for null or
     * anything else; matching is case-sensitive.
     */
    public final int getStateCode() {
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
            if (obj instanceof RestoreResponse) {
                RestoreResponse restoreResponse = (RestoreResponse) obj;
                // startTimeMillis compares by value; the boxed expiry goes through areEqual, so
                // two null expiries are equal.
                if (Intrinsics.areEqual(this.email, restoreResponse.email) && Intrinsics.areEqual(this.orderId, restoreResponse.orderId) && Intrinsics.areEqual(this.productId, restoreResponse.productId) && Intrinsics.areEqual(this.state, restoreResponse.state) && this.startTimeMillis == restoreResponse.startTimeMillis && Intrinsics.areEqual(this.expiryTimeMillis, restoreResponse.expiryTimeMillis)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.email;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.orderId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.productId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.state;
        if (str4 != null) {
            i = str4.hashCode();
        }
        // startTimeMillis enters the hash through Long.hashCode, which folds its high and low 32
        // bits together.
        int hashCode4 = (((hashCode3 + i) * 31) + Long.hashCode(this.startTimeMillis)) * 31;
        Long l = this.expiryTimeMillis;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RestoreResponse(email=" + this.email + ", orderId=" + this.orderId + ", productId=" + this.productId + ", state=" + this.state + ", startTimeMillis=" + this.startTimeMillis + ", expiryTimeMillis=" + this.expiryTimeMillis + ")";
    }
}
