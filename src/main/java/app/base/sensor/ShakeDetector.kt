/*
 * Turns motion-sensor readings into shake events. At construction it registers one listener:
 * readings from the linear-acceleration sensor go straight to processAcceleration, and if that
 * sensor is missing, raw accelerometer readings first pass through a low-pass filter that removes
 * gravity. processAcceleration turns each vector into a magnitude in g, reports it through
 * onProgress and calls onShake once when it reaches the threshold. It then ignores further shakes
 * until 500 ms pass with no reading above 2 g. Callers set the listener and threshold, then call
 * unregister when done.
 */
package app.base.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import kotlin.math.pow

class ShakeDetector(context: Context) {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Both listeners are built before the init block, which runs later in declaration order and
     * needs them for registration.
     */
    private val rawSensorListener = createRawListener()
    private val filteredSensorListener = createFilteredListener()

    /**
     * Running gravity estimate per axis, starting at zero. With alpha 0.8 and a steady z reading
     * of 9.8, the estimate is 1.96 after one reading, leaving a linear part of 7.84 that shrinks
     * by a factor of 0.8 with each later reading.
     */
    val filteredValues = mutableListOf(0.0f, 0.0f, 0.0f)
    val linearValues = mutableListOf(0.0f, 0.0f, 0.0f)

    private var maxThreshold = 100.0f
    /**
     * Measured in g, so the default needs a magnitude of at least 98 m/s².
     */
    private var threshold = 10.0f
    /**
     * True from a shake until the delayed reset runs, which blocks repeat onShake calls.
     */
    private var triggered = false
    private var listener: ShakeListener? = null

    /**
     * The no-argument Handler uses the Looper of the constructing thread, so the reset runs on
     * that thread.
     */
    private var handler: Handler? = Handler()

    // Low-pass filter isolates gravity; subtracting it leaves the linear acceleration.
    private fun createFilteredListener(): SensorEventListener {
        // Weight kept from the previous estimate; each new reading adds 20%.
        val alpha = 0.8f
        return object : SensorEventListener {

            override fun onSensorChanged(event: SensorEvent) {
                this@ShakeDetector.filteredValues[0] = alpha * this@ShakeDetector.filteredValues[0] + (1 - alpha) * event.values[0]
                this@ShakeDetector.filteredValues[1] = alpha * this@ShakeDetector.filteredValues[1] + (1 - alpha) * event.values[1]
                this@ShakeDetector.filteredValues[2] = (alpha * this@ShakeDetector.filteredValues[2]) + (1 - alpha) * event.values[2]

                // Raw reading minus the gravity estimate leaves the linear acceleration for that
                // axis.
                this@ShakeDetector.linearValues[0] = event.values[0] - this@ShakeDetector.filteredValues[0]
                this@ShakeDetector.linearValues[1] = event.values[1] - this@ShakeDetector.filteredValues[1]
                this@ShakeDetector.linearValues[2] = event.values[2] - this@ShakeDetector.filteredValues[2]

                val x = this@ShakeDetector.linearValues[0]
                val y = this@ShakeDetector.linearValues[1]
                val z = this@ShakeDetector.linearValues[2]
                processAcceleration(x, y, z)
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            }
        }
    }

    /**
     * Used when the device offers linear acceleration, which already excludes gravity, so no
     * filtering is applied.
     */
    private fun createRawListener() = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }

        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            processAcceleration(x, y, z)
        }
    }

    init {
        val linearAccSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        if (linearAccSensor != null) {
            this.sensorManager.registerListener(this.rawSensorListener, linearAccSensor, SensorManager.SENSOR_DELAY_UI)

        } else {
            val accelerometerSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            this.sensorManager.registerListener(this.filteredSensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    private fun processAcceleration(x: Float, y: Float, z: Float) {
        // Magnitude in units of g
        val acceleration: Float = Math.sqrt((x.pow(2) + y.pow(2) + z.pow(2)).toDouble()).toFloat() / 9.8f

        listener?.onProgress(acceleration)

        // While triggered, any reading above 2 g restarts the 500 ms timer, so continued shaking
        // keeps further shakes blocked.
        if (triggered) {
            if (acceleration > 2.0f) {
                scheduleReset()
            }
        } else {
            if (acceleration >= threshold) {
                triggered = true
                scheduleReset()
                listener?.onShake()
            }

        }
    }

    fun setListener(c: ShakeListener) {
        this.listener = c
    }

    /**
     * Clearing pending callbacks first means only the latest reset counts.
     */
    private fun scheduleReset() {
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(
            object : Runnable {
                override fun run() {
                    triggered = false
                }
            },
            500
        )
    }

    fun setThreshold(threshold: Float) {
        this.threshold = threshold
    }

    /**
     * Both are removed because init registered only one of them, and which one depends on the
     * device.
     */
    fun unregister() {
        this.sensorManager.unregisterListener(this.rawSensorListener)
        this.sensorManager.unregisterListener(this.filteredSensorListener)
    }

    /**
     * onProgress receives every magnitude in g; onShake fires once per trigger.
     */
    interface ShakeListener {
        fun onShake()

        fun onProgress(progress: Float)
    }
}
