/*
 * Drives ShakeDetector through Robolectric's sensor manager and counts its onShake callbacks. A
 * linear-acceleration sensor is registered before the detector is built with a 3 g threshold. Each
 * test pushes single-axis readings and advances the main looper clock between them. The tests pin
 * down two rules: a shake needs a reading at the threshold, and a later shake counts only after a
 * calm gap.
 */
package app.base.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {
    private ShadowSensorManager sensors;
    private Sensor linear;
    /**
     * Counts onShake calls. JUnit builds a new test instance for each test, so it starts at 0
     * every time.
     */
    private int shakes;

    @Before
    public void startDetector() {
        Context context = ApplicationProvider.getApplicationContext();
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        linear = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        // The sensor is added before the detector is created, so the detector can find it when it
        // registers.
        sensors.addSensor(linear);
        ShakeDetector detector = new ShakeDetector(context);
        // 3 g is the level checked by aShakeNeedsAReadingAtTheThreshold: 2.9 g is below it and 3.1
        // g is above.
        detector.setThreshold(3f);
        detector.setListener(new ShakeDetector.ShakeListener() {
            @Override
            public void onShake() {
                shakes++;
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    // A reading of the given size in g, along one axis.
    private void push(float g) {
        // The value is converted from g to m/s² at 9.8 per g, so push(3.5f) sends 34.3 along x.
        // All timestamps are 0, so the gaps the tests rely on can only come from the looper clock
        // that idle advances.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(linear).setValues(new float[]{g * 9.8f, 0f, 0f}).setTimestamp(0L).build());
    }

    private void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aShakeNeedsAReadingAtTheThreshold() {
        push(2.9f);
        assertEquals(0, shakes);
        push(3.1f);
        assertEquals(1, shakes);
    }

    // Readings over 2 g keep a shake going; the next one counts after 500 ms without them.
    @Test
    public void aSecondShakeCountsOnlyAfterHalfASecondOfCalm() {
        // Trace: the shake counts at 0 ms. The 2.5 g reading at 400 ms keeps it going. At 800 ms
        // only 400 ms have passed since that reading, so nothing counts. At 1400 ms, 600 ms of
        // calm have passed, so the second shake counts.
        push(3.5f);
        idle(400);
        push(2.5f);
        idle(400);
        push(3.5f);
        assertEquals(1, shakes);
        idle(600);
        push(3.5f);
        assertEquals(2, shakes);
    }
}
