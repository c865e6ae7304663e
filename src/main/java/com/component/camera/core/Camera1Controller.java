/*
 * Drives one device through the legacy android.hardware.Camera API: open picks a front or back
 * camera and reads its parameters, startPreview chooses a preview size, fps range and format, then
 * attaches a display or texture target and starts frames, and stopPreview and close undo those
 * steps in reverse. Lifecycle progress is kept in the inherited atomic state (0 or 5 idle, 1
 * opening, 2 or 3 open), while the previewing flag plus the preview fields gate frame delivery.
 * Frames are copied into pooled direct buffers and handed to the owning CameraThread's secondary
 * handler. open must succeed before startPreview, and listeners and adapters must be set again
 * after each close.
 */
package com.component.camera.core;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import androidx.work.impl.workers.a_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements both platform callbacks itself, so the same object is registered for errors in open
 * and for buffered preview frames in startPreview.
 */
public final class Camera1Controller extends CameraControllerBase implements Camera.PreviewCallback, Camera.ErrorCallback {
    /**
     * Held weakly so a pending camera callback does not keep the CameraThread alive;
     * onPreviewFrame checks for null after get().
     */
    public final WeakReference owner;
    public Camera camera;
    public Camera.Parameters parameters;
    public int cameraId;
    public SurfaceTexture surfaceTexture;
    /**
     * Three preview buffers are cycled with the camera, so up to three frames can be in flight
     * before the camera runs out of buffers.
     */
    public final byte[][] callbackBuffers = {null, null, null};
    /**
     * Raised just before camera.startPreview and cleared first in stopPreview; onPreviewFrame
     * drops frames whenever it is false.
     */
    public final AtomicBoolean previewing = new AtomicBoolean(false);

    public Camera1Controller(CameraThread cameraThread) {
        super();
        cameraId = -1;
        owner = new WeakReference(cameraThread);
    }

    @Override
    public final void close() {
        // Captured before anything is released, because releasing the camera and nulling the
        // fields below makes isOpened false; the closed callback fires only if the camera really
        // was open.
        final boolean isOpened = isOpened();

        stopPreview();

        if (null != camera) {
            camera.setErrorCallback(null);
            camera.release();
        }

        if (isOpened) {
            final CameraStateListener tmp = closeListener;
            if (null != tmp) {
                tmp.onAppCameraClosed(this);
            }
        }

        // Listeners and adapters are dropped here, so a caller must set closeListener,
        // previewListener, sizeAdapter and fpsAdapter again before the next open and startPreview,
        // or startPreview throws.
        previewListener = null;
        closeListener = null;
        fpsAdapter = null;
        sizeAdapter = null;

        parameters = null;
        camera = null;
        facing = -1;
        cameraId = -1;

        bufferPool.clear();
        // State 5 is accepted by open's compareAndSet just like the initial 0, so a closed
        // controller can be reopened.
        state.set(5);
    }

    @Override
    public final int getSensorOrientation() {
        return sensorOrientation;
    }

