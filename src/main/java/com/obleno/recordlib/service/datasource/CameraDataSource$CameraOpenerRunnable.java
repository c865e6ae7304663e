/*
 * Opens a camera and signals completion through a latch. A negative id opens the default camera
 * with Camera.open(); any other id is passed to Camera.open(int). Failure is logged and leaves
 * mCamera null. The latch is counted down in both cases, so a thread awaiting it always wakes and
 * can then read mCamera.
 */
package com.obleno.recordlib.service.datasource;

import android.hardware.Camera;

import crypto.PairDecryptor;

import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.concurrent.CountDownLatch;

class CameraDataSource$CameraOpenerRunnable implements Runnable {

    private int mCameraId;

    private CountDownLatch mLatch;

    /**
     * Stays null if opening throws, so callers must check it after the latch opens.
     */
    public Camera mCamera = null;

    public CameraDataSource$CameraOpenerRunnable(int cameraId, CountDownLatch doneLatch) {
        this.mCameraId = cameraId;
        this.mLatch = doneLatch;
    }

    @Override
    public void run() {
        try {
            this.mCamera = this.mCameraId < 0 ? Camera.open() : Camera.open(this.mCameraId);
        } catch (Exception e) {
            RecordLog.logTagged(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
        }
        // Outside the try, so it runs after success or failure.
        this.mLatch.countDown();
    }
}
