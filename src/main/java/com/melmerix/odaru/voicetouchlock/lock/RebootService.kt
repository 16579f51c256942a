package com.melmerix.odaru.voicetouchlock.lock

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import app.base.apps.DeviceUtils

class RebootService : Service() {

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // MainService is started before the check. When it is still not running, it is started
        // again and this service is rescheduled.
        startMainService()

        if (DeviceUtils.isServiceRunning(MainService::class.java, this)) {
            stopSelf()
        } else {
            startMainService()

            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            val restartServicePendingIntent = PendingIntent.getService(
                this, 0,
                Intent(this, RebootService::class.java),
                if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT)

            // The same PendingIntent is used each time, so a new alarm replaces the previous one.
            // This repeats every second until MainService is running.
            alarmManager[AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000] =
                restartServicePendingIntent
        }


        return super.onStartCommand(intent, flags, startId)
    }

    private fun startMainService(){
        try {

            val intent = Intent(this, MainService::class.java)
            intent.putExtra("no_destroy_extra", true)
            DeviceUtils.startServiceCompat(this, intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
