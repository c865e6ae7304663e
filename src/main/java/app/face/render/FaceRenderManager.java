/*
 * Process-wide holder of the current face-tracking session and a weak reference to the render
 * controller. validate sends the session's current frame data to the controller's helper under the
 * model name and maps each missing piece to a negative code. reset detaches the session and sends
 * that model name with null data. Both methods read session and rendererRef once into locals, so
 * each call works on one consistent object.
 */
package app.face.render;

import com.component.livecore.render.LMRenderController;
import com.component.livecore.render.LMRenderHelper;

import java.lang.ref.WeakReference;

public final class FaceRenderManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile FaceRenderManager instance;
    /**
     * Weak so this singleton does not keep the controller alive; get() returns null once the
     * controller has been collected.
     */
    public WeakReference<LMRenderController> rendererRef;
    public FaceTrackState session;

    public static FaceRenderManager getInstance() {
        if (instance == null) {
            synchronized (FaceRenderManager.class) {
                if (instance == null) {
                    instance = new FaceRenderManager();
                }
            }
        }
        return instance;
    }

    public final void reset() {
        FaceModelConfig config;
        FaceTrackState faceTrackState = this.session;
        if (faceTrackState != null) {
            FaceModelConfig faceModelConfig = faceTrackState.config;
            // Clears the fields on the state object itself as well, so any other holder of it sees
            // no detector or config.
            faceTrackState.detector = null;
            faceTrackState.config = null;
            config = faceModelConfig;
            this.session = null;
        } else {
            config = null;
        }
        // Without a config there is no model name to send, so the helper is not called; the
        // session has already been dropped.
        if (config == null) {
            return;
        }
        WeakReference<LMRenderController> weakReference = this.rendererRef;
        LMRenderHelper lMRenderHelper = null;
        LMRenderController lMRenderController = weakReference == null ? null : weakReference.get();
        if (lMRenderController != null) {
            lMRenderHelper = lMRenderController.effectHelperHolder;
        }
        if (lMRenderHelper == null) {
            return;
        }
        lMRenderHelper.updateFaceDetectData(config.modelName, null);
    }

    /**
     * Returns 0 on success, -1 with no session, -2 with no config, -3 when the reference is unset
     * or cleared or its controller has no helper, and -4 when the helper returns nonzero;
     * prevFrameData is never sent.
     */
    public final int validate() {
        FaceFrameData faceFrameData;
        FaceModelConfig faceModelConfig;
        LMRenderHelper lMRenderHelper;
        FaceTrackState faceTrackState = this.session;
        if (faceTrackState == null) {
            return -1;
        }
        FaceModelConfig faceModelConfig2 = faceTrackState.config;
        if (faceModelConfig2 == null) {
            return -2;
        }
        FaceFrameData faceFrameData2 = faceTrackState.frameData;
        WeakReference<LMRenderController> weakReference = this.rendererRef;
        LMRenderHelper lMRenderHelper2 = null;
        LMRenderController lMRenderController = weakReference == null ? null : weakReference.get();
        if (lMRenderController != null) {
            lMRenderHelper2 = lMRenderController.effectHelperHolder;
            faceModelConfig = faceModelConfig2;
            faceFrameData = faceFrameData2;
            lMRenderHelper = lMRenderHelper2;
        } else {
            faceModelConfig = faceModelConfig2;
            faceFrameData = faceFrameData2;
            lMRenderHelper = null;
        }
        if (lMRenderHelper == null) {
            return -3;
        }
        return lMRenderHelper.updateFaceDetectData(faceModelConfig.modelName, faceFrameData) != 0 ? -4 : 0;
    }
}
