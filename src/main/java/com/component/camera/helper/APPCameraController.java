/*
 * Process-wide singleton that drives one camera. Its public calls validate their inputs, post work
 * to the primary handler of the CameraThread held in cameraThread, and return 0 or a negative code
 * at once, with the real outcome arriving later through listeners. On the camera thread,
 * executeOpen closes any active camera and runs an open action, passing it a start-preview action
 * when a preview config is given. Completion listeners update activeCamera, deviceConfig and
 * previewConfig before forwarding results. cameraThread is not assigned by any method here and
 * must hold a running thread before these calls can succeed.
 */
package com.component.camera.helper;

import android.os.Handler;

import com.component.camera.action.APPCameraActionClose;
import com.component.camera.action.APPCameraActionListener;
import com.component.camera.action.APPCameraActionOpen;
import com.component.camera.action.APPCameraActionStartPreview;
import com.component.camera.core.CameraControllerBase;
import com.component.camera.core.CameraDeviceConfig;
import com.component.camera.core.CameraPreviewConfig;
import com.component.camera.core.CameraThread;

import java.util.concurrent.atomic.AtomicReference;

public final class APPCameraController {
    /**
     * Volatile for double-checked locking: the outer check skips the lock once an instance exists,
     * and the inner check stops two racing threads from each creating one.
     */
    static public volatile APPCameraController instance;
    public static APPCameraController getInstance() {
        if (null == instance) {
            synchronized (APPCameraController.class) {
                if (null == instance) {
                    instance = new APPCameraController();
                }
            }
        }

        return instance;
    }

    /**
     * These four references are the shared state between callers and the camera thread; each is
     * replaced whole rather than modified. The configs stored by executeOpen are its own clones.
     */
    public final AtomicReference<CameraControllerBase> activeCamera = new AtomicReference<>();
    public final AtomicReference<CameraThread> cameraThread = new AtomicReference<>();
    public final AtomicReference<CameraDeviceConfig> deviceConfig = new AtomicReference<>();
    public final AtomicReference<CameraPreviewConfig> previewConfig = new AtomicReference<>();

    /**
     * Returns -2 when isValid reports the device config unusable, -3 when no thread is set, -10
     * when the handler is gone or the post fails, and otherwise 0. The preview config is checked
     * only later; if executeOpen then rejects a config, it returns without calling actionListener.
     */
    public final int openCamera(
        CameraDeviceConfig deviceConfig,
        CameraPreviewConfig previewConfig,
        APPCameraActionListener actionListener
    ) {
        if (deviceConfig.isValid()) {
            return -2;
        }
        CameraThread cameraThread = this.cameraThread.get();
        if (null == cameraThread) {
            return -3;
        }
        // The configs are captured by reference and cloned only when this runs, so edits the
        // caller makes before then are still seen.
        Runnable stub = new Runnable() {
            @Override
            public void run() {
                executeOpen(APPCameraController.this, true, deviceConfig, previewConfig, actionListener);
            }
        };
        boolean isPostMessageSuccess = false;
        // Reads the handler once so that release clearing the field between the check and the post
        // cannot cause a null dereference.
        Handler handler = cameraThread.primaryHandler;
        if (null != handler) {
            isPostMessageSuccess = handler.post(stub);
        }
        if (false == isPostMessageSuccess) {
            return -10;
        }
        return 0;
    }

