/*
 * Immutable JSON body for the purchase endpoint, serialized by Gson under the keys product, order
 * and token. Equality, hash and string form compare all three fields, in the manner of a Kotlin
 * data class.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRequest {
    @SerializedName("product")
    public final String product;
    @SerializedName("order")
    public final String orderId;
    @SerializedName("token")
    public final String productToken;

    /**
     * Arguments come as product, token, order id, unlike the field declaration order; swapping the
     * last two compiles silently since both are String. Each must be non-null.
     */
    public PurchaseRequest(String product, String productToken, String orderId) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(productToken, "productToken");
        Intrinsics.checkNotNullParameter(orderId, "orderid");
        this.product = product;
        this.productToken = productToken;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseRequest) {
                PurchaseRequest purchaseRequest = (PurchaseRequest) obj;
                if (Intrinsics.areEqual(this.product, purchaseRequest.product) && Intrinsics.areEqual(this.productToken, purchaseRequest.productToken) && Intrinsics.areEqual(this.orderId, purchaseRequest.orderId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.product;
        int i = 0;
        // Hash is (product*31 + token)*31 + orderId, with a null counted as 0, matching equals
        // over the same three fields.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.orderId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "PurchaseRequest(product=" + this.product + ", productToken=" + this.productToken + ", orderid=" + this.orderId + ")";
    }
}
