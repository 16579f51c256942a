package app.base.apps

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity
import java.util.Date

// The other call shape of helpers defined in ExtensionFunctions.kt and ViewExtensionsKt.java: a
// receiver where those take a parameter, a parameter where they take a receiver. Each one hands
// on to the definition there.

fun View.fadeIn() = ViewExtensionsKt.fadeIn(this)

fun View.fadeOut(duration: Long = 300L, completion: (() -> Unit)? = null) =
    ViewExtensionsKt.fadeOut(this, duration, completion)

@JvmName("fadeInView")
fun fadeIn(view: View) = view.fadeIn()

fun fadeOut(view: View) = view.fadeOut()

fun makeVisible(view: View) = view.makeVisible()

fun makeGone(view: View) = view.makeGone()

fun disableSaveState(view: View) = view.disableSaveState()

fun Int.dpToPx(): Int = dpToPx(this)

val Int.dpToPx: Int
    get() = dpToPx(this)

fun Int.pxToDp(): Int = pxToDp(this)

fun Long.toDate(): Date = toDate(this)

fun getSimpleDate(date: Date): String = date.getSimpleDate()

fun setLanguage(activity: AppCompatActivity) = activity.setLanguage()

fun startMainService(activity: Activity, extra: String) = activity.startMainService(extra)

fun navigateTo(fragment: Fragment, destination: SubScreenActivity.SubScreenDestination) =
    fragment.navigateTo(destination)

fun mLog(activity: Activity, message: String) = activity.mLog(message)

fun mLog(service: Service, message: String) = service.mLog(message)

fun mDebug(service: Service, message: String) = service.mDebug(message)

fun mException(service: Service, e: Exception) = service.mException(e)
