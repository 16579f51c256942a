/*
 * Top-level helpers shared by activities, fragments and services: locale setup from stored
 * preferences, material dialogs, starting the main service and sub screens, date arithmetic,
 * console logging, view visibility, unit conversion and small checks. Each Fragment overload only
 * forwards to its host activity's overload, so the behaviour lives in the Activity versions.
 * Locale setup and the temporary flag both read the "sPref" preferences file. navigateTo sets the
 * finish-lock flag through setTemporaryFlag before starting the sub screen. None of these
 * functions keep state of their own.
 */
package app.base.apps

import android.app.Activity
import android.app.KeyguardManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.prefs.MiscPrefs
import com.android.billingclient.api.Purchase
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.lock.MainService
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Sets a flag for one second, e.g. while switching to another screen
fun setTemporaryFlag(context: Context) {
    val sPref = context.getSharedPreferences("sPref", 0)
    MiscPrefs(sPref).apply {
        setFinishLocked(true)
        // Handler() binds to the calling thread's looper, so call this from a thread with a
        // looper, normally the main thread; each call schedules its own reset 1000 ms later.
        Handler().postDelayed({ setFinishLocked(false) }, 1000L)
    }
}

fun AppCompatActivity.setLanguage() {
    val sPref = getSharedPreferences("sPref", 0)
    // Builds the default from the system locale, e.g. "en_US" gives "en" plus "US" = "enUS", while
    // "de" throws on substring(3, 5) and falls back to just "de".
    val def = Locale.getDefault().toString().substring(0, 2) +
            try {
                Locale.getDefault().toString().substring(3, 5)
            } catch (e: Exception) {
                ""
            }
    val appLocale = sPref.getString("main_language", def) ?: def
    // Any length other than four, such as a two-letter code, is used whole as the language with an
    // empty country.
    var language = appLocale
    var country = ""
    // Stored as language followed by country, e.g. "enUS"
    if (appLocale.length == 4) {
        language = appLocale.substring(0, 2)
        country = appLocale.substring(2, 4)
    }
    // Copies the current configuration rather than editing it in place, then pushes the new locale
    // into this activity's resources, so strings loaded afterwards use it.
    val conf = Configuration(resources.configuration)
    conf.setLocale(Locale(language, country))
    resources.updateConfiguration(conf, resources.displayMetrics)
}

fun Activity.showEnableNotificationDialog(
    onSettings: (() -> Unit)?,
    onCancel: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    val builder = MaterialAlertDialogBuilder(this, R.style.myDialog)
    // Settings runs onSettings and then dismisses, which also fires onDismiss; back or an outside
    // touch runs onCancel and then onDismiss as well.
    builder
        .setTitle(R.string.s_notification_alert_title)
        .setMessage(R.string.s_notification_alert_message)
        .setPositiveButton(R.string.settings) { dialog, which ->
            onSettings?.invoke()
            dialog.dismiss()
        }
        .setNegativeButton(R.string.cancel, CancelClickListener)
        .setOnCancelListener { onCancel?.invoke() }
        .setOnDismissListener { onDismiss?.invoke() }
        .create()
        .show()
}

fun Fragment.showEnableNotificationDialog(
    onSettings: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    requireActivity().showEnableNotificationDialog(onSettings, onCancel, onDismiss)
}

fun Activity.showDisableNotificationDialog(
    onShakeDisable: () -> Unit,
    onNotificationEnable: () -> Unit,
    onAccEnable: () -> Unit,
    onCancel: () -> Unit
) {
    // Only cancellation is reported besides the three buttons; there is no dismiss callback here,
    // and the buttons don't dismiss explicitly.
    MaterialAlertDialogBuilder(this, R.style.notificationDialog)
        .setTitle(R.string.disable_notification_dialog_title)
        .setMessage(R.string.disable_notification_dialog_message)
        .setPositiveButton(R.string.disable_notification_dialog_btn_shake) { dialog, which ->
            onShakeDisable.invoke()
        }
        .setNegativeButton(R.string.disable_notification_dialog_btn_notification) { dialog, which ->
            onNotificationEnable.invoke()
        }
        .setNeutralButton(R.string.disable_notification_dialog_acc) { dialog, which ->
            onAccEnable.invoke()
        }
        .setOnCancelListener { onCancel.invoke() }
        .show()
}

fun Fragment.showDisableNotificationDialog(
    onShakeDisable: () -> Unit,
    onNotificationEnable: () -> Unit,
    onAccEnable: () -> Unit,
    onCancel: () -> Unit
) {
    requireActivity().showDisableNotificationDialog(
        onShakeDisable,
        onNotificationEnable,
        onAccEnable,
        onCancel
    )
}

