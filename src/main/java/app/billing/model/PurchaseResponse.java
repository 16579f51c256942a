package app.billing.model;

import e.c.f.v.a;
import e.c.f.v.c_2;

import i.x.d.k_2;

public final class PurchaseResponse {
    /**
     * Both fields may be absent from the response, so either may be null.
     */
    @a
    @c_2("error")
    public String error;
    @a
    @c_2("state")
    public String state;

    /**
     * PURCHASED gives 0, CANCELLED 1, PENDING 2 and VOIDED 3. Null or any other text, including a
     * different letter case, gives -1.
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
                if (k_2.a(this.state, purchaseResponse.state) && k_2.a(this.error, purchaseResponse.error)) {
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
