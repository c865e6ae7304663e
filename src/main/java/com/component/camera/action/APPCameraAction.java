/*
 * Base for camera steps chained by parent: execute works on a camera controller, and when an
 * action completes it calls proceed, which hands its controller to the parent's execute or, with
 * no parent, reports success to the listener. The started and finished flags let each of proceed
 * and finish act at most once, so a repeated callback can neither rerun the parent nor report a
 * result twice.
 */
package com.component.camera.action;

import com.component.camera.core.CameraControllerBase;
import com.component.camera.core.CameraThread;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class APPCameraAction {

    public final boolean notifyListener;
    public final CameraThread thread;
    public final APPCameraAction parent;
    public APPCameraActionListener listener;
    public int state = 0;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public CameraControllerBase camera;

    public APPCameraAction(boolean notifyListener, CameraThread thread, APPCameraActionStartPreview parent) {
        this.notifyListener = notifyListener;
        this.thread = thread;
        this.parent = parent;
    }


    // Return 0 -> continue or success; return !0 -> failed
    public abstract int execute(CameraControllerBase previewDependence);

    public final void finish(int code) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        APPCameraActionListener cb = listener;
        if (cb != null) {
            cb.onActionResult(state, code);
        }
    }

    public final void proceed() {
        if (finished.get()) {
            return;
        }
        if (!started.compareAndSet(false, true)) {
            return;
        }
        if (parent != null) {
            int code = parent.execute(camera);
            // A failing parent ends this action with the parent's code; a zero code leaves
            // completion to the parent's own callbacks.
            if (0 != code) {
                finish(code);
            }
        } else {
            APPCameraActionListener cb = listener;
            if (cb != null) {
                cb.onActionResult(state, 0);
            }
        }
    }

}
