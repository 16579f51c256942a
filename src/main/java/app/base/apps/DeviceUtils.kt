/*
 * Holds device checks and start-up helpers as top-level functions, with the DeviceUtils object
 * re-exposing them as static calls. The checks cover fingerprint readiness, running services,
 * whether AccService is switched on in the accessibility settings, and overlay permission. Two
 * helpers build a configuration context for a chosen locale and orientation, and start a service.
 * Starting a service needs overlay permission first, and MainPrefs in the "sPref" file then
 * decides between a foreground start and a plain start. No state is kept between calls.
 */
package app.base.apps

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.base.prefs.MainPrefs
import com.melmerix.odaru.voicetouchlock.services.AccService
import java.util.Locale

/**
 * Both conditions must hold, so a sensor with no enrolled prints gives false, and a null context
 * gives false without touching the fingerprint manager.
 */
fun isFingerprintReady(context: Context?): Boolean {
    context?.let { return FingerprintManagerCompat.from(it).isHardwareDetected() && FingerprintManagerCompat.from(it).hasEnrolledFingerprints() }
    return false
}

fun Context.logScreenSize() {
    val displayMetrics = resources.displayMetrics
    // Pixels divided by density give dp; for example, 1080 px at density 2.625 prints about 411.4.
    val width = displayMetrics.widthPixels / displayMetrics.density
    val height = displayMetrics.heightPixels / displayMetrics.density

    println("my_debug: screen size DP: $width $height")
}

/**
 * Compares the class's fully qualified name with each running service's class name, so a match
 * depends on the name alone. On newer platform versions this list holds only the caller's own
 * services.
 */
fun isServiceActive(context: Context, serviceClass: Class<*>): Boolean {
    val manager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    if (manager != null) {
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
    }
    return false
}

fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
    val activityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) return true
    }
    return false
}

fun Context?.isAccessibilityServiceEnabled(): Boolean {
    this?.let {
        val expectedComponentName = ComponentName(it, AccService::class.java)
        // The setting is a colon-separated list of flattened component names, such as
        // "pkg/pkg.A:pkg/pkg.AccService", and is null when no service is enabled.
        val enabledServicesSetting = Settings.Secure.getString(it.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        val colonSplitter = TextUtils.SimpleStringSplitter(':')
        colonSplitter.setString(enabledServicesSetting)

        while (colonSplitter.hasNext()) {
            val componentNameString = colonSplitter.next()
            // A malformed entry unflattens to null and is skipped rather than ending the search.
            val enabledService = ComponentName.unflattenFromString(componentNameString)
            if (enabledService != null && enabledService == expectedComponentName)
                return true
        }
    }

    return false
}

fun Context.createLocaleContext(lan: String, portrait: Boolean): Context {
    var language = lan
    var country = ""
    // a four-letter code holds the language followed by the country
    if (language.length == 4) {
        country = language.substring(2, 4)
        language = language.substring(0, 2)
    }

    val res = resources
    val config = Configuration(res.configuration)
    config.setLocale(Locale(language, country))

    // Forcing the orientation lets resources for the other orientation be loaded regardless of how
    // the device is held.
    config.orientation = if (portrait) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
    return createConfigurationContext(config)
}

fun Context?.canDrawOverlays(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                Settings.canDrawOverlays(this)
            else true
}


fun Context?.startServiceCompat(intent: Intent) {
    println("my_log mStartService: canDrawOverlay " + canDrawOverlays())
    if (this == null) return
    // Returns without starting anything when the context is null or overlay permission is missing,
    // so callers get no signal that the start was skipped.
    if (!canDrawOverlays()) return
    val preferences = getSharedPreferences("sPref", Context.MODE_PRIVATE)
    val mainPref = MainPrefs(preferences)
    // The popup preference chooses a foreground start, which obliges the started service to post a
    // foreground notification promptly.
    if (mainPref.canShowNotificationPopup()) startForegroundService(intent)
    else startService(intent)
}

/**
 * The helpers above under the object name their callers use, e.g. DeviceUtils.startServiceCompat(
 * context, intent), from Java and Kotlin alike.
 */
object DeviceUtils {
    @JvmStatic
    fun isAccessibilityServiceEnabled(context: Context?) = context.isAccessibilityServiceEnabled()

    @JvmStatic
    fun isFingerprintReady(context: Context?) = app.base.apps.isFingerprintReady(context)

    /**
     * True when the device has a fingerprint sensor, enrolled or not. A null context gives false.
     */
    @JvmStatic
    fun isFingerprintSupported(context: Context?) =
        context != null && FingerprintManagerCompat.from(context).isHardwareDetected()

    @JvmStatic
    fun isServiceActive(context: Context, serviceClass: Class<*>) = app.base.apps.isServiceActive(context, serviceClass)

    @JvmStatic
    fun isServiceRunning(serviceClass: Class<*>, context: Context) = app.base.apps.isServiceRunning(serviceClass, context)

    @JvmStatic
    fun logScreenSize(context: Context) = context.logScreenSize()

    @JvmStatic
    fun startServiceCompat(context: Context?, intent: Intent) = context.startServiceCompat(intent)
}
