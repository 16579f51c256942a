/*
 * Immutable JSON body sent to the order endpoint, pairing an email with an order id under JSON
 * keys equal to the field names; both must be non-null at construction. Equality, hash and string
 * form use both fields.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreRequest {
    @SerializedName("email")
    public final String email;
    @SerializedName("orderId")
    public final String orderId;

    public RestoreRequest(String email, String orderId) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestoreRequest) {
                RestoreRequest restoreRequest = (RestoreRequest) obj;
                if (Intrinsics.areEqual(this.email, restoreRequest.email) && Intrinsics.areEqual(this.orderId, restoreRequest.orderId)) {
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
        // Hash is email hash times 31 plus orderId hash, a null field counting 0, so equal
        // requests hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.orderId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The email is printed in full.
        return "RestoreRequest(email=" + this.email + ", orderId=" + this.orderId + ")";
    }
}
