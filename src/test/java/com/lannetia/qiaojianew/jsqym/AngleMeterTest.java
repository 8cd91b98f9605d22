/*
 * Feeds fake accelerometer readings to AngleMeter and checks the pitch and roll texts, direction
 * words and progress bars it shows. Setup registers an accelerometer with the shadow sensor
 * manager before the screen starts, and the screen registers itself as that sensor's listener.
 * Expected values follow a filter: each new angle is 0.15 times the raw one plus 0.85 times the
 * previous filtered one, starting from zero.
 */
package com.lannetia.qiaojianew.jsqym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ProgressBar;

import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class AngleMeterTest {

    /**
     * With ay = -1 and az = sqrt 3 the vector tilts exactly 30°, which keeps the expected angles
     * round.
     */
    private static final float ROOT3 = (float) Math.sqrt(3);

    private Sensor accelerometer;
    private ShadowSensorManager sensors;
    private AngleMeter screen;

    @Before
    public void setUp() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Added before the screen starts, so the sensor already exists when the activity comes up.
        sensors.addSensor(accelerometer);
        screen = Ui.start(AngleMeter.class);
    }

    private void feed(float ax, float ay, float az) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {ax, ay, az}).build());
        // Idling runs any view update the listener posted before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int progress(int id) {
        return ((ProgressBar) screen.findViewById(id)).getProgress();
    }

    @Test
    public void tiltBackShowsFilteredPitch() {
        // pitch = atan2(-1, sqrt(0 + 3)) = -30°, roll = atan2(0, 2) = 0; filtered 0.15 * -30 = -4.5
        feed(0, -1, ROOT3);
        assertEquals("4.5°", Ui.text(screen, R.id.tv_pitch_angle));
        assertEquals("后倾 →", Ui.text(screen, R.id.tv_pitch_direction));
        assertEquals(85, progress(R.id.progress_pitch)); // (int) (-4.5 + 90)
        assertEquals("0.0°", Ui.text(screen, R.id.tv_roll_angle));
        assertEquals("水平", Ui.text(screen, R.id.tv_roll_direction));
        // A roll of 0 puts the bar at 90, since the bar shows the angle shifted by 90.
        assertEquals(90, progress(R.id.progress_roll));
    }

    @Test
    public void lockFreezesTheReadingUntilUnlocked() {
        feed(0, -1, ROOT3);
        Ui.tap(screen, R.id.btn_lock);
        assertEquals("🔓 解除锁定", Ui.text(screen, R.id.btn_lock));
        // Locking unregisters the screen, so the next reading is never delivered and the text
        // stays at 4.5°.
        assertFalse(sensors.hasListener(screen));
        feed(0, 1, ROOT3);
        assertEquals("4.5°", Ui.text(screen, R.id.tv_pitch_angle));

        Ui.tap(screen, R.id.btn_lock);
        assertEquals("🔒 锁定读数", Ui.text(screen, R.id.btn_lock));
        // Unlocking registers the screen as a listener again.
        assertTrue(sensors.hasListener(screen));
    }

    @Test
    public void zeroSubtractsTheReadingAtThatMoment() {
        feed(0, -1, ROOT3); // filtered -4.5
        // Zero keeps the filtered value at that moment, -4.5, and subtracts it from later
        // readings.
        Ui.tap(screen, R.id.btn_zero);
        assertEquals("↩ 取消归零", Ui.text(screen, R.id.btn_zero));
        // filtered = 0.15 * 30 + 0.85 * -4.5 = 0.675; minus the zero -4.5 = 5.175
        feed(0, 1, ROOT3);
        assertEquals("5.2°", Ui.text(screen, R.id.tv_pitch_angle));
        // A positive corrected value reads as forward tilt, the opposite word from the back tilt
        // in the first test.
        assertEquals("← 前倾", Ui.text(screen, R.id.tv_pitch_direction));
    }
}
