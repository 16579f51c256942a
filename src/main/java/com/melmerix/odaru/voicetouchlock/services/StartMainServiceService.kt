/*
 * Runs briefly as a foreground service to pass a lock request on to MainService. onStartCommand
 * reads the "lock_type" extra and shows a minimal notification from buildNotification, which first
 * creates the "Lock." channel. It then closes system dialogs, starts MainService with that lock
 * type as an extra, leaves the foreground and stops itself.
 */
package com.melmerix.odaru.voicetouchlock.services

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
import com.melmerix.odaru.voicetouchlock.lock.MainService
import app.base.apps.DeviceUtils

class StartMainServiceService : Service() {

    companion object {
        /**
         * startForeground and the direct notify call both use this id, so they refer to the same
         * notification.
         */
        private const val NOTIF_ID = 326911777
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A missing intent or extra gives an empty string, which buildNotification maps to the
        // standard mode text.
        val lockType = intent?.getStringExtra("lock_type") ?: ""

        startForeground(NOTIF_ID, buildNotification(lockType))

        closeSystemDialogs()

        // The lock type string itself becomes the extra key, with the value true. For example,
        // "dark_extra_tile" maps to true.
        val newIntent = Intent(this, MainService::class.java).putExtra(lockType, true)

        DeviceUtils.startServiceCompat(this, newIntent)

        // This runs right after MainService is started, so the notification shows only briefly;
        // passing true removes it.
        stopForeground(true)
        stopSelf()

        return START_STICKY
    }

    override fun closeSystemDialogs() {
        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    fun buildNotification(lockType: String): Notification {
        ensureNotificationChannel()


        val message = when(lockType) {
            "standard_extra_tile" -> R.string.s_modes_standard
            "dark_extra_tile" -> R.string.s_modes_dark
            "frame_extra_tile" -> R.string.s_modes_frame
            "delay_extra_tile" -> R.string.s_modes_delay
            else -> R.string.s_modes_standard
        }

        val builder = NotificationCompat.Builder(this, "Lock.")
            .setSmallIcon(R.drawable.ic_notification_lock)
            .setContentText(getString(message))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setColor(resources.getColor(R.color.colorAccent))


        val notification = builder.build()

        NotificationManagerCompat.from(this).notify(NOTIF_ID, notification)

        return notification
    }

    fun ensureNotificationChannel() {

        // Notification channels exist only from Android O, so earlier versions skip channel
        // creation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val systemService = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelName = getString(R.string.app_name)
        val notificationDescription = getString(R.string.app_name)
        // This id must match the "Lock." id passed to NotificationCompat.Builder.
        val channel = NotificationChannel("Lock.", channelName, NotificationManager.IMPORTANCE_LOW)

        channel.description = notificationDescription
        channel.setSound(null, null)
        channel.setShowBadge(false)

        systemService.createNotificationChannel(channel)
    }
}
