/*
 * Checks and requests special Android permissions for activities, fragments and services: drawing
 * overlays, usage access, writing system settings, accessibility, battery optimisation exemption
 * and notifications. Most open* functions start the matching system settings screen and then poll
 * the grant state. When the grant is seen, they relaunch the calling activity so the user lands
 * back in the app, and the usage and battery flows then run an optional callback. Polling uses a
 * main-thread Handler or a java.util.Timer. It ends after a fixed number of checks or once the
 * activity is destroyed or resumed. Fragment wrappers for the open* functions resolve the host
 * activity and only proceed when it is an AppCompatActivity.
 */
@file:JvmName("PermissionsKt")

package app.base.apps

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.melmerix.odaru.voicetouchlock.settings.GrantAccActivity
import java.util.Timer
import java.util.TimerTask

fun openNotificationPermissionFromFragment(fragment: Fragment) {
	if (fragment.activity != null && fragment.activity is AppCompatActivity)
		openNotificationPermission(fragment.activity as AppCompatActivity)
}

fun openOverlayPermission(activity: AppCompatActivity) {
	// Below API 23 overlays need no runtime grant, and canActivityDrawOverlays reports true there,
	// so no screen is opened.
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
	setTemporaryFlag(activity)
	val intent = Intent(
				Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.applicationContext.packageName)
			)
	activity.startActivity(intent)
	// let it try for 20 seconds
	var tries = 0
	val handler = Handler(Looper.getMainLooper())
	// The first check runs 1000 ms after launch and then every 200 ms. The check with tries = 101
	// stops, about 1000 + 100 × 200 = 21000 ms after launch.
	handler.postDelayed(object : Runnable {
		override fun run() {
			tries++
			if (canActivityDrawOverlays(activity)) {
				// re-bring the activity to front
				returnToThisActivity(activity)
			} else {
				// Polling also ends, without relaunching, once the activity is destroyed or
				// resumed again, for example after the user comes back from settings on their own;
				// the empty branch simply skips the reschedule.
				if (tries > 100 || activity.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.lifecycle.currentState == Lifecycle.State.RESUMED);
				else handler.postDelayed(this, 200)
			}
		}
	}, 1000)
}

fun openOverlayPermissionFromFragment(fragment: Fragment) {
	val activity = fragment.activity
	if (activity != null && activity is AppCompatActivity) openOverlayPermission(activity)
}

/**
 * The callback runs only when access is seen within the polling window, 500 ms after the activity
 * is relaunched; on timeout or an early stop it is never called.
 */
fun openUsageStatsPermission(activity: AppCompatActivity, callback: (() -> Unit)?) {
	activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
	// let it try for 20 seconds
	var tries = 0
	val handler = Handler(Looper.getMainLooper())
	handler.postDelayed(object : Runnable {
		override fun run() {
			tries++
			if (hasUsageStatsForActivity(activity)) {
				// re-bring the activity to front
				returnToThisActivity(activity)
				handler.postDelayed(object : Runnable {
					override fun run() {
						callback?.invoke()
					}
				}, 500)
			} else {
				if (tries > 100 || activity.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.lifecycle.currentState == Lifecycle.State.RESUMED);
				else handler.postDelayed(this, 200)
			}
		}
	}, 1000)
}

fun openUsageStatsPermissionFromFragment(fragment: Fragment, callback: (() -> Unit)?) {
	if (fragment.activity is AppCompatActivity) {
		val activity = fragment.activity as AppCompatActivity
		openUsageStatsPermission(activity, callback)
	}
}

fun openWriteSettingsPermission(activity: AppCompatActivity) {
	setTemporaryFlag(activity)
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
		activity.startActivity(intent)
		var count = 0
		// Timer(false) runs the task on its own non-daemon thread, so the grant check and
		// startActivity happen off the main thread. The first run is after 1000 ms, then one every
		// 200 ms.
		val timer = Timer(false)
		timer.schedule(object : TimerTask() {
			override fun run() {
				count++
				if (canActivityWriteSettings(activity)) {
					// Cancelling before the relaunch keeps later ticks from starting the activity
					// again.
					timer.cancel()
					// re-bring the activity to front
					val intent = Intent(activity, activity::class.java).addFlags(
								Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
										Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
							)
					activity.startActivity(intent)
				} else {
					// The run with count = 76 is the last, at 1000 + 75 × 200 = 16000 ms.
					if (count > 75 || activity.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.lifecycle.currentState == Lifecycle.State.RESUMED)
						timer.cancel()
				}
			}
		}, 1000, 200)
	} else {
		// Below API 23, WRITE_SETTINGS is requested as an ordinary runtime permission with request
		// code 0.
		ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_SETTINGS), 0)
	}
}

