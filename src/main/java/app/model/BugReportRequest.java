/*
 * Top-level Gson body of a bug report, nesting a Report, Device, Android and App under the keys
 * report, device, android and app. The constructor rejects null for any part, and equals and
 * hashCode delegate to the four nested types, so two requests match only when every nested field
 * matches.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BugReportRequest {
    @SerializedName("report")
    public final Report report;
    @SerializedName("device")
    public final Device device;
    @SerializedName("android")
    public final Android android;
    @SerializedName("app")
    public final App app;

    public BugReportRequest(Report report, Device device, Android android, App app) {
        Intrinsics.checkNotNullParameter(report, "report");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(android, "android");
        Intrinsics.checkNotNullParameter(app, "app");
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
        // Standard 31-chain over report, device and android, with app's hash added afterwards;
        // part hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and the leading 0 * 31 adds
        // nothing.
        result = ((((((0 * 31) + ((this.report != null ? this.report.hashCode() : 0) + 0)) * 31) + (this.device != null ? this.device.hashCode() : 0)) * 31) + (this.android != null ? this.android.hashCode() : 0)) * 31;
        result += this.app != null ? this.app.hashCode() : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Same-reference check first; otherwise all four nested parts must be equal.
            return other instanceof BugReportRequest && Intrinsics.areEqual(this.report, ((BugReportRequest) other).report) && Intrinsics.areEqual(this.device, ((BugReportRequest) other).device) && Intrinsics.areEqual(this.android, ((BugReportRequest) other).android) && Intrinsics.areEqual(this.app, ((BugReportRequest) other).app);
        }
        return true;
    }
}
