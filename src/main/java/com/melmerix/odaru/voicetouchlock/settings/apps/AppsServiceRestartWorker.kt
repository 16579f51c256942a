package com.melmerix.odaru.voicetouchlock.settings.apps

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Periodic work queued as "apps_worker" while app tracking is on: brings AppsService back through
 * RestartAppsService, which may start from the background as a foreground service.
 */
class AppsServiceRestartWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, RestartAppsService::class.java))
        return Result.success()
    }
}