fun returnToThisActivity(activity: Activity) {
	// Starts the caller's own activity class with these flags to bring the app back in front of
	// the settings screen after a grant.
	val intent = Intent(activity, activity::class.java).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
						Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
			)
	activity.startActivity(intent)
}

fun isAccessibilityEnabledForActivity(activity: Activity): Boolean {
	return DeviceUtils.isAccessibilityServiceEnabled(activity)
}

fun isAccessibilityEnabledForService(service: Service): Boolean {
	return DeviceUtils.isAccessibilityServiceEnabled(service)
}

fun isAccessibilityEnabledForFragment(fragment: Fragment): Boolean {
	return DeviceUtils.isAccessibilityServiceEnabled(fragment.requireContext())
}

/**
 * Below API 23 overlays are allowed without a grant, so these checks report true.
 */
fun canServiceDrawOverlays(service: Service) =
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(service) else true

fun canActivityDrawOverlays(activity: AppCompatActivity) =
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(activity) else true

fun canFragmentDrawOverlays(fragment: Fragment) =
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(fragment.requireContext()) else true

/**
 * API 23 is M; older versions fall back to the normal WRITE_SETTINGS permission check.
 */
fun canActivityWriteSettings(activity: AppCompatActivity) =
	(if (Build.VERSION.SDK_INT >= 23) Settings.System.canWrite(activity) else ContextCompat.checkSelfPermission(
				activity, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED)

/**
 * Before API 23 a fragment without a host activity reports false.
 */
fun canFragmentWriteSettings(fragment: Fragment) =
	(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.System.canWrite(fragment.context) else if (fragment
			.activity != null) ContextCompat.checkSelfPermission(
		fragment.activity!!, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED else false)

fun hasUsageStatsForActivity(activity: Activity): Boolean {
	return hasUsageStats(activity.applicationContext)
}

/**
 * Performs the same check as hasUsageStats, using the service as the Context.
 */
fun hasUsageStatsForService(service: Service): Boolean {
	val appOps = service.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
	// The unsafeCheckOpNoThrow call is used only above API 29 (Q); API 29 itself and older use
	// checkOpNoThrow.
	val mode: Int = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
		appOps.unsafeCheckOpNoThrow(
					AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), service.packageName)
	} else {
		appOps.checkOpNoThrow(
					AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), service.packageName)
	}
	return mode == AppOpsManager.MODE_ALLOWED
}

fun hasUsageStats(context: Context): Boolean {
	val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
	val mode: Int = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
		appOps.unsafeCheckOpNoThrow(
					AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
	} else {
		appOps.checkOpNoThrow(
					AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
	}
	// Only MODE_ALLOWED counts as granted, so MODE_DEFAULT and MODE_IGNORED both read as false.
	return mode == AppOpsManager.MODE_ALLOWED
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
fun hasUsageStatsForFragment(fragment: Fragment): Boolean {
	return hasUsageStatsForActivity(fragment.requireActivity())
}

fun isIgnoringBatteryOptimizationsForActivity(activity: Activity): Boolean {
	return isIgnoringBatteryOptimizations2(activity.applicationContext)
}

fun isIgnoringBatteryOptimizations2(context: Context): Boolean {
	var isIgnoring = true
	// Before API 23 there is no battery optimisation, so the default true stands.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
		isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.packageName)
	}
	return isIgnoring
}

fun isIgnoringBatteryOptimizationsForFragment(fragment: Fragment): Boolean {
	return isIgnoringBatteryOptimizationsForActivity(
		fragment.requireActivity())
}

fun isNotificationEnabledForActivity(activity: Activity) = NotificationManagerCompat.from(activity).areNotificationsEnabled()

