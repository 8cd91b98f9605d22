/*
 * Turns the phone into a two-axis spirit level using the accelerometer. Each sensor event is
 * converted to roll and pitch in degrees. These are smoothed with a low-pass filter, offset by an
 * optional zero point and clamped to ±90°, then posted to the main looper for display. The lock
 * button stops sensor delivery, so the last reading stays on screen. The zero button saves the
 * current filtered angles as the new reference. Registration follows the lifecycle: resume
 * registers only when not locked, and pause always unregisters.
 */
package com.lannetia.qiaojianew.jsqym;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetia.qiaojianew.calc.LevelIndicatorView;

import com.lannetia.qiaojianew.R;

/**
 * 手机水平仪 - 角度测量器
 * 使用传感器测量手机角度，模拟水平仪功能
 */
public class AngleMeter extends AppCompatActivity implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor accelerometer;

    private LevelIndicatorView indicatorHorizontal;
    private LevelIndicatorView indicatorVertical;
    private TextView tvRollAngle;
    private TextView tvPitchAngle;
    private TextView tvRollDirection;
    private TextView tvPitchDirection;
    private ProgressBar progressRoll;
    private ProgressBar progressPitch;
    private Button btnLock;
    private Button btnZero;

    /**
     * Locking persists across pause and resume, because onResume checks this flag before
     * registering.
     */
    private boolean isLocked = false;
    private float zeroRoll = 0;
    private float zeroPitch = 0;
    private boolean isZeroed = false;

    // 低通滤波系数
    private static final float ALPHA = 0.15f;
    /**
     * Smoothed angles in degrees, starting from 0. After the phone is tilted, they need several
     * events to catch up.
     */
    private float filteredRoll = 0;
    private float filteredPitch = 0;

    private Handler mainHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.angle_meter);

        getSupportActionBar().setTitle("手机水平仪");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mainHandler = new Handler(Looper.getMainLooper());

        initViews();
        initSensors();
        // 让屏幕常亮
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isLocked) {
            registerSensor();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        indicatorHorizontal = findViewById(R.id.indicator_horizontal);
        indicatorVertical = findViewById(R.id.indicator_vertical);
        tvRollAngle = findViewById(R.id.tv_roll_angle);
        tvPitchAngle = findViewById(R.id.tv_pitch_angle);
        tvRollDirection = findViewById(R.id.tv_roll_direction);
        tvPitchDirection = findViewById(R.id.tv_pitch_direction);
        progressRoll = findViewById(R.id.progress_roll);
        progressPitch = findViewById(R.id.progress_pitch);
        btnLock = findViewById(R.id.btn_lock);
        btnZero = findViewById(R.id.btn_zero);

        // 设置指示器模式（0：横向，1：纵向）
        indicatorHorizontal.setMode(LevelIndicatorView.MODE_HORIZONTAL);
        indicatorVertical.setMode(LevelIndicatorView.MODE_VERTICAL);

        // 锁定/解锁按钮
        btnLock.setOnClickListener(v -> {
            isLocked = !isLocked;
            if (isLocked) {
                btnLock.setText("🔓 解除锁定");
                if (sensorManager != null) {
                    // With no events arriving, the filtered values freeze. The display keeps the
                    // last reading until the lock is released.
                    sensorManager.unregisterListener(this);
                }
            } else {
                btnLock.setText("🔒 锁定读数");
                registerSensor();
            }
        });

        // 校准/归零按钮
        btnZero.setOnClickListener(v -> {
            if (isZeroed) {
                // 取消归零
                isZeroed = false;
                zeroRoll = 0;
                zeroPitch = 0;
                btnZero.setText("🔄 归零校准");
            } else {
                // 执行归零
                isZeroed = true;
                // Saves the current smoothed angles as the zero point. Cancelling sets them back
                // to 0, so raw angles are shown again.
                zeroRoll = filteredRoll;
                zeroPitch = filteredPitch;
                btnZero.setText("↩ 取消归零");
            }
        });
    }

    private void initSensors() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    private void registerSensor() {
        if (sensorManager != null && accelerometer != null) {
            // The game-rate delay sets how often events arrive. This in turn sets how fast the
            // filter settles.
            sensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;

        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];

        // 计算角度
        double roll = Math.atan2(ax, Math.sqrt(ay * ay + az * az)) * 180.0 / Math.PI;
        double pitch = Math.atan2(ay, Math.sqrt(ax * ax + az * az)) * 180.0 / Math.PI;

        // 低通滤波
        filteredRoll = ALPHA * (float) roll + (1 - ALPHA) * filteredRoll;
        filteredPitch = ALPHA * (float) pitch + (1 - ALPHA) * filteredPitch;

        // 归零偏移
        float adjustedRoll = filteredRoll - zeroRoll;
        float adjustedPitch = filteredPitch - zeroPitch;

        // 限制角度范围
        adjustedRoll = Math.max(-90, Math.min(90, adjustedRoll));
        adjustedPitch = Math.max(-90, Math.min(90, adjustedPitch));

        final float finalRoll = adjustedRoll;
        final float finalPitch = adjustedPitch;

        // Values are copied into finals so the lambda can capture them. The views are then updated
        // on the main looper.
        mainHandler.post(() -> updateUI(finalRoll, finalPitch));
    }

    /**
     * Values are shown without a sign, while the text and colour give the direction. Anything
     * within 0.5° of zero reads as level. The (int) cast truncates, so a roll of −0.7 sets the
     * progress to 89.
     */
    private void updateUI(float roll, float pitch) {
        // 更新翻滚角度显示
        tvRollAngle.setText(String.format("%.1f°", Math.abs(roll)));
        indicatorHorizontal.setAngle(roll);
        progressRoll.setProgress((int)(roll + 90)); // 进度条显示0-180

        // 更新翻滚方向提示
        if (Math.abs(roll) < 0.5f) {
            tvRollDirection.setText("水平");
            tvRollDirection.setTextColor(0xFF4CAF50);
        } else if (roll > 0) {
            tvRollDirection.setText("← 左倾");
            tvRollDirection.setTextColor(0xFF2196F3);
        } else {
            tvRollDirection.setText("右倾 →");
            tvRollDirection.setTextColor(0xFF2196F3);
        }

        // 更新俯仰角度显示
        tvPitchAngle.setText(String.format("%.1f°", Math.abs(pitch)));
        indicatorVertical.setAngle(pitch);
        progressPitch.setProgress((int)(pitch + 90)); // 进度条显示0-180

        // 更新俯仰方向提示
        if (Math.abs(pitch) < 0.5f) {
            tvPitchDirection.setText("水平");
            tvPitchDirection.setTextColor(0xFF4CAF50);
        } else if (pitch > 0) {
            tvPitchDirection.setText("← 前倾");
            tvPitchDirection.setTextColor(0xFFFF9800);
        } else {
            tvPitchDirection.setText("后倾 →");
            tvPitchDirection.setTextColor(0xFFFF9800);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
