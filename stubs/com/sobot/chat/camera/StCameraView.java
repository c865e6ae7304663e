// Stand-in for the Sobot customer-service SDK's capture view (a camera device view, not rebuilt): it keeps the
// capture mode that the camera states set.
package com.sobot.chat.camera;

import android.content.Context;
import android.widget.FrameLayout;

import app.camera.CameraViewCallback;

public class StCameraView extends FrameLayout implements CameraViewCallback {
    public int confirmedType;
    public int previewType;

    public StCameraView(Context context) {
        super(context);
    }

    /** The capture was confirmed (type: picture or video). */
    public void a(int type) {
        confirmedType = type;
    }

    /** The capture was dropped and the view goes back to preview (type: picture or video). */
    public void d(int type) {
        previewType = type;
    }
}
