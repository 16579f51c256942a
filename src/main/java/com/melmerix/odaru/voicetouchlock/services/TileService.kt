package com.melmerix.odaru.voicetouchlock.services

import android.content.Intent
import androidx.core.content.ContextCompat
import app.base.prefs.MainPrefs

/**
 * The quick-settings tile. A click locks in the main mode through StartMainServiceService; adding
 * or removing the tile sets quickSettings, which the lock-modes tab lists.
 */
class TileService : android.service.quicksettings.TileService() {

    private val mainPref by lazy { MainPrefs(getSharedPreferences("sPref", MODE_PRIVATE)) }

    override fun onClick() {
        val lockType = when (mainPref.mainModeIndex) {
            1 -> "frame_extra_tile"
            2 -> "dark_extra_tile"
            3 -> "delay_extra_tile"
            else -> "standard_extra_tile"
        }
        ContextCompat.startForegroundService(this,
            Intent(this, StartMainServiceService::class.java).putExtra("lock_type", lockType))
    }

    override fun onTileAdded() {
        mainPref.isQuickSettings = true
    }

    override fun onTileRemoved() {
        mainPref.isQuickSettings = false
    }
}
