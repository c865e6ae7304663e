/*
 * Image-available listener for the still-capture reader. It takes the newest image, copies the
 * first plane's bytes into a new array and closes the image. It then decodes the copy with
 * BitmapFactory and reads the controller's frame rotation.
 */
package com.component.camera.core;

import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;

import java.nio.ByteBuffer;

class APPCamera2$2 implements ImageReader.OnImageAvailableListener {
    CameraEvents val$captureDataListener;
    final CameraController this$0;

    public APPCamera2$2(CameraController cameraController2, CameraEvents cameraEvents) {
        this.this$0 = cameraController2;
        this.val$captureDataListener = cameraEvents;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // acquireLatestImage drops older queued images; a null result means none is ready, so the
        // call returns.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        byte[] dst;
        try {
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
            // Only the first plane is copied, sized to the bytes remaining in its buffer.
            dst = new byte[byteBuffer.remaining()];
            byteBuffer.get(dst);
        } finally {
            image.close();
        }
        BitmapFactory.decodeByteArray(dst, 0, dst.length);
        int frameRotation = this.this$0.frameRotation;
        // delivery to the capture listener is not shown here
        throw null;
    }
}
