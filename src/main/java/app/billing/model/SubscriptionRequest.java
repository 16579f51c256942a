/*
 * Immutable JSON body for the subscription endpoint, carrying ids, package, purchase time and
 * state, token and the auto-renew and acknowledged flags, each under a key equal to its field
 * name. The four strings must be non-null at construction; the primitives can't be null. Equality,
 * hash and string form cover all eight fields in constructor order.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRequest {
    @SerializedName("acknowledged")
    public final boolean acknowledged;
    @SerializedName("autoRenewing")
    public final boolean autoRenewing;
    @SerializedName("orderId")
    public final String orderId;
    @SerializedName("packageName")
    public final String packageName;
    @SerializedName("productId")
    public final String productId;
    /**
     * Sent as a raw int; this class applies no mapping or range check to it.
     */
    @SerializedName("purchaseState")
    public final int purchaseState;
    /**
     * Kept exactly as given, with no unit conversion here.
     */
    @SerializedName("purchaseTime")
    public final long purchaseTime;
    @SerializedName("purchaseToken")
    public final String purchaseToken;

    /**
     * Arguments follow the equality and hash order, not the field declaration order; the two
     * booleans come last, autoRenewing before acknowledged, and are easy to swap.
     */
    public SubscriptionRequest(String orderId, String packageName, String productId, long purchaseTime, int purchaseState, String purchaseToken, boolean autoRenewing, boolean acknowledged) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.acknowledged = acknowledged;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionRequest) {
                SubscriptionRequest subscriptionRequest = (SubscriptionRequest) obj;
                if (Intrinsics.areEqual(this.orderId, subscriptionRequest.orderId) && Intrinsics.areEqual(this.packageName, subscriptionRequest.packageName) && Intrinsics.areEqual(this.productId, subscriptionRequest.productId) && this.purchaseTime == subscriptionRequest.purchaseTime && this.purchaseState == subscriptionRequest.purchaseState && Intrinsics.areEqual(this.purchaseToken, subscriptionRequest.purchaseToken) && this.autoRenewing == subscriptionRequest.autoRenewing && this.acknowledged == subscriptionRequest.acknowledged) {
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
        // Each step multiplies the running total by 31 and adds the next field; purchaseTime
        // enters through Long.hashCode and purchaseState as its plain int.
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + Long.hashCode(this.purchaseTime)) * 31;
        int i2 = this.purchaseState;
        String str4 = this.purchaseToken;
        if (str4 != null) {
            i = str4.hashCode();
        }
        int i3 = (((hashCode3 + i2) * 31) + i) * 31;
        boolean z = this.autoRenewing;
        // Assigning true to a value already true changes nothing; each flag adds 1 when true and 0
        // when false.
        if (z) {
            z = true;
        }
        int i4 = (i3 + (z ? 1 : 0)) * 31;
        boolean z2 = this.acknowledged;
        if (z2) {
            z2 = true;
        }
        return i4 + (z2 ? 1 : 0);
    }

    @Override
    public String toString() {
        // The purchase token appears in full in the string form.
        return "SubscriptionRequest(orderId=" + this.orderId + ", packageName=" + this.packageName + ", productId=" + this.productId + ", purchaseTime=" + this.purchaseTime + ", purchaseState=" + this.purchaseState + ", purchaseToken=" + this.purchaseToken + ", autoRenewing=" + this.autoRenewing + ", acknowledged=" + this.acknowledged + ")";
    }
}
