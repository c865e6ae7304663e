/*
 * Runnable that stops the client's current AccelerometerManager. Only a manager that is listening
 * has its flag cleared and its sensor listener unregistered, so a null or idle manager is left
 * alone.
 */
package com.obleno.recordlib.service.core;

import com.app.show.pages.photo.camera.face.AccelerometerManager;

class KsyRecordClient$12 implements Runnable {
    final KsyRecordClient this$0;

    public KsyRecordClient$12(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void run() {
        AccelerometerManager accelerometer = this.this$0.accelerometer;
        if (accelerometer != null && accelerometer.listening) {
            accelerometer.listening = false;
            accelerometer.sensorManager.unregisterListener(accelerometer.sensorListener);
        }
    }
};
