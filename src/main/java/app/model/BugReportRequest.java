package app.model;

import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * Groups the report, device, OS and app parts; all four references are final and fixed at
 * construction.
 */
public final class BugReportRequest {
    @c_2("report")
    public final Report report;
    @c_2("device")
    public final Device device;
    @c_2("android")
    public final Android android;
    @c_2("app")
    public final App app;

    public BugReportRequest(Report report, Device device, Android android, App app) {
        k_2.e(report, "report");
        k_2.e(device, "device");
        k_2.e(android, "android");
        k_2.e(app, "app");
        this.report = report;
        this.device = device;
        this.android = android;
        this.app = app;
    }

    @Override
    public String toString() {
        return "BugReportRequest(report=" + this.report + ", device=" + this.device + ", android=" + this.android + ", app=" + this.app + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Expands to 31^3·report + 31^2·device + 31·android, with null parts as 0; the app hash is
        // added next.
        result = ((((((0 * 31) + ((this.report != null ? this.report.hashCode() : 0) + 0)) * 31) + (this.device != null ? this.device.hashCode() : 0)) * 31) + (this.android != null ? this.android.hashCode() : 0)) * 31;
        result += this.app != null ? this.app.hashCode() : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The same instance is equal at once; otherwise all four fields are compared in
            // declaration order.
            return other instanceof BugReportRequest && k_2.a(this.report, ((BugReportRequest) other).report) && k_2.a(this.device, ((BugReportRequest) other).device) && k_2.a(this.android, ((BugReportRequest) other).android) && k_2.a(this.app, ((BugReportRequest) other).app);
        }
        return true;
    }
}
