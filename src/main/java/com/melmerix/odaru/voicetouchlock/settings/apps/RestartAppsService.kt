/*
 * Runs briefly as a foreground service only to launch AppsService, then removes itself. onCreate
 * first rebuilds a low-importance, silent notification channel on API 26+. It then posts a minimal
 * notification and promotes the service to the foreground with it. Finally it starts AppsService,
 * drops the foreground state together with the notification, and stops itself.
 */
package com.melmerix.odaru.voicetouchlock.settings.apps

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.melmerix.odaru.voicetouchlock.R

class RestartAppsService : Service(){

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        println("my_debug: RestartAppsService onCreate")
        // Show notification on upper screen
        startForeground(UNIQUE_SERVICE_ID, showForegroundNotification())
        // Run app tracking service and after close this
        startService(Intent(this, AppsService::class.java))
        // Passing true also removes the notification. Nothing more happens after the hand-off to
        // AppsService.
        stopForeground(true)
        stopSelf()
    }

    private fun showForegroundNotification(): Notification {
        createNotificationChannel()
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_lock)
                .setContentText(getString(R.string.s_launch_app_tracking))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setColor(resources.getColor(R.color.colorAccent))
        val notification = builder.build()
        // Uses the same ID as startForeground, so both calls refer to a single notification.
        NotificationManagerCompat.from(this).notify(UNIQUE_SERVICE_ID, notification)
        return notification
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Deleting the channel first lets the settings below take effect. Reusing an existing
            // channel would keep its old behaviour.
            notificationManager.deleteNotificationChannel(CHANNEL_ID)
            val name = getString(R.string.app_name)
            val description = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            channel.setSound(null, null)
            channel.setShowBadge(false)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * Shared by startForeground and notify. startForeground does not accept an ID of zero.
         */
        private const val UNIQUE_SERVICE_ID = 326911777
        private const val CHANNEL_ID = "Lock."
    }
}
