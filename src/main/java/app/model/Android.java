package app.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * Pairs the OS release with the build display string; both are final and set once.
 */
public final class Android {
    @c_2("version")
    public final String version;
    @c_2("display")
    public final String display;

    public Android(String version, String display) {
        k_2.e(version, "version");
        k_2.e(display, "display");
        this.version = version;
        this.display = display;
    }

    @Override
    public String toString() {
        return "Android(version=" + this.version + ", display=" + this.display + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The hash is 31 * hash(version) + hash(display), with a null field counting as 0.
        result = (31 * ((this.version != null ? this.version.hashCode() : 0) + 0)) + (this.display != null ? this.display.hashCode() : result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof Android && k_2.a(this.version, ((Android) other).version) && k_2.a(this.display, ((Android) other).display);
        }
        return true;
    }
}