fun isNotificationEnabledForActivityCompat(activity: AppCompatActivity) = NotificationManagerCompat.from(activity).areNotificationsEnabled()

fun isNotificationEnabledForFragment(fragment: Fragment) = NotificationManagerCompat.from(fragment.requireContext())
	.areNotificationsEnabled()

fun openAccessibilityPermission(activity: AppCompatActivity) {
	setTemporaryFlag(activity)
	activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
	// let it try for 20 seconds
	var tries = 0
	val handler = Handler(Looper.getMainLooper())
	handler.postDelayed(object : Runnable {
		override fun run() {
			tries++
			if (isAccessibilityEnabledForActivity(activity)) {
				// re-bring the activity to front
				returnToThisActivity(activity)
			} else {
				if (tries > 100 || activity.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.lifecycle.currentState == Lifecycle.State.RESUMED);
				else handler.postDelayed(this, 200)
			}
		}
	}, 1000)
}

fun openAccessibilityPermissionFromFragment(fragment: Fragment) {
	if (fragment.activity != null && fragment.activity is AppCompatActivity) {
		val activity = fragment.activity as AppCompatActivity
		openAccessibilityPermission(activity)
	}
}

fun openBatteryOptimisationSettings(activity: AppCompatActivity, callback: (() -> Unit)?) {
	// Before API 23 there is nothing to request, so the callback runs at once.
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
		callback?.invoke()
		return
	}
	val intent = Intent()
	intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
	intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
	intent.data = Uri.parse("package:" + activity.packageName)
	activity.startActivity(intent)
	// let it try for 20 seconds
	var tries = 0
	val handler = Handler(Looper.getMainLooper())
	handler.postDelayed(object : Runnable {
		override fun run() {
			// Uses the same 1000 ms start, 200 ms period and 101-check limit as the overlay flow.
			tries++
			if (isIgnoringBatteryOptimizationsForActivity(activity)) {
				// re-bring the activity to front
				returnToThisActivity(activity)
				handler.postDelayed(object : Runnable {
					override fun run() {
						callback?.invoke()
					}
				}, 500)
			} else {
				// When polling stops this way, the callback is not run.
				if (tries > 100 || activity.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.lifecycle.currentState == Lifecycle.State.RESUMED);
				else handler.postDelayed(this, 200)
			}
		}
	}, 1000)
}

/**
 * requireActivity throws when the fragment is not attached, so this wrapper does not silently skip
 * a detached fragment.
 */
fun openBatteryOptimisationSettingsFromFragment(fragment: Fragment, callback: (() -> Unit)? = null) {
	if (fragment.requireActivity() is AppCompatActivity)
		openBatteryOptimisationSettings(fragment.requireContext() as AppCompatActivity, callback)
}

/**
 * The extra key defaults to acc_required_extra and always carries true.
 */
fun openGrantAccessDialog(fragment: Fragment, ACC_REQUIRED_EXTRA: String = "acc_required_extra") {
	fragment.startActivity(
		Intent(fragment.requireActivity(), GrantAccActivity::class.java).putExtra(
			ACC_REQUIRED_EXTRA, true
		)
	)
}

fun openNotificationPermission(activity: AppCompatActivity) {
	setTemporaryFlag(activity)
	val intent = Intent()
	// Opens this app's details page in system settings, addressed by a package URI built from the
	// package name.
	intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
	val uri = Uri.fromParts("package", activity.packageName, null)
	intent.data = uri
	activity.startActivity(intent)
	// let it try for 15 seconds
	var count = 0
	val timer = Timer(false)
	// Uses the same Timer schedule as the write-settings flow: a 1000 ms delay, a 200 ms period,
	// and the check with count = 76 ends it at 16000 ms.
	timer.schedule(object : TimerTask() {
		override fun run() {
			count++
			if (isNotificationEnabledForActivityCompat(activity)) {
				timer.cancel()
				// re-bring the activity to front
				val intent = Intent(activity, activity::class.java).addFlags(
						Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
								Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
					)
				activity.startActivity(intent)
			} else {
				if (count > 75 || activity.lifecycle.currentState == Lifecycle.State.DESTROYED || activity.lifecycle.currentState == Lifecycle.State.RESUMED)
					timer.cancel()
			}
		}
	}, 1000, 200)
}
