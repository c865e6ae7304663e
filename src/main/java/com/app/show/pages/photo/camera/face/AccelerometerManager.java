/*
 * Sets up accelerometer listening for the face camera and keeps the device rotation in a static
 * field that getDirection reads. The constructor fetches the SensorManager and resets the rotation
 * to Deg90. startListening registers sensorListener once per instance with the default type 1
 * sensor. Because rotationAngle is static, all instances share one value.
 */
package com.app.show.pages.photo.camera.face;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.AppGlobals;
import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;

public final class AccelerometerManager {
    public SensorManager sensorManager = null;
    /**
     * Null until the first instance is built; while it is null, getDirection reports Deg90's
     * value.
     */
    public static Accelerometer$CLOCKWISE_ANGLE rotationAngle;
    /**
     * Keeps startListening from registering the listener more than once per instance; nothing in
     * this class sets it back to false.
     */
    public boolean listening = false;

    public final SensorEventListener sensorListener = new Accelerometer$1(this);

    public AccelerometerManager() {
        // Looked up from the application context; the service name is built at run time by
        // StringFogDecryptor.decryptPair, and the result is cast to SensorManager.
        SensorManager sensorManager = (SensorManager) AppGlobals.application.getApplicationContext().getSystemService(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.sensorManager = sensorManager;
        rotationAngle = Accelerometer$CLOCKWISE_ANGLE.Deg90;
    }

    /** The device turn in quarter turns (0 to 3), as the face detection takes it. */
    public static int getDirection() {
        return rotationAngle == null ? Accelerometer$CLOCKWISE_ANGLE.Deg90.getValue() : rotationAngle.getValue();
    }

    public final void startListening() {
        if (this.listening) {
            return;
        }
        this.listening = true;
        // Resets the shared rotation before registering, so getDirection reports Deg90 until a new
        // value is stored.
        rotationAngle = Accelerometer$CLOCKWISE_ANGLE.Deg90;
        SensorEventListener sensorEventListener = this.sensorListener;
        SensorManager sensorManager = this.sensorManager;
        // sensor type 1 is the accelerometer, delay 3 is SENSOR_DELAY_NORMAL
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(1), 3);
    }
}
