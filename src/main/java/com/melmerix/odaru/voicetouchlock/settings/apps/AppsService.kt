/*
 * Polls usage stats once a second on a background coroutine to find the most recently used app,
 * and starts or stops the lock service MainService to match. onCreate injects dependencies and
 * then starts the polling loop. Each tick calls updateState, which gets the newest app from
 * queryCurrentApp. When the package changes, updateState stops the lock service if it was running,
 * or starts it if the new package matches a selected app. serviceStarted is shared by both paths
 * so each start or stop runs once per change, and onDestroy cancels the job to end the loop.
 */
package com.melmerix.odaru.voicetouchlock.settings.apps

import android.app.Service
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.base.apps.DeviceUtils
import app.base.apps.FeatureFlags
import app.base.apps.NotificationHelper
import app.base.apps.mLog
import app.base.prefs.MainPrefs
import com.melmerix.odaru.voicetouchlock.lock.MainService
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppsService : Service() {
    /**
     * Parent job of the polling coroutine. Cancelling it ends the loop, and a cancelled Job cannot
     * take new children, so startAppsTracking replaces it.
     */
    private var scope = SupervisorJob()

    /**
     * Set by startLockService and cleared by stopLockService. Both check it first, so repeated
     * calls do nothing.
     */
    private var serviceStarted = false

    @Inject
    lateinit var mainPref: MainPrefs
    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Starts with an empty package, so the first app that is found counts as a change.
     */
    private var currentUsage = UsageObject("", 0L)

    data class UsageObject(val pack: String, val lastTimeUsed: Long)

    private fun updateState() {
        // A null result (no recent app, or this app on top) leaves all state unchanged.
        val newUsage = queryCurrentApp() ?: return
        if (currentUsage.pack != newUsage.pack || currentUsage.lastTimeUsed != currentUsage.lastTimeUsed) {
            currentUsage = newUsage
            // While the lock service runs, any change of package stops it, even a switch to
            // another listed app. A later tick can then start it again.
            if (serviceStarted) {
                stopLockService()
            } else if (!serviceStarted && isAppInLockList(newUsage.pack)) {
                startLockService()
            }
        }
    }

    private fun queryCurrentApp(): UsageObject? {
        val time = System.currentTimeMillis()
        val usageEvents = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        // Only apps used in the last 1000 ms are returned. An empty list leads to the null return
        // below.
        var stats: List<UsageStats> = usageEvents.queryUsageStats(UsageStatsManager.INTERVAL_BEST, time - 1000, time)

        try {
            // The comparator puts the newest lastTimeUsed first, so index 0 is the app used most
            // recently.
            stats = stats.sortedWith(LastUsedComparator())
        } catch (e: Exception) {
            // On failure the unsorted list is used
        }

        var currentTopApp: UsageStats? = null
        if (stats.isNotEmpty()) {
            currentTopApp = stats[0]
        }
        currentTopApp ?: return null

        // package of this app
        if (currentTopApp.packageName == this.packageName) {
            return null
        }

        return UsageObject(currentTopApp.packageName, currentTopApp.lastTimeUsed)
    }

    private fun isAppInLockList(pack: String): Boolean {
        // This is a substring match. A selected name "com.a" also matches "com.a.b". Entries with
        // a null packageName are skipped.
        return mainPref.selectedApps.any {
            val name = it.packageName
            name != null && pack.contains(name)
        }
    }

    private fun startAppsTracking() {
        // Ends any earlier loop so that only one polling coroutine runs at a time.
        scope.cancel()
        scope = SupervisorJob()

        CoroutineScope(Dispatchers.Default + scope).launch {
            // Runs until the job is cancelled. The delay call is where cancellation takes effect.
            while (true) {
                delay(1000)
                updateState()
            }
        }
    }

    private fun stopAppsTracking() {
        scope.cancel()
    }

    override fun onCreate() {
        // mainPref and notificationHelper must be injected before the polling loop reads them.
        AndroidInjection.inject(this)
        super.onCreate()
        startAppsTracking()
    }

    override fun onDestroy() {
        println("my_debug: AppsService onDestroy")
        stopAppsTracking()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the system kills the service, it recreates it, and onCreate then starts tracking
        // again.
        return START_STICKY
    }

    private fun startLockService() {
        if (serviceStarted) return
        mLog("startService")
        serviceStarted = true
        FeatureFlags.isDarkEnabled = false

        val serviceIntent = Intent(this, MainService::class.java)
        serviceIntent.putExtra("no_destroy_extra", true)
        DeviceUtils.startServiceCompat(this, serviceIntent)
    }

    private fun stopLockService() {
        if (!serviceStarted) return
        mLog("stopService")
        serviceStarted = false
        FeatureFlags.let { featureFlags ->
            if (featureFlags.isLockEnabled) {
                featureFlags.isDarkEnabled = true
            } else {
                stopService(Intent(this, MainService::class.java))
                notificationHelper.cancelNotification()
            }
        }
    }
}