    /**
     * Runs on the camera thread, where isResumePreview is true from openCamera and false from
     * switchCamera, and is passed to both actions. It returns without any callback when the device
     * config is null or unusable, no thread is set, or a given preview config is unusable.
     */
    public static void executeOpen(
        APPCameraController controller,
        boolean isResumePreview,
        CameraDeviceConfig deviceConfig,
        CameraPreviewConfig previewConfig,
        APPCameraActionListener actionListener
    ) {
        if (null == deviceConfig || deviceConfig.isValid()) {
            return;
        }
        CameraThread cameraThread = controller.cameraThread.get();
        if (null == cameraThread) {
            return;
        }

        // The clone is what gets opened and stored, so later edits to the caller's object have no
        // effect.
        deviceConfig = deviceConfig.clone();
        if (null == deviceConfig) {
            return;
        }
        if (null != previewConfig) {
            previewConfig = previewConfig.clone();
        }
        // A null preview config is allowed and means the camera is opened with no start-preview
        // action.
        boolean isContainsPreviewConfg = false;
        if (null != previewConfig) {
            boolean isPreviewConfigInvalid = previewConfig.isValid();
            if (isPreviewConfigInvalid) {
                return;
            }
            isContainsPreviewConfg = true;
        }
        APPCameraActionStartPreview actionStartPreview = null;
        if (isContainsPreviewConfg) {
            actionStartPreview = new APPCameraActionStartPreview(isResumePreview, cameraThread, null);
            actionStartPreview.state = 3;
            actionStartPreview.previewOptions = previewConfig;
        }
        // Effectively final copies for the listener below, because the parameters were reassigned
        // and cannot be captured.
        CameraDeviceConfig actionDeviceConfig = deviceConfig;
        CameraPreviewConfig actionPreviewConfig = previewConfig;
        final APPCameraActionOpen actionOpen = new APPCameraActionOpen(isResumePreview, cameraThread, actionStartPreview);
        actionOpen.state = 1;
        actionOpen.options = deviceConfig;
        // Set on both actions. When called, it reads actionOpen.camera: with errorCode 0 and a
        // camera present, it records the camera and both clones; with an error, it closes that
        // camera and clears all three references. If no camera is present, state is left
        // unchanged. The caller's listener receives every result either way.
        APPCameraActionListener actionListener1 = new APPCameraActionListener() {
            @Override
            public void onActionResult(int actionResult, int errorCode) {
                CameraControllerBase cameraControllerBase = actionOpen.camera;
                if (0 == errorCode) {
                    if (null != cameraControllerBase) {
                        controller.activeCamera.set(cameraControllerBase);
                        controller.deviceConfig.set(actionDeviceConfig);
                        controller.previewConfig.set(actionPreviewConfig);
                    }
                } else {
                    if (null != cameraControllerBase) {
                        cameraControllerBase.close();
                        controller.activeCamera.set(null);
                        controller.deviceConfig.set(null);
                        controller.previewConfig.set(null);
                    }
                }
                if (null != actionListener) {
                    actionListener.onActionResult(actionResult, errorCode);
                }
            }
        };
        actionOpen.listener = actionListener1;
        if (null != actionStartPreview) {
            actionStartPreview.listener = actionListener1;
        }
        // Any open camera is closed and its state cleared first, so the open action is always
        // given null.
        CameraControllerBase cameraControllerBase = controller.getCamera();
        if (null != cameraControllerBase) {
            cameraControllerBase.close();
            controller.activeCamera.set(null);
            controller.deviceConfig.set(null);
            controller.previewConfig.set(null);
            cameraControllerBase = null;
        }
        actionOpen.execute(cameraControllerBase);
    }

    /**
     * Returns -1 when no thread is set or it is not alive, -10 when the handler is gone or the
     * post fails, and otherwise 0. State is cleared only when the close reports errorCode 0.
     */
    public final int closeCamera(APPCameraActionListener actionListener) {
        CameraThread cameraThread = this.cameraThread.get();
        if ((null == cameraThread) || (!cameraThread.isAlive())) {
            return -1;
        }

        final APPCameraActionClose actionClose = new APPCameraActionClose(true, cameraThread, null);
        actionClose.state = 2;
        actionClose.listener = new APPCameraActionListener() {
            @Override
            public void onActionResult(int actionResult, int errorCode) {
                if (0 == errorCode) {
                    activeCamera.set(null);
                    deviceConfig.set(null);
                    previewConfig.set(null);
                }
                if (null != actionListener) {
                    actionListener.onActionResult(actionResult, errorCode);
                }
            }
        };
        Runnable stub = new Runnable() {
            @Override
            public void run() {
                // Uses the camera that is active when the runnable runs, which can differ from the
                // one active at the time of the call.
                actionClose.execute(getCamera());
            }
        };
        boolean isPostMessageSuccess = false;
        Handler handler = cameraThread.primaryHandler;
        if (null != handler) {
            isPostMessageSuccess = handler.post(stub);
        }
        if (false == isPostMessageSuccess) {
            return -10;
        }
        return 0;
    }

