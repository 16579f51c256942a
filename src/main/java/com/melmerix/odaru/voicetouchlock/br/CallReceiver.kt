/*
 * Turns telephony call-state broadcasts into starts of MainService, filtered by two boolean
 * settings from the "sPref" preferences and by whether the screen is interactive. RINGING passes
 * only with the screen off and pref_call_pocket set, and OFFHOOK only with pref_call_ear set,
 * which also sets the FeatureFlags delay flag; both then send call_extra. IDLE always clears that
 * flag and sends call_unlock_extra.
 */
package com.melmerix.odaru.voicetouchlock.br

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.telephony.TelephonyManager
import app.base.apps.FeatureFlags
import app.base.apps.startServiceCompat
import com.melmerix.odaru.voicetouchlock.lock.MainService

/**
 * Receives phone call state changes and passes them to [MainService] as intent extras.
 */
class CallReceiver : BroadcastReceiver() {
    /**
     * The extra name becomes a boolean key set to true; any exception from starting the service is
     * printed and swallowed so onReceive returns normally.
     */
    private fun startServiceWithExtra(context: Context, extra: String) {
        try {
            context.run {
                Intent(this, MainService::class.java).apply {
                    putExtra(extra, true)
                }.also { intent ->
                    startServiceCompat(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        // Stays null when the intent has no extras, which falls to the else branch and starts
        // nothing.
        var state: String? = null
        if (extras != null) {
            state = extras.getString(TelephonyManager.EXTRA_STATE)
        }


        val app_preferences = context.getSharedPreferences("sPref", Context.MODE_PRIVATE)

        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = powerManager.isInteractive

        val pref_call_pocket = app_preferences.getBoolean("pref_call_pocket", false)
        val pref_call_ear = app_preferences.getBoolean("pref_call_ear", false)

        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING.toString() -> {
                if (!isScreenOn && pref_call_pocket) {
                    println("my_log ${CallReceiver::class.java.simpleName}: RINGING")

                } else return

            }
            TelephonyManager.EXTRA_STATE_OFFHOOK.toString() -> {
                if (pref_call_ear) {
                    println("my_log ${CallReceiver::class.java.simpleName}: OFFHOOK")

                    FeatureFlags.instance.isDelayEnabled = true
                } else return

            }
            TelephonyManager.EXTRA_STATE_IDLE.toString() -> {
                println("my_log ${CallReceiver::class.java.simpleName}: IDLE")
                FeatureFlags.instance.isDelayEnabled = false
                // Returns here so the IDLE path never also sends call_extra below.
                startServiceWithExtra(context, "call_unlock_extra")
                return
            }
            else -> return
        }
        startServiceWithExtra(context, "call_extra")
    }
}
