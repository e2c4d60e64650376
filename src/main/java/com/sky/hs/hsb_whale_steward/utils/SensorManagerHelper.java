/*
 * Detects shakes from accelerometer readings. The constructor registers the object itself as
 * listener, and onSensorChanged compares each accepted reading with the last accepted one. When
 * the change per unit time passes a threshold, it calls the listener set through
 * setOnShakeListener. stop() must be called to unregister.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detection with the accelerometer; listening starts on creation and ends with stop().
 */
public class SensorManagerHelper implements SensorEventListener {
    private static final int SPEED_THRESHOLD = 3000;
    private static final int INTERVAL_MS = 70;
    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX, lastY, lastZ;
    private long lastTime;

    public interface OnShakeListener {
        void onShake();
    }

    public SensorManagerHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // On a device with no accelerometer nothing is registered and no shake is ever reported.
        // stop() stays harmless in that case.
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long dt = now - lastTime;
        // Readings arriving within 70 ms of the last accepted one are dropped whole, without
        // updating the stored values.
        if (dt < INTERVAL_MS) return;
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float dx = x - lastX, dy = y - lastY, dz = z - lastZ;
        // The very first reading finds lastTime at 0, so it only records the starting values and
        // cannot trigger a shake.
        boolean first = lastTime == 0;
        lastTime = now;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Worked example: a change of 25 in combined acceleration over dt = 80 ms gives 25 / 80 ×
        // 10000 = 3125, which passes the 3000 threshold.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / dt * 10000;
        if (!first && speed >= SPEED_THRESHOLD && onShakeListener != null) onShakeListener.onShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
