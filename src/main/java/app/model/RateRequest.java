/*
 * Top-level Gson body of a rating, nesting a Rate, Device, Android and App under the keys rate,
 * device, android and app; it mirrors BugReportRequest with Rate in place of Report. Every part
 * must be non-null at construction, and equality and hashing defer to the nested types.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RateRequest {
    @SerializedName("rate")
    public final Rate rate;
    @SerializedName("device")
    public final Device device;
    @SerializedName("android")
    public final Android android;
    @SerializedName("app")
    public final App app;

    public RateRequest(Rate rate, Device device, Android android, App app) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(android, "android");
        Intrinsics.checkNotNullParameter(app, "app");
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
        // Standard 31-chain over rate, device and android, with app's hash added afterwards; part
        // hashes 1, 2, 3 and 4 give 31810.
        result = ((((((0 * 31) + ((this.rate != null ? this.rate.hashCode() : 0) + 0)) * 31) + (this.device != null ? this.device.hashCode() : 0)) * 31) + (this.android != null ? this.android.hashCode() : 0)) * 31;
        result += this.app != null ? this.app.hashCode() : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Same-reference check first; otherwise all four nested parts must be equal.
            return other instanceof RateRequest && Intrinsics.areEqual(this.rate, ((RateRequest) other).rate) && Intrinsics.areEqual(this.device, ((RateRequest) other).device) && Intrinsics.areEqual(this.android, ((RateRequest) other).android) && Intrinsics.areEqual(this.app, ((RateRequest) other).app);
        }
        return true;
    }
}
