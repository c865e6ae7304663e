/*
 * Implements the screen recording binder service by moving a shared LMScreenRecordController
 * through an atomic state field. Callers run initialize to store the projection manager and start
 * a display-priority handler thread. They then pass the permission result to onActivityResult to
 * get the MediaProjection, call start to create a virtual display that draws into their Surface,
 * and call stop to release it; start may follow stop again. Each step changes state with
 * compareAndSet and returns a negative code when the state or inputs do not fit, so two concurrent
 * callers cannot both win the same transition.
 */
package com.component.screenrecord;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;
import android.view.Surface;

import com.app.live.StringDecryptor;

public final class ScreenRecordServiceImpl extends IScreenRecordServiceApi.Stub {
    /**
     * Holds the projection objects, the handler thread and the state. Every method reads it, so it
     * must be set before any call.
     */
    public LMScreenRecordController controller;

    /**
     * Returns -1 until initialize has set the manager, thread and handler, and 0 once all three
     * exist.
     */
    @Override
    public int invalid() {
        int result = -1;
        if (null == this.controller.projectionManager
                || null == this.controller.handlerThread
                || null == this.controller.handler) {
            return result;
        }
        return 0;
    }

    /**
     * Returns early when the manager is null or when all three handler objects already exist, so
     * repeated calls keep the first thread.
     */
    public void initialize(Activity activity, MediaProjectionManager projectionManager) {
        if (null == activity) {
            // nothing to set up without an activity
            return;
        }

        if ((null != controller.projectionManager
                && null != controller.handlerThread
                && null != controller.handler)
        || (null == projectionManager)) {
            return;
        }

        // The manager is stored before the state check, so it is replaced even when no new thread
        // is started.
        controller.projectionManager = projectionManager;

        // Only a NONE or RELEASED state may move to INITIALIZING; in any other state no new thread
        // is made.
        if (controller.state.compareAndSet(LMScreenRecordController.STATE.NONE.getType(), LMScreenRecordController.STATE.INITIALIZING.getType())
                || controller.state.compareAndSet(LMScreenRecordController.STATE.RELEASED.getType(), LMScreenRecordController.STATE.INITIALIZING.getType())) {
            controller.handlerThread = new HandlerThread(StringDecryptor.decrypt("", ""));
            controller.handlerThread.start();
            // The projection and display callbacks registered in start run on this handler's
            // looper.
            controller.handler = new Handler(controller.handlerThread.getLooper());
            Process.setThreadPriority(controller.handlerThread.getThreadId(), Process.THREAD_PRIORITY_DISPLAY);
        }
    }

    /**
     * Turns the capture permission result into a MediaProjection. It returns -2 if initialize
     * never stored a manager, -3 if the state is not INITIALIZING, -5 if the projection was
     * refused and the state was reset to NONE, 0 on success with the state moved to INITIALIZED,
     * and -4 if another thread changed the state meanwhile.
     */
    @Override
    public int onActivityResult(int requestCode, int resultCode, Intent projectionIntent) {
        int result = -4;

        // request code of the screen capture permission request
        if (19001 != requestCode) {
            return -1;
        }

        if (null == controller.projectionManager) {
            return -2;
        }

        if (LMScreenRecordController.STATE.INITIALIZING.getType() != controller.state.get()) {
            return -3;
        }

        controller.mediaProjection = controller.projectionManager.getMediaProjection(resultCode, projectionIntent);

        if (null == controller.mediaProjection) {

            // Resetting to NONE means a repeated result for the same request now gets -3.
            if (controller.state.compareAndSet(LMScreenRecordController.STATE.INITIALIZING.getType(), LMScreenRecordController.STATE.NONE.getType())) {
                return -5;
            }
            return result;
        }

        if (controller.state.compareAndSet(LMScreenRecordController.STATE.INITIALIZING.getType(), LMScreenRecordController.STATE.INITIALIZED.getType())) {
            return 0;
        }
        return result;
    }

