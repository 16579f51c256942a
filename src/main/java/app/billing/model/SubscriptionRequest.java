package app.billing.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * Field names match their JSON names exactly. equals, hashCode and toString cover all eight
 * fields.
 */
public final class SubscriptionRequest {
    @c_2("acknowledged")
    public final boolean acknowledged;
    @c_2("autoRenewing")
    public final boolean autoRenewing;
    @c_2("orderId")
    public final String orderId;
    @c_2("packageName")
    public final String packageName;
    @c_2("productId")
    public final String productId;
    @c_2("purchaseState")
    public final int purchaseState;
    @c_2("purchaseTime")
    public final long purchaseTime;
    @c_2("purchaseToken")
    public final String purchaseToken;

    /**
     * Parameters run orderId, packageName, productId, purchaseTime, purchaseState, purchaseToken,
     * autoRenewing, acknowledged. Swapping two strings would still compile, so keep the order at
     * call sites. Only the four strings are checked for null; the time and state numbers pass
     * through unchecked.
     */
    public SubscriptionRequest(String orderId, String packageName, String productId, long purchaseTime, int purchaseState, String purchaseToken, boolean autoRenewing, boolean acknowledged) {
        k_2.e(orderId, "orderId");
        k_2.e(packageName, "packageName");
        k_2.e(productId, "productId");
        k_2.e(purchaseToken, "purchaseToken");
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
                if (k_2.a(this.orderId, subscriptionRequest.orderId) && k_2.a(this.packageName, subscriptionRequest.packageName) && k_2.a(this.productId, subscriptionRequest.productId) && this.purchaseTime == subscriptionRequest.purchaseTime && this.purchaseState == subscriptionRequest.purchaseState && k_2.a(this.purchaseToken, subscriptionRequest.purchaseToken) && this.autoRenewing == subscriptionRequest.autoRenewing && this.acknowledged == subscriptionRequest.acknowledged) {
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
        // purchaseState is added as its raw int, and purchaseToken as its hash, or 0 if null.
        int i3 = (((hashCode3 + i2) * 31) + i) * 31;
        boolean z = this.autoRenewing;
        if (z) {
            z = true;
        }
        // A true flag adds 1 and a false one adds 0 before the next multiply by 31. For example,
        // autoRenewing true and acknowledged false add 1*31, then 0.
        int i4 = (i3 + (z ? 1 : 0)) * 31;
        boolean z2 = this.acknowledged;
        if (z2) {
            z2 = true;
        }
        return i4 + (z2 ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SubscriptionRequest(orderId=" + this.orderId + ", packageName=" + this.packageName + ", productId=" + this.productId + ", purchaseTime=" + this.purchaseTime + ", purchaseState=" + this.purchaseState + ", purchaseToken=" + this.purchaseToken + ", autoRenewing=" + this.autoRenewing + ", acknowledged=" + this.acknowledged + ")";
    }
}
