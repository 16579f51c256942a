/*
 * Assembles the bug-report and rating payloads from system properties and stored preferences.
 * buildBugReport and buildRateRequest each combine their own body, a Report or a Rate, with a
 * Device from the manufacturer, model and android_id, an Android from the release and build
 * display strings, and an App whose settings JSON snapshots the preference objects given to the
 * constructor. Nothing is cached, so every call re-reads preferences, permission state and system
 * settings. Of the two request builders, only buildBugReport can put an apps string and a purchase
 * list into settings.
 */
package app.request;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.base.apps.DeviceUtils;
import app.base.apps.PermissionsKt;
import app.base.prefs.AppPrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.model.Android;
import app.model.App;
import app.model.BugReportRequest;
import app.model.Device;
import app.model.Rate;
import app.model.RateRequest;
import app.model.Report;
import app.model2.SelectedApp;

import com.android.billingclient.api.Purchase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RequestBuilder {
    public final Context context;
    /**
     * Supplies the mode indices, selected apps, language and most boolean flags in the settings
     * JSON.
     */
    public final MainPrefs mainPref;
    /**
     * Read only for the premium flag.
     */
    public final AppPrefs myPref;
    /**
     * Read only for the voice_assistant flag, through isMainAppIcon.
     */
    public final MiscPrefs appIconPref;
    /**
     * Source of the four volume_* flags.
     */
    public final LockPrefs addPref;

    /**
     * All five collaborators must be non-null; a null throws before any field is assigned.
     */
    public RequestBuilder(Context context, MainPrefs mainPref, AppPrefs myPref, MiscPrefs appIconPref, LockPrefs addPref) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mainPref, "mainPref");
        Intrinsics.checkNotNullParameter(myPref, "myPref");
        Intrinsics.checkNotNullParameter(appIconPref, "appIconPref");
        Intrinsics.checkNotNullParameter(addPref, "addPref");
        this.context = context;
        this.mainPref = mainPref;
        this.myPref = myPref;
        this.appIconPref = appIconPref;
        this.addPref = addPref;
    }

    /**
     * purchases and orderId get no null check, so both may arrive null; buildSettings skips
     * purchases when null or empty.
     */
    public final BugReportRequest buildBugReport(String email, String description, String apps, String modes, String methods, String unlock, List<? extends Purchase> purchases, String orderId) {
        // All six strings must be non-null; apps goes to the settings JSON, while modes, methods
        // and unlock become the report's lock_modes, launch_methods and unlock_methods.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(apps, "apps");
        Intrinsics.checkNotNullParameter(modes, "modes");
        Intrinsics.checkNotNullParameter(methods, "methods");
        Intrinsics.checkNotNullParameter(unlock, "unlock");
        // Parts are built in argument order: report, then device and android from the system, then
        // app, which reads every preference object.
        return new BugReportRequest(buildReport(email, description, modes, methods, unlock), buildDevice(), buildAndroid(), buildApp(apps, purchases, orderId));
    }

    public final Report buildReport(String email, String description, String modes, String methods, String unlock) {
        // No checks here; a null string is rejected by the Report constructor instead.
        return new Report(email, description, modes, methods, unlock);
    }

    public final RateRequest buildRateRequest(int mark, String comment) {
        // mark passes through unchecked, so any int reaches the rating body.
        Intrinsics.checkNotNullParameter(comment, "comment");
        // Mask 7 is 1|2|4, so apps, purchases and orderId are all null, and rating settings never
        // hold "apps" or "purchases".
        return new RateRequest(buildRate(mark, comment), buildDevice(), buildAndroid(), buildApp$default(this, null, null, null, 7, null));
    }

    public final Rate buildRate(int mark, String comment) {
        return new Rate(mark, comment);
    }

    // Each bit set in mask replaces the matching argument with null.
    public static App buildApp$default(RequestBuilder requestBuilder, String apps, List purchases, String orderId, int mask, Object marker) {
        // For example, mask 5 (1|4) clears apps and orderId but keeps purchases, and mask 0
        // forwards all three unchanged.
        if ((mask & 1) != 0) {
            apps = null;
        }
        if ((mask & 2) != 0) {
            purchases = null;
        }
        if ((mask & 4) != 0) {
            orderId = null;
        }
        return requestBuilder.buildApp(apps, purchases, orderId);
    }

    public final App buildApp(String apps, List<? extends Purchase> purchases, String orderId) {
        // The version string is a fixed literal; settings are rebuilt from current preferences on
        // every call.
        return new App("3.7.1", buildSettings(apps, purchases, orderId));
    }

    public final JsonObject buildSettings(String apps, List<? extends Purchase> purchases, String orderId) {
        String mode;
        // Main mode indices 0 to 4 map to names; any other value, negatives included, is reported
        // as "unknown".
        switch (this.mainPref.getMainModeIndex()) {
            case 0:
                mode = "standard";
                break;
            case 1:
                mode = "frame";
                break;
            case 2:
                mode = "dark";
                break;
            case 3:
                mode = "delay";
                break;
            case 4:
                mode = "panel";
                break;
            default:
                mode = "unknown";
                break;
        }
        String mainLockMode = mode;
        // Starts as "none", so a lock mode outside 0 to 2, for example 5, reports "none" instead
        // of failing.
        String unlockMode = "none";
        switch (this.mainPref.getLockMode()) {
            case 0:
                unlockMode = "simple";
                break;
            case 1:
                unlockMode = "shape_8";
                break;
            case 2:
                unlockMode = "key";
                break;
        }
        // Keys are inserted in a fixed order, with the optional apps and purchases entries first
        // and present only when supplied.
        JsonObject settings = new JsonObject();
        // A null apps omits the key entirely rather than writing a JSON null.
        if (apps != null) {
            settings.addProperty("apps", apps);
        }
        // One JSON object per purchase, kept in list order, collected into a single purchases
        // array.
        if (!(purchases == null || purchases.isEmpty())) {
            JsonArray purchaseArray = new JsonArray();
            for (Purchase purchase : purchases) {
                JsonObject purchaseJson = new JsonObject();
                purchaseJson.addProperty("orderId", purchase.getOrderId());
                // States 0, 1 and 2 get the names of the billing library's state constants; any
                // other state is written as its decimal string, so 7 becomes "7".
                switch (purchase.getPurchaseState()) {
                    case 0:
                        purchaseJson.addProperty("purchaseState", "UNSPECIFIED_STATE");
                        break;
                    case 1:
                        purchaseJson.addProperty("purchaseState", "PURCHASED");
                        break;
                    case 2:
                        purchaseJson.addProperty("purchaseState", "PENDING");
                        break;
                    default:
                        purchaseJson.addProperty("purchaseState", String.valueOf(purchase.getPurchaseState()));
                        break;
                }
                purchaseArray.add(purchaseJson);
            }
            settings.add("purchases", purchaseArray);
        }
        // The flags below are read from the preference objects at call time, so the payload
        // reflects current settings.
        settings.addProperty("shake", this.mainPref.isShakeLock());
        settings.addProperty("one_tap_launch", this.mainPref.isPanelInApp());
        settings.addProperty("full_lock", this.mainPref.isFullLock());
        settings.addProperty("apps_tracking", this.mainPref.isAppTracking());
        // Gathers each selected app's package name in order; the list is presized to the
        // collection's size, or to 10 when the iterable is not a Collection.
        Iterable trackingApps = this.mainPref.getSelectedApps();
        Collection packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(trackingApps, 10));
        Iterator it = trackingApps.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            SelectedApp selectedApp = (SelectedApp) item;
            packageNames.add(selectedApp.getPackageName());
        }
        // Stored as one string from ArrayList.toString, not as a JSON array; package names a.b and
        // c.d give "[a.b, c.d]", and an empty selection gives "[]".
        settings.addProperty("apps_tracking_apps", packageNames.toString());
        settings.addProperty("unlock", unlockMode);
        settings.addProperty("main_lock_mode", mainLockMode);
        settings.addProperty("lock_rotate", this.mainPref.isLockRotate());
        settings.addProperty("notification", this.mainPref.isNotification());
        settings.addProperty("notification_silent", this.mainPref.isNotificationSilent());
        settings.addProperty("voice_assistant", this.appIconPref.isMainAppIcon());
        settings.addProperty("call_pocket", this.mainPref.isCallPocket());
        settings.addProperty("call_ear", this.mainPref.isCallEar());
        settings.addProperty("call_voip", this.mainPref.isCallMassagersActive());
        // addPref gives one volume flag for each of the modes named standard, frame, dark and
        // delay; the panel mode has none.
        settings.addProperty("volume_standard", this.addPref.isLockVolume());
        settings.addProperty("volume_frame", this.addPref.isLockVolumeFrame());
        settings.addProperty("volume_dark", this.addPref.isLockVolumeDark());
        settings.addProperty("volume_delay", this.addPref.isLockVolumeDelay());
        settings.addProperty("netflix", this.mainPref.isNetflixAmazon());
        settings.addProperty("premium", this.myPref.isPremium());
        settings.addProperty("language", this.mainPref.getLanguage());
        // These three query the system through the context, so they reflect permission state at
        // the moment of building.
        settings.addProperty("accessibility", DeviceUtils.isAccessibilityServiceEnabled(this.context));
        settings.addProperty("usage_stats", PermissionsKt.hasUsageStats(this.context));
        settings.addProperty("ignoring_optimisation", PermissionsKt.isIgnoringBatteryOptimizations2(this.context));
        return settings;
    }

    public final Device buildDevice() {
        // Manufacturer and model joined by a single space.
        String model = Build.MANUFACTURER + " " + Build.MODEL;
        // Reads the android_id secure setting; the next check throws if it comes back null, before
        // Device is built.
        String uid = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(uid, "android.provider.Setting…cure.ANDROID_ID\n        )");
        return new Device(model, uid);
    }

    public final Android buildAndroid() {
        // Each build string is null-checked in turn, so a null throws before Android is
        // constructed.
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "Build.VERSION.RELEASE");
        String display = Build.DISPLAY;
        Intrinsics.checkNotNullExpressionValue(display, "Build.DISPLAY");
        return new Android(release, display);
    }
}
