/*
 * Shows the device credential prompt over a lock and reports its outcome. On create it sets the
 * panel state locked and posts a started CredentialsEvent. After 500 ms it opens the keyguard
 * confirmation. Its result becomes a success or fail event before the activity finishes, and
 * onDestroy clears the locked flag.
 */
package com.melmerix.odaru.voicetouchlock.lock

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.base.prefs.PanelState
import app.event.CredentialsEvent
import app.base.apps.mLog
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class CredentialsActivity : DaggerAppCompatActivity() {

    @Inject lateinit var accPref: PanelState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLog(this, "onCreate")
        accPref.setLocked(true)
        checkCredentials()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLog(this, "onDestroy")
        // Drops the pending delayed start, so the prompt never opens after this activity is gone.
        handler.removeCallbacksAndMessages(null)
        accPref.setLocked(false)
    }

    override fun onStop() {
        mLog(this, "onStop")
        super.onStop()
    }

    override fun onPause() {
        mLog(this, "onPause")
        super.onPause()
    }

    private val handler = Handler(Looper.getMainLooper())

    private fun checkCredentials() {
        mLog(this, "checkCredentials")
        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // The intent is null when the device has no secure lock screen; then the activity finishes
        // without posting any event.
        val credentialsIntent = km.createConfirmDeviceCredentialIntent("", "")
        if (credentialsIntent != null) {
            mLog(this, "credentialsIntent != null")
            // MainService hides and un-touches its lock windows on this event, before the prompt
            // appears.
            EventBus.getDefault().post(CredentialsEvent(RESULT_STARTED))
            handler.postDelayed({
                startActivityForResult(credentialsIntent, REQUEST_CODE)
            }, 500)
        } else {
            mLog(this, "credentialsIntent == null")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mLog(this, "onActivityResult: result ${requestCode == REQUEST_CODE}, request ${resultCode == RESULT_OK}")
        if (requestCode == REQUEST_CODE) {
            // Any result other than RESULT_OK, including a cancel, counts as a fail.
            EventBus.getDefault().post(if (resultCode == RESULT_OK) CredentialsEvent(RESULT_SUCCESS) else CredentialsEvent(RESULT_FAIL))
            finish()
        }
    }

    companion object {
        private const val REQUEST_CODE = 4345
        /**
         * These are the actionIdx values MainService.onCredentialsEvent switches on.
         */
        const val RESULT_STARTED = 0
        const val RESULT_FAIL = 1
        const val RESULT_SUCCESS = 2
    }
}
