package com.melmerix.odaru.voicetouchlock.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import c.i0.f_2;
import c.i0.q;
import c.i0.w;
import c.i0.x;

import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsServiceRestartWorker;

import app.base.apps.DeviceUtils;
import app.base.apps.NotificationHelper;
import app.base.prefs.MainPrefs;

import i.x.d.k_2;

import java.util.concurrent.TimeUnit;

public final class BootReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Without a context no preferences or services can be reached, so the broadcast is ignored.
    if (context == null) {
      return;
    }

    // Mode 0 is MODE_PRIVATE; the same sPref file is read by UpdateReceiver.
    SharedPreferences pref = context.getSharedPreferences("sPref", 0);
    k_2.d(pref, "pref");
    MainPrefs prefs = new MainPrefs(pref);

    if (prefs.isAppTracking()) {
      try {
        context.startService(new Intent(context, AppsService.class));

        w workManager = w.e(context);
        k_2.d(workManager, "WorkManager.getInstance(context)");
        // Repeats every 1 hour and is queued under the fixed name apps_worker with REPLACE, so
        // each boot swaps in one request instead of adding another.
        x workRequest = (new q.a(AppsServiceRestartWorker.class, 1L, TimeUnit.HOURS)).b();
        k_2.d(workRequest, "PeriodicWorkRequestBuild\u2026, TimeUnit.HOURS).build()");
        q saveRequest = (q)workRequest;
        k_2.d(workManager.d("apps_worker", f_2.REPLACE, saveRequest), "workManager.enqueueUniqu\u2026icy.REPLACE, saveRequest)");
      } catch (Exception e) {
        // Failures are only printed; the receiver never rethrows.
        e.printStackTrace();
      }
    } else {
      try {
        Intent startIntent = (new Intent(context, MainService.class)).putExtra("no_destroy_extra", true);
        k_2.d(startIntent, "Intent(context, MainServ\u2026a(NO_DESTROY_EXTRA, true)");
        DeviceUtils.startServiceCompat(context, startIntent);
      } catch (Exception e) {
        // The service could not be started: show the notification instead
        try {
          // The notification is shown when main_notification was never stored, because the default
          // is true.
          if (pref.getBoolean("main_notification", true)) {
            MainPrefs notificationPrefs = new MainPrefs(pref);
            (new NotificationHelper(context, notificationPrefs)).showNotification();
          }
        } catch (Exception notificationError) {
          notificationError.printStackTrace();
        }
      }
    }
  }
}
