/*
 * Handles a camera preview action result by logging the result code and then setting the
 * producer's state machine to 5, whatever that code is.
 */
package com.component.livecore.video;

import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.component.camera.action.APPCameraActionListener;

class CameraPreviewCallback implements APPCameraActionListener {

    final CameraVideoProducer producer;

    public CameraPreviewCallback(CameraVideoProducer producer) {
        this.producer = producer;
    }

    @Override
    public void onActionResult(int requestCode, int resultCode) {

        StringBuilder logHelper = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", logHelper, resultCode);
        FaceCameraHelper.logToLiveCore("", "", logHelper);

        producer.stateMachine.setState(5);
    }
}
