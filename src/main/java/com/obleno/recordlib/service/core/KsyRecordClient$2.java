/*
 * Runnable that hands sensor listening from one AccelerometerManager to another: it stops the old
 * manager if it is listening, then starts the new one. A null on either side is skipped, so the
 * task also serves for a lone start or stop.
 */
package com.obleno.recordlib.service.core;

import com.app.show.pages.photo.camera.face.AccelerometerManager;

class KsyRecordClient$2 implements Runnable {
    final KsyRecordClient this$0;
    final AccelerometerManager oldAccelerometer;
    final AccelerometerManager newAccelerometer;

    public KsyRecordClient$2(KsyRecordClient this$02, AccelerometerManager oldAccelerometer,
            AccelerometerManager newAccelerometer) {
        this.this$0 = this$02;
        this.oldAccelerometer = oldAccelerometer;
        this.newAccelerometer = newAccelerometer;
    }

    @Override
    public void run() {
        AccelerometerManager ac = this.oldAccelerometer;
        if (ac != null && ac.listening) {
            // The listening flag guards the unregister, so a second run with the same old manager
            // does nothing to it.
            ac.listening = false;
            ac.sensorManager.unregisterListener(ac.sensorListener);
        }
        AccelerometerManager accelerometer = this.newAccelerometer;
        if (accelerometer != null) {
            accelerometer.startListening();
        }
    }
};
