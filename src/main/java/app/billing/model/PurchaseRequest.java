package app.billing.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * JSON names differ from field names: orderId is sent as "order" and productToken as "token".
 */
public final class PurchaseRequest {
    @c_2("product")
    public final String product;
    @c_2("order")
    public final String orderId;
    @c_2("token")
    public final String productToken;

    /**
     * Argument order is product, token, order id, which is not the field order. All three must be
     * non-null.
     */
    public PurchaseRequest(String product, String productToken, String orderId) {
        k_2.e(product, "product");
        k_2.e(productToken, "productToken");
        k_2.e(orderId, "orderid");
        this.product = product;
        this.productToken = productToken;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseRequest) {
                PurchaseRequest purchaseRequest = (PurchaseRequest) obj;
                if (k_2.a(this.product, purchaseRequest.product) && k_2.a(this.productToken, purchaseRequest.productToken) && k_2.a(this.orderId, purchaseRequest.orderId)) {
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
        // Hash is ((product*31)+token)*31+orderId, with a null field counting as 0.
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
