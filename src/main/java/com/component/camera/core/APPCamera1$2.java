/*
 * Picture callback for the controller's still capture: it decodes the captured bytes according to
 * the controller's current preview format, then reads the frame rotation. Four of the five handled
 * format codes decode the bytes with BitmapFactory. Code 17 instead builds a bitmap from raw NV21
 * data using the controller's raw size. Any other code decodes nothing.
 */
package com.component.camera.core;

import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.app.appmultilibrary.graphics.APPGraphics;

class APPCamera1$2 implements Camera.PictureCallback {
    CameraEvents val$captureDataListener;
    final Camera1Controller this$0;
    final boolean val$isResumePreview;

    public APPCamera1$2(Camera1Controller camera1Controller2, CameraEvents cameraEvents, boolean z) {
        this.this$0 = camera1Controller2;
        this.val$captureDataListener = cameraEvents;
        this.val$isResumePreview = z;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        // The branch follows previewFormat as it is when the callback runs, not when the picture
        // was requested.
        int i = this.this$0.previewFormat;
        if (41 == i) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else if (42 == i) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else if (17 == i) {
            // Raw data carries no size header, so width and height come from rawSize, which must
            // match the captured buffer.
            APPGraphics.createBitmapFromNV21DataWrapper(bytes, 0, this.this$0.rawSize.width, this.this$0.rawSize.height);
        } else if (256 == i) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else if (4 == i) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        int frameRotation = this.this$0.frameRotation;
        // the capture result is not delivered to the capture listener
        throw null;
    }
}
