package app.billing.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * The constructor requires both fields, and each is serialized under its own name.
 */
public final class RestoreRequest {
    @c_2("email")
    public final String email;
    @c_2("orderId")
    public final String orderId;

    public RestoreRequest(String email, String orderId) {
        k_2.e(email, "email");
        k_2.e(orderId, "orderId");
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestoreRequest) {
                RestoreRequest restoreRequest = (RestoreRequest) obj;
                // Two requests with the same email and order id are equal and hash alike, so
                // either can serve as a key.
                if (k_2.a(this.email, restoreRequest.email) && k_2.a(this.orderId, restoreRequest.orderId)) {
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
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RestoreRequest(email=" + this.email + ", orderId=" + this.orderId + ")";
    }
}
