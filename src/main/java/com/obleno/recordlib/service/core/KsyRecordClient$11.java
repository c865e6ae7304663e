/*
 * Runnable that starts listening on the client's AccelerometerManager. The field is read when
 * run() executes, not when the task is built, and null means nothing happens.
 */
package com.obleno.recordlib.service.core;

import com.app.show.pages.photo.camera.face.AccelerometerManager;

class KsyRecordClient$11 implements Runnable {
    final KsyRecordClient this$0;

    public KsyRecordClient$11(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void run() {
        AccelerometerManager accelerometer = this.this$0.accelerometer;
        if (accelerometer != null) {
            accelerometer.startListening();
        }
    }
};
