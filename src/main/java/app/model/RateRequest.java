package app.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * Same shape as BugReportRequest, with rate in place of report; all fields are final.
 */
public final class RateRequest {
    @c_2("rate")
    public final Rate rate;
    @c_2("device")
    public final Device device;
    @c_2("android")
    public final Android android;
    @c_2("app")
    public final App app;

    public RateRequest(Rate rate, Device device, Android android, App app) {
        k_2.e(rate, "rate");
        k_2.e(device, "device");
        k_2.e(android, "android");
        k_2.e(app, "app");
        this.rate = rate;
        this.device = device;
        this.android = android;
        this.app = app;
    }

    @Override
    public String toString() {
        return "RateRequest(rate=" + this.rate + ", device=" + this.device + ", android=" + this.android + ", app=" + this.app + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The result is 31^3·rate + 31^2·device + 31·android before the app hash is added; null
        // parts count as 0.
        result = ((((((0 * 31) + ((this.rate != null ? this.rate.hashCode() : 0) + 0)) * 31) + (this.device != null ? this.device.hashCode() : 0)) * 31) + (this.android != null ? this.android.hashCode() : 0)) * 31;
        result += this.app != null ? this.app.hashCode() : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Identity returns true first; otherwise the type and all four fields must match.
            return other instanceof RateRequest && k_2.a(this.rate, ((RateRequest) other).rate) && k_2.a(this.device, ((RateRequest) other).device) && k_2.a(this.android, ((RateRequest) other).android) && k_2.a(this.app, ((RateRequest) other).app);
        }
        return true;
    }
}
