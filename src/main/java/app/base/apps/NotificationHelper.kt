/*
 * Builds and posts the app's notifications, drawing every string from a context localized to the
 * language in MainPrefs. The info prompts open MainActivity with a flag extra, except the
 * picture-in-picture prompt, which opens system settings. These prompts go through
 * showNotification, which makes sure the "Info" channel exists before posting. The persistent lock
 * notification comes from buildLockNotification. It picks a normal or silent channel from
 * preferences and posts under LOCK_NOTIFICATION, the same id cancelNotification removes. Its tap
 * and action route back to MainService through PendingIntents that carry distinct request codes
 * and extras.
 */
package app.base.apps

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import app.base.prefs.MainPrefs
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.lock.MainService
import com.melmerix.odaru.voicetouchlock.settings.MainActivity
import java.lang.reflect.InvocationTargetException
import java.util.Locale

class NotificationHelper(val context: Context, val mainPref: MainPrefs) {

    /**
     * Only on API 26 and later. Creating an existing channel again keeps the importance it first
     * got, so changing IMPORTANCE_HIGH here does not affect devices that already have the channel.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                val name = context.getString(R.string.app_name)
                val description = context.getString(R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channelId = INFO_NOTIFICATION_CHANNEL
                val channel = NotificationChannel(channelId, name, importance)
                channel.description = description
                this.createNotificationChannel(channel)
            }
        }
    }

    fun createLocalizedContext(): Context {
        val config = Configuration(context.resources.configuration)
        val language = mainPref.language
        // Only the language part of the preference is used here, unlike createLocaleContext, which
        // also splits off a country.
        config.setLocale(Locale(language))
        return context.createConfigurationContext(config)
    }

    fun getPendingIntentFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // FLAG_IMMUTABLE only exists from API 23. FLAG_UPDATE_CURRENT replaces the extras of
            // an existing PendingIntent with the same request code.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
    }

    fun getNotificationPendingIntent(): PendingIntent {
        // Request code 1 keeps this tap intent apart from the action intent that uses code 2, even
        // though both target MainService.
        return PendingIntent.getService(
                context, 1,
                Intent(context, MainService::class.java).putExtra("notification_extra", true),
                getPendingIntentFlags())
    }


    fun getModeName(context: Context): String {
        return with(context.resources) {
            val modeName = arrayOf(
                getString(R.string.s_modes_standard),
                getString(R.string.s_modes_frame),
                getString(R.string.s_modes_dark),
                getString(R.string.s_modes_delay),
                getString(R.string.s_modes_panel)
            )
            // The array order must match the mode indices, so mainModeIndex has to be 0 to 4 or
            // the lookup throws ArrayIndexOutOfBoundsException.
            modeName[mainPref.mainModeIndex]
        }
    }

    fun getStandardPendingIntent(): PendingIntent {
        return PendingIntent.getService(
                context, 2,
                Intent(context, MainService::class.java).putExtra("standard_from_notification_extra", true),
                getPendingIntentFlags())
    }

    fun cancelNotification() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(LOCK_NOTIFICATION)
    }

    /**
     * Each prompt uses its own request code (124 to 126, 128) and its own notification id (14230
     * to 14232, 14235). Each prompt therefore replaces only its earlier copy.
     */
    fun showPurchaseNotification() {
        val intent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP brings an existing MainActivity instance to the front instead of stacking
            // another, and the boolean extra tells it which prompt was tapped.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("purchase_extra", true)
        }

        val pendingIntent = PendingIntent.getActivity(context, 124, intent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else PendingIntent.FLAG_IMMUTABLE)

        val localContext = createLocalizedContext()
        val title = localContext.getString(R.string.premium_title)
        val message = localContext.getString(R.string.premium_message)
        val tap = localContext.getString(R.string.tap_here)
        // The big-text style shows both lines when expanded, while the collapsed view shows the
        // same joined text.
        val long = "$message\n$tap"

