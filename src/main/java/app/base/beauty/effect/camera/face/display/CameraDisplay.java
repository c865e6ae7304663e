package app.base.beauty.effect.camera.face.display;

import android.content.Context;

import com.ralviria.recordlib.service.core.KsyRecordClient;
import com.ralviria.recordlib.service.glrecoder.CameraEncoder2;

/**
 * The face detection that the recorder feeds camera preview frames to (as a preview frame
 * callback); it runs only with a valid license and while detection is enabled, and reports faces
 * to its face detect listener.
 */
public interface CameraDisplay extends KsyRecordClient.PreviewFrameCallback {
    boolean checkLicense(Context context);

    void setDetectEnabled(boolean enabled);

    void setFaceDetectListener(CameraEncoder2.FaceDetectListener listener);
}
