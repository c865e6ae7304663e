package com.app.show.pages.photo.camera.face;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Reads the accelerometer and keeps the device turn in {@link AccelerometerManager#rotationAngle}:
 * the axis gravity pulls along most tells which edge points down.
 */
class Accelerometer$1 implements SensorEventListener {
    final AccelerometerManager manager;

    Accelerometer$1(AccelerometerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER || event.values.length < 2) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        if (Math.abs(x) > 3 || Math.abs(y) > 3) {
            if (Math.abs(x) > Math.abs(y)) {
                AccelerometerManager.rotationAngle = x > 0 ? Accelerometer$CLOCKWISE_ANGLE.Deg0 : Accelerometer$CLOCKWISE_ANGLE.Deg180;
            } else {
                AccelerometerManager.rotationAngle = y > 0 ? Accelerometer$CLOCKWISE_ANGLE.Deg90 : Accelerometer$CLOCKWISE_ANGLE.Deg270;
            }
        }
    }

    // only the values give the angle
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