        showNotification(14230, pendingIntent, title, long,
            NotificationCompat.BigTextStyle().bigText(long))
    }

    fun showAccessibilityNotification() {
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("add_to_acc_extra", true)
        }

        val pendingIntent = PendingIntent.getActivity(context, 125, intent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else PendingIntent.FLAG_IMMUTABLE)

        val localContext = createLocalizedContext()
        val title = localContext.getString(R.string.acc_title)
        val message = localContext.getString(R.string.acc_message)
        val tap = localContext.getString(R.string.tap_here)
        val long = "$message\n$tap"

        showNotification(14231, pendingIntent, title, long,
                NotificationCompat.BigTextStyle().bigText(long))
    }

    fun showFeedbackNotification() {
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("feedback_extra", true)
        }

        val pendingIntent = PendingIntent.getActivity(context, 126, intent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else PendingIntent.FLAG_IMMUTABLE)

        val localContext = createLocalizedContext()
        val title = localContext.getString(R.string.bug_title)
        val message = localContext.getString(R.string.bug_notification)

        showNotification(14232, pendingIntent, title, message,
                NotificationCompat.BigTextStyle().bigText(message))
    }

    fun showPipNotification() {
        // Launched from a notification rather than an activity, so the settings screen needs
        // FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val pendingIntent = PendingIntent.getActivity(context, 128, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

        val localContext = createLocalizedContext()
        val title = localContext.getString(R.string.s_secure_pip)
        val message = localContext.getString(R.string.s_secure_pip_summary)

        showNotification(14235, pendingIntent, title, message,
                NotificationCompat.BigTextStyle().bigText(message))
    }

    fun showNotification(
            notificationId: Int,
            pendingIntent: PendingIntent,
            title: String,
            text: String,
            style: NotificationCompat.Style?
    ) {
        val localContext = createLocalizedContext()
        // Called before every post because on API 26 and later a notification sent to a missing
        // channel is not shown.
        createNotificationChannel()
        val notification = NotificationCompat.Builder(localContext, INFO_NOTIFICATION_CHANNEL)
            .setSmallIcon(R.drawable.mic_info)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setColor(localContext.resources.getColor(R.color.colorAccent))
            .setContentIntent(pendingIntent)

        if (style != null) notification.setStyle(style)

        NotificationManagerCompat.from(localContext).notify(notificationId, notification.build())
    }


    fun isMiuiRom(): Boolean {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Passing
            // the Class object as the receiver works because get is static. The instance argument
            // is then ignored.
            val prop = Class.forName("android.os.SystemProperties")
            val get = prop.getMethod("get", String::class.java)
            val code = get.invoke(prop, "ro.miui.ui.version.code")
            val name = get.invoke(prop, "ro.miui.ui.version.name")
            println("my_log ${javaClass.simpleName}: MIUI code $code; name $name")
            // Both properties must be non-empty and the manufacturer check must pass. Any
            // reflection failure falls through to false.
            return isXiaomiDevice() && code != null && name != null && code.toString().isNotEmpty() && name.toString().isNotEmpty()
        }catch (e: ClassNotFoundException) {
            e.printStackTrace()
            return false
        }catch (e: NoSuchMethodException) {
            e.printStackTrace()
            return false
        }catch (e: IllegalAccessException) {
            e.printStackTrace()
            return false
        }catch (e: InvocationTargetException) {
            e.printStackTrace()
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * ROOT locale keeps the lowercase conversion independent of the device language.
     */
    fun isXiaomiDevice() = "xiaomi" == Build.MANUFACTURER.lowercase(Locale.ROOT)

    fun buildLockNotification(): Notification {
        val silentMode = mainPref.isNotificationSilent
        // The silent preference picks both the channel id and its importance. Switching the
        // preference moves posts to a different channel instead of trying to alter an existing
        // one.
        val channelName = if (silentMode) SILENT_NOTIFICATION_CHANNEL else NOTIFICATION_CHANNEL

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)
            val description = context.getString(R.string.app_name)
            val importance = if (silentMode) NotificationManager.IMPORTANCE_MIN
                            else NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelName, name, importance)
            channel.description = description

            // A null sound keeps the persistent notification from making a sound on its channel.
            channel.setSound(null, null)
            channel.setShowBadge(false)

            with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                createNotificationChannel(channel)
            }
        }

        val localContext = createLocalizedContext()
        isXiaomiDevice()
        val contentTitle = localContext.getString(R.string.lock)

        val lockNotification = NotificationCompat.Builder(localContext, channelName)
                .setSmallIcon(R.drawable.ic_notification_lock)
                .setContentTitle(contentTitle)
                .setContentText(getModeName(localContext))
                .setPriority(if (silentMode) NotificationCompat.PRIORITY_MIN else NotificationCompat.PRIORITY_DEFAULT)
                .setCategory("service")
                .setAutoCancel(false)
                .setOngoing(true)
                .setShowWhen(false)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setColor(localContext.resources.getColor(R.color.colorAccent))
                .setContentIntent(getNotificationPendingIntent())
                .addAction(R.drawable.mic_standard_lock,
                    localContext.getString(R.string.s_modes_standard),
                    getStandardPendingIntent())
                .setStyle(MediaStyle().setShowActionsInCompactView(0))

        // The large icon is added only when isMiuiRom passes and the SDK is below 29.
        if (isMiuiRom() && Build.VERSION.SDK_INT < 29)
            lockNotification.setLargeIcon(BitmapFactory.decodeResource(localContext.resources, R.drawable.ic_notification))

        val notification = lockNotification.build()
        // The notification is both posted here and returned, and it reuses LOCK_NOTIFICATION, so
        // each call replaces the previous lock notification.
        NotificationManagerCompat.from(localContext).notify(LOCK_NOTIFICATION, notification)
        return notification
    }

    companion object Defaults {
        /**
         * Channel ids persist on the device once created. Renaming one creates a new channel
         * instead of updating the old.
         */
        const val INFO_NOTIFICATION_CHANNEL = "Info"
        const val NOTIFICATION_CHANNEL = "LMT"
        const val SILENT_NOTIFICATION_CHANNEL = "LMT Silent"

        /**
         * Shared by buildLockNotification and cancelNotification, and distinct from the ids that
         * the info prompts post under.
         */
        const val LOCK_NOTIFICATION = 326911778
    }
}
