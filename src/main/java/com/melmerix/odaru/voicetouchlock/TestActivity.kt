/*
 * Hosts a test screen for three features: tapping the shadowed text toggles a proximity screen-off
 * wake lock, a gesture overlay checks drawn strokes against a library loaded from a raw resource,
 * and showArrow and hideArrow animate an arrow view in and out. onCreate must run first, because
 * it assigns the lateinit fields and installs both listeners, and onDestroy releases the wake lock
 * if a tap left it held.
 */
package com.melmerix.odaru.voicetouchlock

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.base.ViewIds
import app.base.apps.AdminReceiver

class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        findViewById<TextView>(ViewIds.tv_shadow).setShadowLayer(10f, 5f, 5f, Color.GRAY);

        adminComponent = ComponentName(this, AdminReceiver::class.java)
        devicePolicyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager


        setupWakeLockToggle()

        setupGestureUnlock()

    }

    private fun setupGestureUnlock() {
        // The library is read from the raw resource and must be loaded before recognize is called
        // in the listener.
        val myGesture = android.gesture.GestureLibraries.fromRawResource(this, R.raw.gesture)
        myGesture.load()

        findViewById<android.gesture.GestureOverlayView>(ViewIds.gesture).addOnGesturePerformedListener { view, gesture ->
            val predictions = myGesture.recognize(gesture)
            // recognize returns predictions sorted by score, so only the best match is compared;
            // an empty list counts as incorrect.
            if (predictions.size > 0 && predictions[0].name == "infinity") {

                Toast.makeText(this, "CORRECT!", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, "incorrect", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun setupWakeLockToggle() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as android.os.PowerManager

        // While this lock is held, the screen turns off whenever the proximity sensor reports an
        // object near; the package name serves as the tag, which the lint suppression above
        // allows.
        val wakeLock: android.os.PowerManager.WakeLock = powerManager.newWakeLock(android.os.PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, packageName)
        proximityWakeLock = wakeLock

        findViewById<TextView>(ViewIds.tv_shadow).setOnClickListener {
            // Checking isHeld keeps acquire and release paired. The lock is taken with no timeout
            // and stays held until the next tap or until the activity is destroyed.
            if (wakeLock.isHeld) {
                wakeLock.release()
                Toast.makeText(this, "release", Toast.LENGTH_SHORT).show()
            } else {
                wakeLock.acquire()
                Toast.makeText(this, "acquire", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private lateinit var devicePolicyManager: DevicePolicyManager

    private lateinit var adminComponent: ComponentName

    private var proximityWakeLock: android.os.PowerManager.WakeLock? = null

    override fun onDestroy() {
        // A reference-counted wake lock throws when it is released while not held, so isHeld is
        // checked first.
        proximityWakeLock?.let { if (it.isHeld) it.release() }
        super.onDestroy()
    }

    fun showArrow(v: View) {
        // The view is made visible before the fling_arrow animation starts so that the animation
        // is drawn.
        findViewById<View>(ViewIds.arrow).visibility=View.VISIBLE

        val fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fling_arrow)
        findViewById<View>(ViewIds.arrow).startAnimation(fadeInAnimation)
    }

    fun hideArrow(v: View) {
        findViewById<View>(ViewIds.arrow).animation = null  // break previous animation

        // Fades alpha from 1 to 0 over 200 ms, and the view is then set to GONE.
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 200
        findViewById<View>(ViewIds.arrow).startAnimation(anim)
        findViewById<View>(ViewIds.arrow).visibility=View.GONE

    }

}
