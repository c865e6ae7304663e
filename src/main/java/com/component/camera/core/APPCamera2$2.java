package com.component.camera.core;

import android.graphics.BitmapFactory;
import android.media.ImageReader;

import java.nio.ByteBuffer;

/**
 * Takes the latest image, dropping older queued ones. Only the first plane is copied, so decoding
 * expects a single-plane encoded image.
 */
class APPCamera2$2 implements ImageReader.OnImageAvailableListener {
    CameraEvents val$captureDataListener;
    final CameraController this$0;

    public APPCamera2$2(CameraController cameraController2, CameraEvents cameraEvents) {
        this.this$0 = cameraController2;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        ByteBuffer byteBuffer = reader.acquireLatestImage().getPlanes()[0].getBuffer();
        byte[] dst = new byte[byteBuffer.remaining()];
        byteBuffer.get(dst);
        BitmapFactory.decodeByteArray(dst, 0, dst.length);
        int frameRotation = this.this$0.frameRotation;
        // the capture listener is never assigned
        throw null;
    }
}
