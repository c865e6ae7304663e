/*
 * Shuts down a camera in three steps: stop the preview, detach the preview display, texture and
 * buffered preview callback, then release it. Each step has its own try block, so a failure in one
 * is logged or printed and the later steps still run. The latch is counted down only after the
 * release attempt, so a waiting thread resumes once the camera has been released or release has
 * failed. The elapsed time is logged last.
 */
package com.obleno.recordlib.service.datasource;

import android.hardware.Camera;

import crypto.PairDecryptor;

import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.concurrent.CountDownLatch;

class CameraDataSource$CameraReleaseRunnable implements Runnable {

    private Camera mCamera;

    private CountDownLatch mLatch;

    public CameraDataSource$CameraReleaseRunnable(Camera camera, CountDownLatch releaseLatch) {
        this.mCamera = camera;
        this.mLatch = releaseLatch;
    }

    @Override
    public void run() {
        // Start time for the duration log at the end of run.
        long startTime = System.currentTimeMillis();
        try {
            this.mCamera.stopPreview();
            RecordLog.logTagged(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.mCamera);
        } catch (Exception e) {
            e.printStackTrace();
            RecordLog.logTagged(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
        }
        try {
            // Runs even when stopPreview threw, so the camera is still detached from its preview
            // targets.
            this.mCamera.setPreviewDisplay(null);
            this.mCamera.setPreviewTexture(null);
            this.mCamera.setPreviewCallbackWithBuffer(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Attempted whatever happened in the earlier steps.
            this.mCamera.release();
            RecordLog.logTagged(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.mCamera);
        } catch (Exception e) {
            RecordLog.logTagged(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
        }
        // Counted down before the timing log, so a waiting thread does not wait for that log call.
        this.mLatch.countDown();
        // The logged duration covers all three steps, measured in milliseconds.
        RecordLog.logTagged(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (System.currentTimeMillis() - startTime) + PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
