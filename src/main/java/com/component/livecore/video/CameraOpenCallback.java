/*
 * Handles the result of a camera open request. A nonzero result code is logged and moves the
 * producer's state machine from 1 back to 0, while success is only logged.
 */
package com.component.livecore.video;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.component.camera.action.APPCameraActionListener;
import com.component.livecore.LiveLogger;

class CameraOpenCallback implements APPCameraActionListener {

    final CameraVideoProducer producer;

    public CameraOpenCallback(CameraVideoProducer producer) {
        this.producer = producer;
    }

    @Override
    public void onActionResult(int requestCode, int resultCode) {

        if(resultCode != 0) {

            StringBuilder logHelper = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", logHelper, resultCode);
            LiveStringUtils.logLiveMessage("", "", logHelper);
            // The state changes only if it is still 1, so a state already moved on by other code
            // is left alone.
            producer.stateMachine.compareAndSet(1,0);
        }
        else {

            LiveLogger.info(StringDecryptor.decrypt("", ""));
        }
    }
}
