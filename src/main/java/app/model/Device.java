package app.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * When built by RequestBuilder, model is "maker model" and uid is the android_id.
 */
public final class Device {
    @c_2("model")
    public final String model;
    @c_2("uid")
    public final String uid;

    public Device(String model, String uid) {
        k_2.e(model, "model");
        k_2.e(uid, "uid");
        this.model = model;
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "Device(model=" + this.model + ", uid=" + this.uid + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The hash is 31 * hash(model) + hash(uid), with null counting as 0.
        result = (31 * ((this.model != null ? this.model.hashCode() : 0) + 0)) + (this.uid != null ? this.uid.hashCode() : result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof Device && k_2.a(this.model, ((Device) other).model) && k_2.a(this.uid, ((Device) other).uid);
        }
        return true;
    }
}
