/*
 * On a broadcast, restarts the app's background work according to the app-tracking setting stored
 * in the sPref preferences. With tracking on, it starts AppsService and schedules an hourly
 * AppsServiceRestartWorker under a unique name. Otherwise it starts MainService, and if that
 * throws, it falls back to posting the lock notification. Exceptions inside either branch are
 * caught and printed.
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
import app.base.prefs.MainPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class BootReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // A null context leaves nothing to start, so the broadcast is ignored.
    if (context == null) {
      return;
    }

    SharedPreferences pref = context.getSharedPreferences("sPref", 0);
    Intrinsics.checkNotNullExpressionValue(pref, "pref");
    MainPrefs prefs = new MainPrefs(pref);

    if (prefs.isAppTracking()) {
      try {
        context.startService(new Intent(context, AppsService.class));

        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance(context)");
        WorkRequest workRequest = (new PeriodicWorkRequest.Builder(AppsServiceRestartWorker.class, 1L, TimeUnit.HOURS)).build();
        Intrinsics.checkNotNullExpressionValue(workRequest, "PeriodicWorkRequestBuild\u2026, TimeUnit.HOURS).build()");
        PeriodicWorkRequest saveRequest = (PeriodicWorkRequest)workRequest;
        // With REPLACE under the fixed name apps_worker, repeated broadcasts keep a single hourly
        // worker instead of stacking copies.
        Intrinsics.checkNotNullExpressionValue(workManager.enqueueUniquePeriodicWork("apps_worker", ExistingPeriodicWorkPolicy.REPLACE, saveRequest), "workManager.enqueueUniqu\u2026icy.REPLACE, saveRequest)");
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      try {
        // MainService is started with the extra no_destroy_extra set to true.
        Intent startIntent = (new Intent(context, MainService.class)).putExtra("no_destroy_extra", true);
        Intrinsics.checkNotNullExpressionValue(startIntent, "Intent(context, MainServ\u2026a(NO_DESTROY_EXTRA, true)");
        DeviceUtils.startServiceCompat(context, startIntent);
      } catch (Exception e) {
        // The service could not be started: show the notification instead
        try {
          // The notification is posted only when main_notification is true, which is also the
          // result when the key was never stored.
          if (pref.getBoolean("main_notification", true)) {
            MainPrefs notificationPrefs = new MainPrefs(pref);
            (new NotificationHelper(context, notificationPrefs)).buildLockNotification();
          }
        } catch (Exception notificationError) {
          notificationError.printStackTrace();
        }
      }
    }
  }
}