fun Activity.startMainService(extra: String) {
    val intent = Intent(this, MainService::class.java)
    // The extra is stored as a boolean key set to true, so the key name itself carries the
    // request.
    intent.putExtra(extra, true)
    DeviceUtils.startServiceCompat(this, intent)
}

fun Fragment.startMainService(extra: String) {
    activity?.startMainService(extra)
}

fun Activity.navigateTo(destination: SubScreenActivity.SubScreenDestination) {
    // The flag is set before starting the activity so the one-second finish lock covers the
    // switch; the destination travels as its toString() under "sub_screen_destination".
    setTemporaryFlag(this)
    startActivity(
        Intent(this, SubScreenActivity::class.java)
            .putExtra(
                "sub_screen_destination",
                destination.toString()
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Fragment.navigateTo(destination: SubScreenActivity.SubScreenDestination) {
    requireActivity().navigateTo(destination)
}

/**
 * Calendar.add carries into larger fields, e.g. day 30 of a 31-day month plus 3 gives day 2 of the
 * next month; negative counts go back, using the default time zone.
 */
fun Date.addDays(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, days)
    return calendar.time
}

/**
 * Month addition clamps the day to the target month's length, e.g. day 31 plus one month lands on
 * day 30 of a 30-day month.
 */
fun Date.addMonths(months: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.MONTH, months)
    return calendar.time
}

fun Date.addYear(countYears: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.YEAR, countYears)
    return calendar.time
}

/**
 * These print to standard output with a tag prefix; the my_log forms add the receiver's simple
 * class name.
 */
inline fun Activity.mDebug(message: String) {
    println("my_debug: $message")
}

inline fun Activity.mException(e: Exception) {
    println("my_debug ERROR: $e")
    println("my_log ${this::class.java.simpleName} ERROR: $e")
}

inline fun Activity.mLog(message: String) {
    println("my_log ${this::class.java.simpleName}: $message")
}

inline fun Service.mDebug(message: String) {
    println("my_debug: $message")
}

inline fun Service.mException(e: Exception) {
    println("my_debug ERROR: $e")
    println("my_log ${this::class.java.simpleName} ERROR: $e")
}

inline fun Service.mLog(message: String) {
    println("my_log ${this::class.java.simpleName}: $message")
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeGone() {
    this.visibility = View.GONE
}

val View.isVisible: Boolean
 get() {
     return this.visibility == View.VISIBLE
 }

/**
 * True for both INVISIBLE and GONE, whereas isGone is true only for GONE.
 */
val View.isNotVisible: Boolean
    get() {
        return !isVisible
    }
val View.isGone: Boolean
get() { return this.visibility == View.GONE }

/**
 * Uses the system display density and truncates toward zero, e.g. 10 dp at density 2.75 gives
 * 27.5, so 27 px.
 */
fun dpToPx(dp: Int): Int {
return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Truncation makes round trips lossy, e.g. 27 px at density 2.75 gives 9.8, so 9 dp rather than
 * 10.
 */
fun pxToDp(px: Int): Int {
return (px / Resources.getSystem().displayMetrics.density).toInt()
}

fun toDate(milliseconds: Long): Date {
return Date(milliseconds)
}

fun Date.getSimpleDate(): String {
// Formats with the default locale's short date style.
return DateFormat.getDateInstance(DateFormat.SHORT).format(this)
}

/**
 * True when KeyguardManager returns a non-null confirm-credential intent.
 */
inline fun Service.credentialsAvailable(): Boolean = (
getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
).createConfirmDeviceCredentialIntent("", "") != null

inline fun Service.getSecureId(): String =
Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

inline fun AppCompatActivity.getSecureId(): String =
Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

/**
 * Runs in lifecycleScope, so the delay and the block are cancelled when the activity is destroyed;
 * dispatcher picks the thread for block, and the returned Job can cancel it sooner.
 */
fun AppCompatActivity.delayOnLifecycle(
delay: Long,
dispatcher: CoroutineDispatcher = Dispatchers.Main,
block: () -> Unit
): Job = lifecycleScope.launch {
withContext(dispatcher) {
kotlinx.coroutines.delay(delay)
block()
}
}

inline fun Purchase.getState() =
    JSONObject(this.originalJson).getInt("purchaseState")

fun View.disableSaveState() {
    isSaveEnabled = false
    // Recurses through every descendant, so no view in the subtree saves or restores its state.
    if (this is ViewGroup) forEach { it.disableSaveState() }
}

inline fun isValidEmail(target: CharSequence?): Boolean =
    !(target == null || target.isEmpty()) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
