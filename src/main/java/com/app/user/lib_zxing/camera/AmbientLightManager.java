/*
 * Switches the camera torch from light-sensor readings: on in dim light, off in bright light,
 * through torchController; readings are ignored while no controller is set.
 */
package com.app.user.lib_zxing.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 表示该类负责的是检测光亮来开启闪光灯
 */
public final class AmbientLightManager implements SensorEventListener {
    public final Context context;
    public CameraManager2 torchController;
    public Sensor lightSensor;

    public AmbientLightManager(Context context) {
        this.context = context;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float ambientLightLux = sensorEvent.values[0];
        CameraManager2 localTorchController = torchController;
        if (localTorchController != null) {
            // Two thresholds give hysteresis: at or below 45 lux the torch turns on, at or above
            // 450 it turns off, and between them, say 100 lux, it stays as it is so it does not
            // flicker.
            if (ambientLightLux <= 45.0f) {
                localTorchController.setTorch(true);
            } else if (ambientLightLux >= 450.0f) {
                localTorchController.setTorch(false);
            }
        }
    }
}
