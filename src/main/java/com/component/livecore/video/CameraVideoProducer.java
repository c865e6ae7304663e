/*
 * Feeds camera preview frames to a FrameProcessor for live video and drives the shared camera
 * through a small integer state machine. Callers open the camera with setRotation, or with start
 * once running is set, and close it with pause, setMirror or destroy. The camera controller
 * reports back through the state and preview callbacks, which move the state. Each preview start
 * writes rotation and flip into frameCache and bumps a counter, and the next delivered frame
 * carries a copy of those values. Frames are dropped unless the state is 1 or 2, a consumer is
 * still reachable and the frame format is 17 or 35.
 */
package com.component.livecore.video;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.component.camera.core.CameraControllerBase;
import com.component.camera.core.CameraDeviceConfig;
import com.component.camera.core.CameraPreviewConfig;
import com.component.camera.core.CameraPreviewListener;
import com.component.camera.core.CameraSize;
import com.component.camera.core.CameraStateListener;
import com.component.camera.core.CameraThread;
import com.component.camera.core.FrameInfo;
import com.component.camera.helper.APPCameraController;
import com.component.livecore.LiveLogger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraVideoProducer implements VideoPlayer, CameraStateListener, CameraPreviewListener {

    /**
     * Must be non-empty, or openCamera returns -1 without touching the camera.
     */
    public final String name;

    /**
     * Written by the preview-start callback and read on the frame path, always under a lock on
     * this object. Its sourceType counts preview starts whose values have not yet been handed to a
     * frame.
     */
    public final VideoParams frameCache;

    /**
     * Transitions go through compare-and-set, so a move only applies from the states it expects
     * when caller threads and camera callbacks race.
     */
    public final StateMonitor stateMachine;

    /**
     * pause stops the camera only while this is true. It starts as true.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);

    /**
     * Set by setRotation and cleared by setMirror and destroy. start reopens the camera only while
     * it is true.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Volatile because camera callback threads read it. Methods copy it into a local before null
     * checks, and onAppCameraPreviewStarted writes autoFocusEnabled back into it.
     */
    public volatile CameraPreviewConfig camera;

    /**
     * Weak, so this producer does not keep the consumer alive. Once the consumer is collected,
     * onAppCameraPreviewData drops every frame.
     */
    public WeakReference listenerRef;

    /** The render target its frames are drawn into (LiveCoreManager sets it with the camera settings). */
    public FrameConfig target;

    static {
        StringDecryptor.decrypt("", "");
    }

    public CameraVideoProducer(String name) {
        this.stateMachine = new StateMonitor();
        this.frameCache = new VideoParams();
        this.name = name;
    }

    @Override
    final public String getName() {
        return name;
    }

    @Override
    final public int getState() {
        return stateMachine.getState();
    }

    @Override
    final public void start() {
        // A start that follows setMirror or destroy does nothing, because both clear running.
        // Otherwise it opens with orientation 0 and only logs the result code.
        if (running.get()) {
            int result = openCamera(0);
            if (0 != result) {
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, result);
                LiveStringUtils.logLiveMessage("", "", builder);
            } else {
                LiveLogger.info(StringDecryptor.decrypt("", ""));
            }
        }
    }

    @Override
    final public int resume() {
        // Returns 0 on every path. Its only effect is moving state 3 to 2; any other state is
        // logged.
        int[] states = new int[]{1, 2};
        int index = stateMachine.matchState(states);
        if (1 == index || 2 == index) {
            return 0;
        }

        if (stateMachine.compareAndSet(3, 2)) {
            LiveLogger.info(StringDecryptor.decrypt("", ""));
            return 0;
        }

        LiveStringUtils.logLiveMessage("", "", new StringBuilder().append(StringDecryptor.decrypt("", "")).append(stateMachine.getState()));
        return 0;
    }

    @Override
    final public int setRotation(int orient) {
        // running is set before opening, so a later start can reopen the camera after a pause.
        running.set(true);
        return openCamera(orient);
    }

    /**
     * Returns 0 when an open was issued or the camera is already in state 2 or 3, and -1 for an
     * empty name, no config or a config whose isValid is true. It returns -2 if the config
     * disappears on reread, -3 for a state it cannot open from, and -4 when the target or config
     * is unsuitable or the controller refuses.
     */
    public final int openCamera(int orientation) {
        if (!TextUtils.isEmpty(name)) {
            CameraPreviewConfig current = camera;
            if (current != null && !current.isValid()) {
                CameraPreviewConfig config = camera;
                if (config == null) {
                    return -2;
                }

                // 检测摄像头状态机
                int[] desired = new int[]{0, 4, 5};

                // Claims state 1 from 0, 4 or 5 before any camera work, so a second caller sees 1
                // and gets -3 instead of opening twice.
                if (!stateMachine.compareAndSetAny(1, desired)) {
                    int state = stateMachine.getState();
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, state);
                    LiveStringUtils.logLiveMessage("", "", builder);
                    if (2 != state && 3 != state) {
                        return -3;
                    }
                    // In states 2 and 3 nothing is reopened. The preview-start handling is
                    // replayed with the current controller camera, so frameCache and the target
                    // mode are refreshed.
                    CameraControllerBase app = APPCameraController.getInstance().getCamera();
                    if (null != app) {
                        onAppCameraPreviewStarted(app);
                    }
                    return 0;
                }

                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, orientation);
                LiveStringUtils.appendAndLogLive("", "", builder);

                if (null != target) {
                    CameraPreviewConfig latest = camera;
                    // The camera is opened only when there is no surface holder and imageFormat is
                    // 10, or the config is in no-surface mode. Any other config falls through to
                    // the reset below.
                    if (latest != null && !latest.isValid() && (latest.surfaceHolder == null && 10 == latest.imageFormat || latest.isNoSurfaceMode())) {
                        CameraDeviceConfig deviceConfig = new CameraDeviceConfig();
                        deviceConfig.stateListener = this;
                        deviceConfig.cameraId = config.surfaceType;
                        // The same flag flows back: onAppCameraPreviewStarted sets
                        // autoFocusEnabled to whether the reported facing is 1.
                        deviceConfig.cameraFacing = config.autoFocusEnabled ? 1 : 2;
                        deviceConfig.application = config.application;

                        // Lazily create the shared camera thread
                        APPCameraController controller = APPCameraController.getInstance();
                        // Double-checked creation: the unlocked check avoids the lock once the
                        // thread exists, and the recheck inside the lock keeps two racing callers
                        // from creating two threads.
                        if (controller.cameraThread.get() == null) {
                            AtomicReference threadRef = controller.cameraThread;
                            synchronized (threadRef) {
                                if (controller.cameraThread.get() == null) {
                                    CameraThread thread = CameraThread.createCameraThread(StringDecryptor.decrypt("", ""));
                                    controller.cameraThread.set(thread);
                                }
                            }
                        }

                        int result = APPCameraController.getInstance().openCamera(deviceConfig, config, new CameraOpenCallback(this));
                        if (result != 0) {
                            // Releases the claim on state 1 so a later openCamera can try again.
                            stateMachine.compareAndSet(1, 0);
                            StringBuilder failure = new StringBuilder();
                            androidx.work.impl.workers.a_2.x("", "", failure, result);
                            LiveStringUtils.logLiveMessage("", "", failure);
                            return -4;
                        }
                        return 0;
                    }
                }

                // Same release as on a failed open, so the state does not stay at 1 when no open
                // was issued.
                stateMachine.compareAndSet(1, 0);
                LiveLogger.error(StringDecryptor.decrypt("", ""));
                return -4;
            }
        }
        return -1;
    }

    @Override
    final public void pause() {
        if (active.get()) {
            stopCamera();
            FaceCameraHelper.logToLiveCore("", "", new StringBuilder().append(StringDecryptor.decrypt("", "")).append(running.get()).append(StringDecryptor.decrypt("", "")).append(0));
        }
    }

    @Override
    final public int setMirror(int mirror) {
        // Clears running before stopping, so a following start will not reopen the camera.
        running.set(false);
        stopCamera();
        return 0;
    }

    @Override
    final public void destroy() {
        running.set(false);
        // References are cleared before stopCamera. A callback arriving afterwards sees a null
        // camera, which makes onAppCameraPreviewData drop frames.
        camera = null;
        target = null;
        listenerRef = null;
        stopCamera();
    }

    @Override
    final public void setConsumer(FrameProcessor processor) {
        if (processor == null) {
            listenerRef = null;
        } else {
            // A null processor clears the reference instead of wrapping null.
            listenerRef = new WeakReference<>(processor);
        }
    }

    @Override
    final public void onAppCameraOpened(CameraControllerBase app) {
        LiveLogger.info(StringDecryptor.decrypt("", ""));
        stateMachine.setState(2);
    }

    @Override
    final public void onAppCameraPreviewStarted(CameraControllerBase app) {
        // The facing is written into the config first, so flip below reflects the camera that
        // actually started. With no config, flip defaults to true.
        int facing = app.facing;
        CameraPreviewConfig config = camera;
        if (null != config) {
            config.autoFocusEnabled = 1 == facing;
        } else {
            LiveLogger.warning(StringDecryptor.decrypt("", ""));
        }

        CameraPreviewConfig current = camera;
        boolean flip = current == null || current.autoFocusEnabled;
        int orient = app.getSensorOrientation();

        CameraSize size = app.previewSize;
        int width = size == null ? 0 : size.width;
        int height = size == null ? 0 : size.height;

        StringBuilder log = new StringBuilder();
        LiveStringUtils.appendBoolean("", "", log, flip);
        LiveStringUtils.appendBoolean("", "", log, false);
        androidx.work.impl.workers.a_2.x("", "", log, orient);
        androidx.work.impl.workers.a_2.x("", "", log, width);
        androidx.work.impl.workers.a_2.x("", "", log, height);
        androidx.work.impl.workers.a_2.x("", "", log, facing);
        LiveStringUtils.appendAndLogLive("", "", log);

        FrameConfig frameTarget = target;
        if (null != frameTarget) {
            // Each preview start resets the target's mode to its start mode.
            frameTarget.currentMode = frameTarget.startMode;
        }

        // 更新参数
        VideoParams cache = frameCache;
        // The write to paused and rotation and the increment happen under the same lock the frame
        // path uses. A frame therefore never copies a half-updated set. For example, two starts
        // before any frame leave sourceType at 2.
        synchronized (cache) {
            cache.enabled = false;
            cache.paused = flip;
            cache.rotation = orient;
            ++cache.sourceType;
        }

        // Set after frameCache is updated, so frames passing the state check already find the new
        // values pending.
        stateMachine.setState(2);
    }

    @Override
    final public void onAppCameraPreviewStoped(CameraControllerBase app) {
        LiveLogger.info(StringDecryptor.decrypt("", ""));
        // Only a camera in state 2 moves to 5. Other states keep their value.
        stateMachine.compareAndSet(2, 5);
    }

    @Override
    final public void onAppCameraPreviewSizeChanged(CameraControllerBase app, int width, int height) {
        int orientation = app.getSensorOrientation();
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, width);
        androidx.work.impl.workers.a_2.x("", "", builder, height);
        androidx.work.impl.workers.a_2.x("", "", builder, orientation);
        LiveStringUtils.appendAndLogLive("", "", builder);
    }

    @Override
    final public SurfaceTexture onAppCameraPreviewGetSurfaceTexture(CameraControllerBase app, int width, int height) {
        // Always throws, so a controller that asks this listener for a surface texture gets an
        // exception and no texture.
        throw new RuntimeException(StringDecryptor.decrypt("", ""));
    }

    @Override
    final public void onAppCameraError(CameraControllerBase app, int i) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, i);
        LiveStringUtils.appendAndLogLive("", "", builder);
        // Like a preview stop, an error moves state 2 to 5 and leaves other states alone.
        stateMachine.compareAndSet(2, 5);
    }

    @Override
    final public void onAppCameraClosed(CameraControllerBase app) {
        LiveLogger.info(StringDecryptor.decrypt("", ""));
        // Unconditional, unlike the preview-stop and error callbacks. Both stopCamera and
        // openCamera accept 5 as a starting state.
        stateMachine.setState(5);
    }

    @Override
    final public boolean onAppCameraPreviewData(CameraControllerBase app, APPFastBufferPool.AppFastBufferRef ref) {
        // Returning false for each rejected frame tells the controller this listener did not
        // consume the buffer.
        if (ref == null) {
            return false;
        }

        int[] desired = new int[]{1, 2};

        // Frames arriving outside states 1 and 2, such as after stopCamera moved the state to 4,
        // are dropped.
        if (-1 == stateMachine.matchState(desired)) {
            return false;
        }

        APPFastBufferPool.AppFastBuffer buffer = ref.getFastBuffer();
        if (null == buffer) {
            return false;
        }

        if (null == buffer.get()) {
            return false;
        }

        FrameInfo info = (FrameInfo) buffer.getBufferInfo();
        if (null == info) {
            return false;
        }

        Reference reference = listenerRef;
        FrameProcessor listener = reference != null ? (FrameProcessor) reference.get() : null;
        if (null == listener) {
            return false;
        }

        if (null == camera) {
            return false;
        }

        int width = info.width;
        int height = info.height;
        // A zero or negative size means no usable frame information, so nothing is forwarded.
        if (width <= 0 || height <= 0) {
            return false;
        }

        // Negative rotations are mapped to their positive equivalent modulo 360: -90 becomes 270,
        // -180 becomes 180, -270 becomes 90. Any other value, such as 0 or 90, passes through
        // unchanged.
        int rotation = info.rotation;
        if (-90 == rotation) {
            rotation = 270;
        }

        if (-180 == rotation) {
            rotation = 180;
        }

        if (-270 == rotation) {
            rotation = 90;
        }

        int format = info.format;
        // Only formats 17 and 35 are wrapped. Every other format returns false without calling the
        // consumer.
        if (17 == format || 35 == format) {
            VideoFrame2 frame = new VideoFrame2(ref, 8, width, height, 0, rotation);

            // 更新采集事件
            VideoParams params = null;
            VideoParams params_client = frameCache;
            // The unlocked check skips the lock on most frames. The recheck under the lock lets
            // exactly one frame take the pending values and reset the count to 0, so every other
            // frame carries null extras.
            if (params_client.sourceType > 0) {
                synchronized (params_client) {
                    if (params_client.sourceType > 0) {
                        params = new VideoParams();
                        params.sourceType = params_client.sourceType;
                        params.mirror = params_client.mirror;
                        params.hasAudio = params_client.hasAudio;
                        params.rotation = params_client.rotation;
                        params.enabled = params_client.enabled;
                        params.paused = params_client.paused;

                        params_client.sourceType = 0;
                    }
                }
            }

            frame.header = this.target;
            frame.extras = params;
            listener.process(frame);
            // The buffer is released right after process returns, so the consumer must finish with
            // the frame's buffer inside process.
            frame.buffer.release();

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs the same teardown as destroy if the producer is collected without being destroyed.
        destroy();
        super.finalize();
    }

    public final void stopCamera() {
        int[] state = new int[]{1, 2, 3};

        // Only states 1, 2 and 3 are closed. The move to 4 also makes onAppCameraPreviewData
        // reject new frames.
        if (stateMachine.compareAndSetAny(4, state)) {
            LiveLogger.warning(StringDecryptor.decrypt("", ""));
            int result = APPCameraController.getInstance().closeCamera(new CameraPreviewCallback(this));
            if (result != 0) {
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, result);
                LiveLogger.error(builder.append(StringDecryptor.decrypt("", "")).toString());
                // When closeCamera reports failure, the state is forced to 5, the same value
                // onAppCameraClosed sets. This lets openCamera claim the camera again.
                stateMachine.setState(5);
            }
        }
    }

    public final void startPreview() {
        int[] state = new int[]{3, 1, 2, 3, 4, 5};
        // Claims state 1 before switching, so frames keep flowing during the switch because 1 is
        // an accepted state.
        if (stateMachine.compareAndSetAny(1, state)) {
            LiveLogger.info(StringDecryptor.decrypt("", ""));
            CameraSwitchCallback switchListener = new CameraSwitchCallback(this);
            int result = APPCameraController.getInstance().switchCamera(switchListener);
            if (0 != result) {
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, result);
                LiveStringUtils.logLiveMessage("", "", builder);
                // On a failed switch, the state goes from 1 to 2.
                stateMachine.compareAndSet(1, 2);
            }
        }
    }


}