    /**
     * Returns -1 without a thread, -10 when posting fails, and otherwise 0. On the thread it
     * reports action result 6 with -1 when no camera is open, -2 for a missing or unusable device
     * config, -3 for a missing or unusable preview config, and -4 for a facing other than 1 or 2;
     * otherwise it reopens with the other facing.
     */
    public final int switchCamera(final APPCameraActionListener actionListener) {
        CameraThread cameraThread = this.cameraThread.get();
        if (null == cameraThread) {
            return -1;
        }
        Runnable stub = new Runnable() {
            @Override
            public void run() {
                CameraControllerBase camera = getCamera();
                if (null == camera) {
                    if (null != actionListener) {
                        actionListener.onActionResult(6, -1);
                    }
                    return;
                }
                CameraDeviceConfig deviceConfig = APPCameraController.this.deviceConfig.get();
                if (null != deviceConfig) {
                    // Cloned so that changing cameraFacing below leaves the stored config
                    // untouched until a reopen succeeds.
                    deviceConfig = deviceConfig.clone();
                }
                if ((null == deviceConfig) || (deviceConfig.isValid())) {
                    if (null != actionListener) {
                        actionListener.onActionResult(6, -2);
                    }
                } else {
                    CameraPreviewConfig previewConfig = APPCameraController.this.previewConfig.get();
                    if (null != previewConfig) {
                        previewConfig = previewConfig.clone();
                    }
                    if ((null == previewConfig) || (previewConfig.isValid())) {
                        if (null != actionListener) {
                            actionListener.onActionResult(6, -3);
                        }
                    } else {
                        // Facing 1 and 2 are swapped; any other value cannot be switched.
                        int nextCameraFacing = 0;
                        int orignCameraFacing = deviceConfig.cameraFacing;
                        if ((1 == orignCameraFacing)) {
                            nextCameraFacing = 2;
                        } else if ((2 == orignCameraFacing)) {
                            nextCameraFacing = 1;
                        }
                        if (0 == nextCameraFacing) {
                            if (null != actionListener) {
                                actionListener.onActionResult(6, -4);
                            }
                        } else {
                            deviceConfig.cameraFacing = nextCameraFacing;
                            // executeOpen closes the current camera and clears stored state before
                            // reopening, so if the reopen fails no camera remains active.
                            executeOpen(APPCameraController.this, false, deviceConfig, previewConfig, actionListener);
                        }
                    }
                }
            }
        };
        boolean isPostMessageSuccess = false;
        Handler handler = cameraThread.primaryHandler;
        if (null != handler) {
            isPostMessageSuccess = handler.post(stub);
        }
        if (false == isPostMessageSuccess) {
            return -10;
        }
        return 0;
    }

    /**
     * Returns null while no camera is open.
     */
    public final CameraControllerBase getCamera() {
        return activeCamera.get();
    }

    @Override
    public final void finalize() throws Throwable {
        // getAndSet takes the thread out atomically, so it is released at most once even if this
        // ran twice.
        CameraThread cameraThread = this.cameraThread.getAndSet(null);
        if (null != cameraThread) {
            cameraThread.release();
        }
        deviceConfig.set(null);
        previewConfig.set(null);
        super.finalize();
    }
}
