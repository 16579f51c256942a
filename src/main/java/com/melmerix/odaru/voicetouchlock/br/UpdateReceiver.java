/*
 * On a broadcast, reads the sPref settings and starts one of two background paths. With app
 * tracking on, it starts AppsService and schedules the hourly AppsServiceRestartWorker. Otherwise
 * it starts MainService, with a fallback to the lock notification. Exceptions inside either path
 * are caught and printed, matching the flow in BootReceiver.
 */
package com.melmerix.odaru.voicetouchlock.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsServiceRestartWorker;

import app.base.apps.DeviceUtils;
import app.base.apps.NotificationHelper;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Everything is skipped for a null context.
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sPref", 0);
            Intrinsics.checkNotNullExpressionValue(sp, "pref");

            MainPrefs prefs = new MainPrefs(sp);

            // isAppTracking decides which of the two services owns the background work, and only
            // one branch runs per broadcast.
            if (prefs.isAppTracking()) {
                try {
                    // AppsService is started with the plain startService call, while the
                    // MainService branch goes through DeviceUtils.startServiceCompat.
                    context.startService(new Intent(context, AppsService.class));

                    WorkManager workManager = WorkManager.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance(context)");
                    // The restart worker repeats with a period of one hour.
                    WorkRequest workRequest = (new PeriodicWorkRequest.Builder(AppsServiceRestartWorker.class, 1L, TimeUnit.HOURS)).build();
                    Intrinsics.checkNotNullExpressionValue(workRequest, "PeriodicWorkRequestBuild\u2026, TimeUnit.HOURS).build()");

                    PeriodicWorkRequest saveRequest = (PeriodicWorkRequest) workRequest;
                    // REPLACE under the unique name apps_worker leaves a single periodic worker
                    // however often this broadcast arrives. BootReceiver enqueues under the same
                    // name, so each receiver replaces the schedule set by the other.
                    Intrinsics.checkNotNullExpressionValue(workManager.enqueueUniquePeriodicWork("apps_worker", ExistingPeriodicWorkPolicy.REPLACE, saveRequest),
                            "workManager.enqueueUniqu\u2026icy.REPLACE, saveRequest)");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // MainService receives no_destroy_extra set to true.
                    Intent startIntent = (new Intent(context, MainService.class)).putExtra("no_destroy_extra", true);
                    Intrinsics.checkNotNullExpressionValue(startIntent, "Intent(context, MainServ\u2026a(NO_DESTROY_EXTRA, true)");

                    DeviceUtils.startServiceCompat(context, startIntent);
                } catch (Exception e) {
                    // The service could not be started: show the notification instead
                    try {
                        // The fallback checks the notification setting through MainPrefs. Any
                        // error while building the notification is printed, not rethrown.
                        if (prefs.isNotification()) {
                            // A second MainPrefs wraps the same SharedPreferences object for the
                            // helper.
                            MainPrefs prefs_ = new MainPrefs(sp);
                            (new NotificationHelper(context, prefs_)).buildLockNotification();
                        }
                    } catch (Exception notificationError) {
                        notificationError.printStackTrace();
                    }
                }
            }

            if (Intrinsics.areEqual("3.7.1", "3.4.0")) {
                SharedPreferences sp_ = context.getSharedPreferences("sPref", 0);
                Intrinsics.checkNotNullExpressionValue(sp_, "sp");
                AppPrefs appPref = new AppPrefs(sp_);
                appPref.setShowAppsTrackingNotification(true);
            }
        }

    }
}
