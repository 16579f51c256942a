/*
 * Gson model of the subscription endpoint's answer. It echoes the fields of SubscriptionRequest
 * and adds a state string, an expiry time, an untyped paymentState and a subscriptionState read
 * from JSON. getSubscriptionState maps the state string onto the SubscriptionState enum,
 * independent of the subscriptionState field. equals, hashCode and toString cover eleven fields
 * and leave subscriptionState out.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionResponse {
    @SerializedName("acknowledged")
    public boolean acknowledged;
    @SerializedName("autoRenewing")
    public boolean autoRenewing;
    /**
     * Primitive long, so a missing expiry reads 0.
     */
    @SerializedName("expiryTimeMillis")
    public long expiryTimeMillis;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("packageName")
    public String packageName;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives, such as a number as a
     * Double; equality then compares those parsed values.
     */
    @SerializedName("paymentState")
    public Object paymentState;
    @SerializedName("productId")
    public String productId;
    @SerializedName("purchaseState")
    public int purchaseState;
    @SerializedName("purchaseTime")
    public long purchaseTime;
    @SerializedName("purchaseToken")
    public String purchaseToken;
    @SerializedName("state")
    public String state;
    /**
     * Gson binds this by constant name; a name matching no constant leaves the field null.
     */
    @SerializedName("subscriptionState")
    public SubscriptionStates subscriptionState;

    /**
     * The server's verdict on a subscription it was sent.
     */
    public enum SubscriptionStates {
        PREMIUM,
        ALREADY_EXISTS,
        EXISTING_HIGHER_LEVEL,
        VERIFICATION_ERROR,
        INVALID_STATUS
    }

    /**
     * Values produced by getSubscriptionState from the state string; UNKNOWN covers null and
     * unrecognised text.
     */
    public enum SubscriptionState {
        ACTIVE,
        CANCELED,
        GRACE,
        HOLD,
        PAUSED,
        EXPIRED,
        TRIAL,
        UNKNOWN
    }

    /**
     * Matching is exact and case-sensitive: "ACTIVE" gives ACTIVE, while "active", null or any
     * text with no case gives UNKNOWN. UNKNOWN has no case of its own, so the text UNKNOWN also
     * lands there through the default.
     */
    public final SubscriptionState getSubscriptionState() {
        String str = this.state;
        if (str != null) {
            switch (str) {
                case "PAUSED":
                    return SubscriptionState.PAUSED;
                case "EXPIRED":
                    return SubscriptionState.EXPIRED;
                case "HOLD":
                    return SubscriptionState.HOLD;
                case "GRACE":
                    return SubscriptionState.GRACE;
                case "TRIAL":
                    return SubscriptionState.TRIAL;
                case "CANCELED":
                    return SubscriptionState.CANCELED;
                case "ACTIVE":
                    return SubscriptionState.ACTIVE;
                default:
                    break;
            }
        }
        return SubscriptionState.UNKNOWN;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionResponse) {
                SubscriptionResponse subscriptionResponse = (SubscriptionResponse) obj;
                // subscriptionState takes no part, so responses differing only in it compare equal
                // and hash alike.
                if (Intrinsics.areEqual(this.orderId, subscriptionResponse.orderId) && Intrinsics.areEqual(this.packageName, subscriptionResponse.packageName) && Intrinsics.areEqual(this.productId, subscriptionResponse.productId) && this.purchaseTime == subscriptionResponse.purchaseTime && this.purchaseState == subscriptionResponse.purchaseState && Intrinsics.areEqual(this.purchaseToken, subscriptionResponse.purchaseToken) && this.autoRenewing == subscriptionResponse.autoRenewing && this.acknowledged == subscriptionResponse.acknowledged && Intrinsics.areEqual(this.state, subscriptionResponse.state) && this.expiryTimeMillis == subscriptionResponse.expiryTimeMillis && Intrinsics.areEqual(this.paymentState, subscriptionResponse.paymentState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.packageName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.productId;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + Long.hashCode(this.purchaseTime)) * 31;
        int i2 = this.purchaseState;
        String str4 = this.purchaseToken;
        if (str4 != null) {
            i = str4.hashCode();
        }
        int i3 = (((hashCode3 + i2) * 31) + i) * 31;
        boolean z = this.autoRenewing;
        // The true-to-true assignment has no effect; each flag adds 1 or 0 before the next
        // multiply by 31.
        if (z) {
            z = true;
        }
        int i4 = (i3 + (z ? 1 : 0)) * 31;
        boolean z2 = this.acknowledged;
        if (z2) {
            z2 = true;
        }
        int i5 = (i4 + (z2 ? 1 : 0)) * 31;
        String str5 = this.state;
        // state and expiryTimeMillis enter after the flags, and paymentState last through its own
        // hashCode, 0 when null.
        int hashCode4 = (((i5 + (str5 != null ? str5.hashCode() : 0)) * 31) + Long.hashCode(this.expiryTimeMillis)) * 31;
        Object obj = this.paymentState;
        return hashCode4 + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The purchase token appears in full.
        return "SubscriptionResponse(orderId=" + this.orderId + ", packageName=" + this.packageName + ", productId=" + this.productId + ", purchaseTime=" + this.purchaseTime + ", purchaseState=" + this.purchaseState + ", purchaseToken=" + this.purchaseToken + ", autoRenewing=" + this.autoRenewing + ", acknowledged=" + this.acknowledged + ", state=" + this.state + ", expiryTimeMillis=" + this.expiryTimeMillis + ", paymentState=" + this.paymentState + ")";
    }
}
