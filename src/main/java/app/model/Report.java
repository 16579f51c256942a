package app.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * Five final strings; the c_2 strings differ from the field names, for example lockModes against
 * "lock_modes".
 */
public final class Report {
    @c_2("email")
    public final String email;
    @c_2("description")
    public final String description;
    @c_2("lock_modes")
    public final String lockModes;
    @c_2("launch_methods")
    public final String launchMethods;
    @c_2("unlock_methods")
    public final String unlockMethods;

    /**
     * RequestBuilder passes its modes, methods and unlock arguments in as lockModes, launchMethods
     * and unlockMethods.
     */
    public Report(String email, String description, String lockModes, String launchMethods, String unlockMethods) {
        k_2.e(email, "email");
        k_2.e(description, "description");
        k_2.e(lockModes, "lockModes");
        k_2.e(launchMethods, "launchMethods");
        k_2.e(unlockMethods, "unlockMethods");
        this.email = email;
        this.description = description;
        this.lockModes = lockModes;
        this.launchMethods = launchMethods;
        this.unlockMethods = unlockMethods;
    }

    @Override
    public String toString() {
        return "Report(email=" + this.email + ", description=" + this.description + ", lockModes=" + this.lockModes + ", launchMethods=" + this.launchMethods + ", unlockMethods=" + this.unlockMethods + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A five-field polynomial in 31: 31^4·email + 31^3·description + 31^2·lockModes +
        // 31·launchMethods + unlockMethods, with nulls as 0.
        result = (31 * ((((((((0 * 31) + ((this.email != null ? this.email.hashCode() : 0) + 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.lockModes != null ? this.lockModes.hashCode() : 0)) * 31) + (this.launchMethods != null ? this.launchMethods.hashCode() : 0))) + (this.unlockMethods != null ? this.unlockMethods.hashCode() : result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // All five fields must match for two reports to be equal.
            return other instanceof Report && k_2.a(this.email, ((Report) other).email) && k_2.a(this.description, ((Report) other).description) && k_2.a(this.lockModes, ((Report) other).lockModes) && k_2.a(this.launchMethods, ((Report) other).launchMethods) && k_2.a(this.unlockMethods, ((Report) other).unlockMethods);
        }
        return true;
    }
}
