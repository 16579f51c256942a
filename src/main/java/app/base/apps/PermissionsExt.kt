package app.base.apps

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

// Receiver forms of the helpers in PermissionsKt.kt, for callers inside a fragment or an
// activity. Each one hands on to the definition there.

fun Fragment.isAccessibilityEnabledForFragment() = isAccessibilityEnabledForFragment(this)

fun Fragment.canFragmentDrawOverlays() = canFragmentDrawOverlays(this)

fun Fragment.hasUsageStatsForFragment() = hasUsageStatsForFragment(this)

fun Fragment.isIgnoringBatteryOptimizationsForFragment() = isIgnoringBatteryOptimizationsForFragment(this)

fun Fragment.isNotificationEnabledForFragment() = isNotificationEnabledForFragment(this)

fun Fragment.openAccessibilityPermissionFromFragment() = openAccessibilityPermissionFromFragment(this)

fun Fragment.openUsageStatsPermissionFromFragment(callback: (() -> Unit)?) =
    openUsageStatsPermissionFromFragment(this, callback)

fun Fragment.openBatteryOptimisationSettingsFromFragment(callback: (() -> Unit)? = null) =
    openBatteryOptimisationSettingsFromFragment(this, callback)

fun Fragment.openGrantAccessDialog(extra: String = "acc_required_extra") = openGrantAccessDialog(this, extra)

fun AppCompatActivity.canActivityDrawOverlays() = canActivityDrawOverlays(this)

fun Activity.isNotificationEnabledForActivity() = isNotificationEnabledForActivity(this)
