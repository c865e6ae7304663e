/*
 * Task that grabs a Bitmap from the render core into result[0], storing null on any exception, and
 * signals the latch when done.
 */
package com.obleno.recordlib.service.glrecoder;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

class CameraEncoder2$2 implements Runnable {

    final GLCameraEncoder encoder;
    final Bitmap[] result;
    final RenderCore renderCore;
    final CountDownLatch latch;

    public CameraEncoder2$2(GLCameraEncoder encoder, Bitmap[] result,
                          RenderCore renderCore, CountDownLatch latch) {
        this.encoder = encoder;
        this.result = result;
        this.renderCore = renderCore;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            result[0] = renderCore.captureBitmap();
        } catch (Exception e) {
            result[0] = null;
        } finally {
            // Counting down in finally frees the waiting thread even when capture throws, so a
            // caller awaiting the latch does not hang.
            latch.countDown();
        }
    }
}