    /**
     * Hands teardown to the controller and always reports 0.
     */
    @Override
    public int release() {
        controller.release();
        return 0;
    }

    @Override
    public int getState() {
        return this.controller.state.get();
    }

    /**
     * Returns the config stored by the last start that created a display.
     */
    @Override
    public LMScreenRecordConfig getConfig() {
        return this.controller.config;
    }

    /**
     * Checks inputs in order and returns the first failing code. For example, width 1920 and
     * height 1080 pass, while width 2560 gives -2; -4 means there is no projection yet and -5
     * means a display already exists.
     */
    @Override
    public int start(LMScreenRecordConfig config, Surface surface, IScreenRecordCallback callback) {
        if (null == config) {
            return -1;
        }

        if (TextUtils.isEmpty(config.outputFile)
                || config.width <= 0 || config.width > 2048
                || config.height <= 0 || config.height > 2048
                || config.bitRate <= 0) {
            return -2;
        }

        if (null == surface) {
            return -3;
        }

        if (null == controller.mediaProjection) {
            return -4;
        }

        if (null != controller.virtualDisplay) {
            return -5;
        }

        // Only INITIALIZED (first run) or STOPED (after stop) may move to STARTING, so a second
        // concurrent start gets -10.
        if (!controller.state.compareAndSet(LMScreenRecordController.STATE.INITIALIZED.getType(), LMScreenRecordController.STATE.STARTING.getType())
                && !controller.state.compareAndSet(LMScreenRecordController.STATE.STOPED.getType(), LMScreenRecordController.STATE.STARTING.getType())) {
            return -10;
        }

        // Both callbacks get the caller's callback and, like the display, run on the controller's
        // handler thread.
        LMScreenRecordController$1 displayCallback = new LMScreenRecordController$1(controller, callback);
        MediaProjection projection = controller.mediaProjection;
        LMScreenRecordController$2 projectionCallback = new LMScreenRecordController$2(controller, projection, callback);
        controller.mediaProjection.registerCallback(projectionCallback, controller.handler);
        // 17 = VIRTUAL_DISPLAY_FLAG_PUBLIC | VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR
        controller.virtualDisplay = controller.mediaProjection.createVirtualDisplay(config.outputFile, config.width, config.height, config.bitRate, 17, surface, displayCallback, controller.handler);
        // The config is stored only after the display exists, so getConfig reflects the running
        // recording.
        controller.config = config;

        // Returns -20 if the state left STARTING while the display was being set up.
        if (!controller.state.compareAndSet(LMScreenRecordController.STATE.STARTING.getType(), LMScreenRecordController.STATE.STARTED.getType())) {
            return -20;
        }
        return 0;
    }

    /**
     * Returns -1 without a projection, and 0 when no display exists or the state is neither
     * STARTING nor STARTED.
     */
    @Override
    public int stop() {

        if (null == controller.mediaProjection) {
            return -1;

        }

        if (null != this.controller.virtualDisplay) {

            // A start still in STARTING is waited for, with up to ten tries 100 ms apart (about
            // one second), until it reaches STARTED.
            for (int i = 0, max = 10; i < max; i++) {

                int current = this.controller.state.get();
                // not recording: nothing to stop
                if (!(current == LMScreenRecordController.STATE.STARTING.getType()
                        || current == LMScreenRecordController.STATE.STARTED.getType())) {
                    return 0;
                }

                if (this.controller.state.compareAndSet(LMScreenRecordController.STATE.STARTED.getType()
                        , LMScreenRecordController.STATE.STOPING.getType())) {
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Releasing and clearing the display lets a later start pass its -5 check.
            if (null != this.controller.virtualDisplay) {
                this.controller.virtualDisplay.release();
                this.controller.virtualDisplay = null;
            }

            // Moving to STOPED lets start run again; -10 means the state was not STOPING at this
            // point.
            if (!this.controller.state.compareAndSet(LMScreenRecordController.STATE.STOPING.getType()
                    , LMScreenRecordController.STATE.STOPED.getType())) {
                return -10;
            }
        }

        return 0;
    }
}