    @Override
    public final int open(CameraDeviceConfig config) {
        if (null == config) {
            return -1;
        }
        if (config.isValid()) {
            return -2;
        }

        // Order of checks sets the error code: an open already in progress gives -3, an open
        // camera gives -4, and losing the compare-and-set race to another caller gives -5.
        if (1 == state.get()) {
            return -3;
        }
        if (isOpened()) {
            return -4;
        }

        if (!state.compareAndSet(0, 1) && !state.compareAndSet(5, 1)) {
            return -5;
        }

        // The listener present at entry is re-published once the device is open, and it alone gets
        // onAppCameraOpened.
        final CameraStateListener listener = closeListener;

        // When several cameras face the same way, the loop keeps the highest index, so the last
        // front or back camera found is the one opened.
        int frontCameraId = -1;
        int backCameraId = -1;
        try {
            final int numberOfCameras = Camera.getNumberOfCameras();
            final Camera.CameraInfo temp = new Camera.CameraInfo();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, temp);
                if (Camera.CameraInfo.CAMERA_FACING_FRONT == temp.facing) {
                    frontCameraId = i;
                } else if (Camera.CameraInfo.CAMERA_FACING_BACK == temp.facing) {
                    backCameraId = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int tempId = -1;
        // cameraFacing 1 selects the front camera and 2 the back; any other value, or no camera
        // facing that way, leaves tempId at -1 and returns -11 with state reset to 0.
        if (1 == config.cameraFacing) {
            tempId = frontCameraId;
        } else if (2 == config.cameraFacing) {
            tempId = backCameraId;
        }
        if (tempId < 0) {
            state.set(0);
            return -11;
        }

        // Camera.open can throw when the device is busy or access is denied; both catches leave
        // camera null, which the next check turns into -12.
        try {
            camera = Camera.open(tempId);
            camera.setErrorCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (null == camera) {
            state.set(0);
            return -12;
        }

        parameters = camera.getParameters();
        if (null == parameters) {
            state.set(0);
            return -13;
        }

        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(tempId, cameraInfo);
        sensorOrientation = cameraInfo.orientation;
        if (1 == config.cameraFacing) {
            frameRotation = sensorOrientation;
        } else if (2 == config.cameraFacing) {
            frameRotation = sensorOrientation;
        }

        // facing and cameraId are set only after every failure path, because isOpened requires
        // facing of 1 or 2, a non-negative id, a camera, parameters and state 2.
        this.facing = config.cameraFacing;
        this.cameraId = tempId;
        // Moves state from opening (1) to open (2); isOpened also accepts 3.
        state.compareAndSet(1, 2);

        closeListener = listener;
        if (null != closeListener) {
            closeListener.onAppCameraOpened(this);
        }

        return 0;
    }

    @Override
    public final int setMirror(boolean mirror) {
        return -1;
    }

    @Override
    public final int startPreview(CameraPreviewConfig config) {
        if (null == config) {
            return -1;
        }
        if (config.isValid()) {
            return -2;
        }

        final boolean opened = isOpened();
        if (!opened) {
            return -3;
        }
        final boolean isPreviewing = isPreviewing();
        if (isPreviewing) {
            return -4;
        }
        final boolean isPreviewingFlag = previewing.get();
        if (isPreviewingFlag) {
            return -5;
        }

        // Read once, so the size-changed and started callbacks below go to the listener present at
        // entry.
        final CameraPreviewListener tempPreviewListener = previewListener;

        int fmt = 0;
        // Only imageFormat 8 is mapped, to NV21 (17); any other value leaves fmt at 0, which
        // passes only if the device lists 0 among its preview formats, otherwise -10 is returned.
        if (8 == config.imageFormat) {
            fmt = 17;
        }

        if (null == parameters) {
            return -10;
        }
        boolean isSupportImageType = false;
        final List<Integer> supportedPreviewFormats = parameters.getSupportedPreviewFormats();
        if (null != supportedPreviewFormats && supportedPreviewFormats.size() > 0) {
            for (int i = 0; i < supportedPreviewFormats.size(); i++) {
                if (supportedPreviewFormats.get(i) == fmt) {
                    isSupportImageType = true;
                    break;
                }
            }
        } else {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }
        if (!isSupportImageType) {
            return -10;
        }

        // From here on a missing previewListener, sizeAdapter or fpsAdapter, or an empty supported
        // list, throws rather than returning a code.
        if (null == previewListener) {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }

        CameraSize tempPreviewSize = null;
        if (null != parameters) {
            if (null == sizeAdapter) {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            final List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            if (null == supportedPreviewSizes || supportedPreviewSizes.size() <= 0) {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            // Each CameraSize keeps its index in the platform list, so the adapter's choice can be
            // traced back to the device's own ordering.
            final ArrayList<CameraSize> list = new ArrayList<>();
            for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                final Camera.Size size = supportedPreviewSizes.get(i);
                if (null != size) {
                    final CameraSize temp = new CameraSize(i, size.width, size.height);
                    list.add(temp);
                }
            }
            if (list.isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                a_2.x("", "", sb, config.width);
                a_2.x("", "", sb, config.height);
                throw new RuntimeException(a_2.j("", "", sb));
            }
            // The adapter picks one entry from the device's sizes for the requested width and
            // height, taking frameRotation into account; if it returns null the whole list is put
            // in the exception text.
            tempPreviewSize = sizeAdapter.getAdapterCameraImageSize(list, config.width, config.height, frameRotation);
            if (null == tempPreviewSize) {
                final StringBuilder sb2 = new StringBuilder();
                a_2.x("", "", sb2, config.width);
                a_2.x("", "", sb2, config.height);
                sb2.append(StringDecryptor.decrypt("", ""));
                sb2.append(list.toString());
                throw new RuntimeException(sb2.toString());
            }
        }

        if (null == tempPreviewSize) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(StringDecryptor.decrypt("", ""));
            RendaBexUtils.appendTo("", "", sb3, config.width);
            throw new RuntimeException(a_2.l(sb3, config.height, "", ""));
        }

        CameraFpsRange tempPreviewFpsRange = null;
        // A frameRate below 1 skips the selection, leaves tempPreviewFpsRange null, and the check
        // below then throws, so a positive frame rate is required.
        if (config.frameRate >= 1 && null != parameters) {
            if (null == fpsAdapter) {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            final List<int[]> supportedPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
            if (null == supportedPreviewFpsRange || supportedPreviewFpsRange.size() <= 0) {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            final ArrayList<CameraFpsRange> list2 = new ArrayList<>();
            for (int j = 0; j < supportedPreviewFpsRange.size(); j++) {
                final int[] array = supportedPreviewFpsRange.get(j);
                if (null != array) {
                    // The platform reports fps ranges scaled by 1000 (for example 15000 to 30000),
                    // and that scale of 1000 is passed along with the bounds.
                    final CameraFpsRange tempFpsRange = new CameraFpsRange(j, array[0], array[1], 1000);
                    list2.add(tempFpsRange);
                }
            }
            tempPreviewFpsRange = fpsAdapter.getAdapterCameraPreviewFps(list2, config.frameRate, -1);
            if (null == tempPreviewFpsRange) {
                final StringBuilder sb4 = new StringBuilder();
                a_2.x("", "", sb4, config.frameRate);
                sb4.append(StringDecryptor.decrypt("", ""));
                sb4.append(list2.toString());
                throw new RuntimeException(sb4.toString());
            }
        }

        if (null == tempPreviewFpsRange) {
            final StringBuilder sb5 = new StringBuilder();
            sb5.append(StringDecryptor.decrypt("", ""));
            throw new RuntimeException(a_2.l(sb5, config.frameRate, "", ""));
        }

        parameters.setPreviewSize(tempPreviewSize.width, tempPreviewSize.height);
        parameters.setPreviewFpsRange(tempPreviewFpsRange.minFps, tempPreviewFpsRange.maxFps);

        final StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, tempPreviewFpsRange.minFps);
        a_2.x("", "", builder, tempPreviewFpsRange.maxFps);
        a_2.x("", "", builder, tempPreviewSize.width);
        a_2.x("", "", builder, tempPreviewSize.height);

        final String log = a_2.j("", "", builder);
        final int logLevel = CameraLog.level;
        TextUtils.isEmpty(log);

        // Callers learn the real frame size when the adapter could not match the request, for
        // example a request of 1000x700 answered with 1280x720.
        if ((config.width != tempPreviewSize.width || config.height != tempPreviewSize.height) && null != tempPreviewListener) {
            tempPreviewListener.onAppCameraPreviewSizeChanged(this, tempPreviewSize.width, tempPreviewSize.height);
        }

        int initCapacity = 0;
        if (17 == fmt) {
            previewFormat = 17;
            // NV21 size is one full-resolution luma plane plus interleaved chroma at half height
            // with the width rounded up to even, for example 640x480 gives 307200 + 640*240 =
            // 460800 bytes, and 641x481 gives 308321 + 642*241 = 463043.
            initCapacity = tempPreviewSize.width * tempPreviewSize.height + (tempPreviewSize.width + 1 >> 1 << 1) * (tempPreviewSize.height + 1 >> 1);
        } else if (39 == fmt) {
            previewFormat = 16;
            initCapacity = tempPreviewSize.width * tempPreviewSize.height * 2;
        } else if (35 == fmt) {
            previewFormat = 17;
            initCapacity = tempPreviewSize.width * tempPreviewSize.height + (tempPreviewSize.width + 1 >> 1 << 1) * (tempPreviewSize.height + 1 >> 1);
        } else if (16 == fmt) {
            previewFormat = fmt;
            initCapacity = tempPreviewSize.width * tempPreviewSize.height * 2;
        } else if (4 == fmt) {
            previewFormat = fmt;
            initCapacity = tempPreviewSize.width * tempPreviewSize.height * 2;
        } else if (41 == fmt) {
            previewFormat = fmt;
            initCapacity = tempPreviewSize.width * tempPreviewSize.height * 3;
        } else if (42 == fmt) {
            previewFormat = fmt;
            initCapacity = tempPreviewSize.width * tempPreviewSize.height * 4;
        }
        // Reached with 0 when fmt matched none of the listed formats, so no buffers are allocated
        // for an unknown layout.
        if (previewFormat <= 0 || initCapacity <= 0) {
            return -20;
        }

        parameters.setPreviewFormat(previewFormat);

        // Picture settings are chosen only when flipHorizontal is set: a flexible RGB format is
        // preferred, then NV21 (17), JPEG (256) or RGB_565 (4), and -22 is returned when none is
        // listed.
        if (config.flipHorizontal) {
            final List<Integer> supportedPictureFormats = parameters.getSupportedPictureFormats();
            if (null == supportedPictureFormats || supportedPictureFormats.isEmpty()) {
                return -21;
            }
            int pictureFormat = 42;
            if (supportedPictureFormats.isEmpty()) {
                pictureFormat = 0;
            } else {
                boolean hasFlexRgb888 = false;
                boolean hasFlexRgba8888 = false;
                boolean hasJpeg = false;
                boolean hasNv21 = false;
                boolean hasRgb565 = false;
                for (int i = 0; i < supportedPictureFormats.size(); i++) {
                    final int value = supportedPictureFormats.get(i);
                    if (4 == value) {
                        hasRgb565 = true;
                    } else if (17 == value) {
                        hasNv21 = true;
                    } else if (256 == value) {
                        hasJpeg = true;
                    } else if (41 == value) {
                        hasFlexRgb888 = true;
                    } else if (42 == value) {
                        hasFlexRgba8888 = true;
                    }
                }
                if (hasFlexRgb888) {
                    pictureFormat = 41;
                } else if (!hasFlexRgba8888) {
                    pictureFormat = 0;
                }
                if (0 == pictureFormat) {
                    if (hasNv21) {
                        pictureFormat = 17;
                    } else if (hasJpeg) {
                        pictureFormat = 256;
                    } else if (hasRgb565) {
                        pictureFormat = 4;
                    }
                }
            }
            previewFormat = pictureFormat;
            if (0 == pictureFormat) {
                return -22;
            }

            parameters.setPictureFormat(256);
            if (256 == previewFormat) {
                parameters.setJpegQuality(100);
            }

            // The picture size goes through the same size adapter and requested dimensions as the
            // preview, and it is also stored in rawSize.
            CameraSize tempPictureSize = null;
            if (null != parameters) {
                if (null == sizeAdapter) {
                    throw new RuntimeException(StringDecryptor.decrypt("", ""));
                }
                final List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
                if (null != supportedPictureSizes && supportedPictureSizes.size() > 0) {
                    final ArrayList<CameraSize> list3 = new ArrayList<>();
                    for (int i = 0; i < supportedPictureSizes.size(); i++) {
                        final Camera.Size size = supportedPictureSizes.get(i);
                        if (null != size) {
                            list3.add(new CameraSize(i, size.width, size.height));
                        }
                    }
                    tempPictureSize = sizeAdapter.getAdapterCameraImageSize(list3, config.width, config.height, frameRotation);
                    if (null == tempPictureSize) {
                        final StringBuilder sb6 = new StringBuilder();
                        a_2.x("", "", sb6, config.width);
                        a_2.x("", "", sb6, config.height);
                        throw new RuntimeException(a_2.j("", "", sb6));
                    }
                }
            }

            rawSize = tempPictureSize;
            parameters.setPictureSize(tempPictureSize.width, tempPictureSize.height);
        }

        // All accumulated settings are applied in one call, before the preview buffers and output
        // target are attached.
        camera.setParameters(parameters);

        previewSize = tempPreviewSize;
        // Every buffer is sized by initCapacity for the chosen preview size and format, so frames
        // can be written into them without growing.
        for (int k = 0; k < callbackBuffers.length; k++) {
            callbackBuffers[k] = new byte[initCapacity];
            camera.addCallbackBuffer(callbackBuffers[k]);
        }

        // Output target precedence: a SurfaceHolder from the config, then a texture supplied by
        // the listener when imageFormat is 10, then an internal texture in no-surface mode; with
        // none of these the method returns -30.
        if (null != config.surfaceHolder) {
            try {
                camera.setPreviewDisplay(config.surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (10 == config.imageFormat) {
            final SurfaceTexture tmp = previewListener.onAppCameraPreviewGetSurfaceTexture(this, tempPreviewSize.width, tempPreviewSize.height);
            if (null == tmp) {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            try {
                camera.setPreviewTexture(tmp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (config.isNoSurfaceMode()) {
            // A leftover internal texture means a prior preview was not stopped, because
            // stopPreview releases it and sets it to null.
            if (null != surfaceTexture) {
                throw new RuntimeException("");
            }
            // Offscreen texture so the preview can run without a visible surface
            surfaceTexture = new SurfaceTexture(0x4af);
            try {
                camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            return -30;
        }

        // Buffered frame callbacks are installed only in no-surface mode, so onPreviewFrame
        // receives frames only then.
        if (config.isNoSurfaceMode()) {
            camera.setPreviewCallbackWithBuffer(this);
        }

        // The flag goes up before the device starts so frames are accepted at once, but
        // isPreviewing stays false until previewFpsRange is stored below.
        previewing.set(true);
        camera.startPreview();

        previewFpsRange = tempPreviewFpsRange;

        if (null != tempPreviewListener) {
            tempPreviewListener.onAppCameraPreviewStarted(this);
        }
        return 0;
    }

    @Override
    public final void stopPreview() {
        if (null != camera) {
            // Captured before the fields are cleared at the end, so onAppCameraPreviewStoped fires
            // only when a preview was actually set up.
            final boolean isPreviewing = isPreviewing();
            // Cleared first so any frame callback still running stops copying and stops returning
            // buffers to the camera.
            previewing.set(false);

            try {
                camera.setPreviewTexture(null);
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Both callbacks and both targets are detached before camera.stopPreview, and the
            // internal texture is released only after the device no longer renders into it.
            camera.setPreviewCallback(null);
            camera.setPreviewCallbackWithBuffer(null);

            camera.stopPreview();

            if (null != surfaceTexture) {
                surfaceTexture.release();
                surfaceTexture = null;
            }

            if (isPreviewing) {
                final CameraPreviewListener tmp = previewListener;
                if (null != tmp) {
                    tmp.onAppCameraPreviewStoped(this);
                }
            }
        }

        // Runs even with no camera, so calling stopPreview on a closed controller still resets
        // every preview field to its idle value.
        Arrays.fill(callbackBuffers, null);
        previewFormat = 0;

        sensorOrientation = 0;
        previewFpsRange = null;
        previewSize = null;
        rawSize = null;
    }

    public final boolean isOpened() {
        if (1 != facing && 2 != facing) {
            return false;
        }
        if (null == camera) {
            return false;
        }
        if (cameraId < 0) {
            return false;
        }
        if (null == parameters) {
            return false;
        }

        final int value = state.get();
        if (2 == value || 3 == value) {
            return true;
        }
        return false;
    }

    public final boolean isPreviewing() {
        // These three fields are set only by a successful startPreview and cleared by stopPreview,
        // so together they say whether a preview configuration is active.
        if (null == previewFpsRange) {
            return false;
        }
        if (null == previewSize) {
            return false;
        }
        if (0 == previewFormat) {
            return false;
        }
        return true;
    }

    @Override
    public final void onError(int error, Camera camera) {
        // The error listener is read and notified before close, because close clears
        // closeListener.
        final CameraStateListener tmpl = closeListener;
        if (null != tmpl) {
            tmpl.onAppCameraError(this, error);
        }
        close();
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // Frames are dropped when either the previewing flag or the preview fields say the preview
        // is off, so a stopped preview does not forward late frames.
        if (null == data || data.length <= 0) {
            return;
        }
        final boolean isPreviewingFlag = previewing.get();
        if (!isPreviewingFlag) {
            return;
        }
        final boolean isPreviewing = isPreviewing();
        if (!isPreviewing) {
            return;
        }

        // Frames are copied only while a closeListener is set; otherwise the buffer is just handed
        // back to the camera below.
        if (null != closeListener) {
            final APPFastBufferPool.AppFastBufferRef bufferRef = bufferPool.allocDirectBuffer(data.length);
            if (null != bufferRef) {
                final ByteBuffer originByteBuffer = bufferRef.getByteBuffer();
                if (null != originByteBuffer) {
                    // Rewinding before and after the put makes the copy start at position 0 and
                    // leaves the buffer ready to be read from its start.
                    originByteBuffer.rewind();
                    originByteBuffer.put(data);
                    originByteBuffer.rewind();

                    boolean hasProcessOrigin = false;
                    CameraThread owner_stx = null;
                    if (null != owner) {
                        owner_stx = (CameraThread) owner.get();
                    }
                    if (null != owner_stx) {
                        final Looper looper = owner_stx.getLooper();
                        if (null != looper) {
                            final Handler secondaryHandler = owner_stx.secondaryHandler;
                            final CameraSize size = previewSize;
                            if (null != secondaryHandler && null != size && size.width > 0 && size.height > 0 && previewFormat > 0) {
                                final Runnable processOrigin = new APPCamera1$1(this, bufferRef, size.width, size.height, previewFormat, frameRotation);
                                // Off the CameraThread looper the work is posted to the secondary
                                // handler; on that looper it runs inline, and in both cases the
                                // runnable takes ownership of the pooled buffer.
                                if (Looper.myLooper() != looper) {
                                    hasProcessOrigin = secondaryHandler.post(processOrigin);
                                } else {
                                    processOrigin.run();
                                    hasProcessOrigin = true;
                                }
                            }
                        }
                    }
                    // Released here only when nothing took the buffer, such as a missing owner,
                    // handler or size, or a failed post, so the pool entry is not held.
                    if (!hasProcessOrigin) {
                        bufferRef.release();
                    }
                }
            }
        }
        // Returning the array lets the camera reuse one of its three buffers; skipping this after
        // a stop lets the buffers be freed with callbackBuffers.
        if (isPreviewing() && previewing.get()) {
            camera.addCallbackBuffer(data);
        }
    }
}
