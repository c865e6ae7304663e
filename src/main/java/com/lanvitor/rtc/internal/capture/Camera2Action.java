/*
 * Runs one step of the camera2 capture lifecycle on the owning Camera2Capture's handler, chosen by
 * the action code. Code 0 builds the preview session, 1 closes the device, 2 stops the repeating
 * request, and any other code searches for a camera and opens it. Each step reads and writes the
 * owner's public fields directly, so the steps depend on being posted to one looper in order.
 * Camera2Capture posts 2 before 1 so the session stops before the device closes, and 3 before 0 so
 * the camera is requested before the session step runs. Guards at the top of case 0 and the
 * default branch turn repeated or early steps into logged no-ops.
 */
package com.lanvitor.rtc.internal.capture;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.app.TextAppender;
import com.app.live.StringDecryptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public final class Camera2Action implements Runnable {

    /**
     * Step selector: 0, 1 and 2 choose their own cases, and every other value falls through to the
     * camera search.
     */
    public final int action;
    public final Camera2Capture owner;

    public Camera2Action(Camera2Capture owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        String key;
        switch (action) {
            case 0: { // start the preview session
                CameraDevice cameraDevice = owner.cameraDevice;
                SurfaceTexture surfaceTexture = owner.surfaceTexture;
                // Needs both the opened device and a texture. If either is still null, the step
                // only logs and nothing here retries it.
                if (cameraDevice == null || surfaceTexture == null) {
                    owner.log(StringDecryptor.decrypt("", "") + owner.cameraDevice
                            + StringDecryptor.decrypt("", "") + owner.surfaceTexture);
                    return;
                }
                // An existing session ends the step, so at most one session is built at a time.
                if (owner.captureSession != null) {
                    owner.log(StringDecryptor.decrypt("", ""));
                    return;
                }
                try {
                    CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    // The range comes from the fps ranges saved during the camera search and
                    // becomes the auto-exposure target frame rate.
                    Range range = Camera2Capture.chooseFpsRange(owner.fpsRanges);
                    owner.log(StringDecryptor.decrypt("", "") + range.toString());
                    builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
                    // One Surface wraps the texture and serves as both the request target and the
                    // session's only output.
                    Surface surface = new Surface(surfaceTexture);
                    builder.addTarget(surface);
                    List<Surface> surfaces = Collections.singletonList(surface);
                    // createCaptureSession completes asynchronously. The request builder goes to
                    // the session callback, which runs on the owner's handler.
                    owner.cameraDevice.createCaptureSession(surfaces, new Camera2Capture$1(owner, builder), owner.handler);
                    owner.log(StringDecryptor.decrypt("", ""));
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: { // close the camera device
                CameraDevice cameraDevice = owner.cameraDevice;
                // Also resets the values taken from the last search, so the next camera does not
                // reuse old ranges, orientation or size. Nothing happens when no device is open.
                if (cameraDevice != null) {
                    cameraDevice.close();
                    owner.cameraDevice = null;
                    owner.fpsRanges = null;
                    owner.sensorOrientation = 0;
                    owner.previewWidth = 0;
                    owner.previewHeight = 0;
                    owner.log(StringDecryptor.decrypt("", ""));
                }
                return;
            }
            case 2: { // stop the repeating request
                try {
                    CameraCaptureSession captureSession = owner.captureSession;
                    if (captureSession != null) {
                        // The reference is cleared only after stopRepeating returns. If it throws,
                        // for example IllegalStateException on a closed session, the error is
                        // logged and captureSession keeps its value.
                        captureSession.stopRepeating();
                        owner.captureSession = null;
                    }
                    owner.log(StringDecryptor.decrypt("", ""));
                } catch (Exception e) {
                    StringBuilder builder = TextAppender.builderFor(e).append(StringDecryptor.decrypt("", ""));
                    key = builder.append(e.getMessage()).toString();
                    owner.log(key);
                }
                return;
            }
            default: { // find the camera with the wanted facing and open it
                // An open device or a live session makes the search a logged no-op, so actions 2
                // and 1 must run before a new search.
                if (owner.cameraDevice != null || owner.captureSession != null) {
                    owner.log(StringDecryptor.decrypt("", "") + owner.cameraDevice
                            + StringDecryptor.decrypt("", "") + owner.captureSession);
                    return;
                }
                key = StringDecryptor.decrypt("", "");
                Object object = owner.context.getSystemService(key);
                CameraManager cameraManager = (CameraManager) object;
                if (cameraManager == null) {
                    return;
                }
                try {
                    for (String id : cameraManager.getCameraIdList()) {
                        // An unset facing of -1 becomes 0, the value of
                        // CameraCharacteristics.LENS_FACING_FRONT.
                        if (owner.cameraId == -1) {
                            owner.cameraId = 0;
                        }

                        // Each id examined overwrites characteristics, so after a mismatch it
                        // holds the last camera checked rather than a chosen one.
                        owner.characteristics = cameraManager.getCameraCharacteristics(id);
                        Object obtainer = owner.characteristics.get(CameraCharacteristics.LENS_FACING);
                        Integer facing = (Integer) obtainer;
                        // cameraId is compared with LENS_FACING, whose values are 0 for front, 1
                        // for back and 2 for external.
                        if (facing != null && facing == owner.cameraId) {
                            StreamConfigurationMap map = owner.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                            // A matching camera with no stream map or no YUV_420_888 output ends
                            // the whole search; later ids are not tried.
                            if (map == null || !map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
                                return;
                            }

                            owner.fpsRanges = owner.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                            owner.cameraId3 = id;
                            Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
                            Size optimalSize = CameraSizeSelector.chooseOptimalSize(sizes, owner.width, owner.height);
                            // True only when both dimensions differ. Asking for 1280x720 and
                            // getting 1280x960 gives false, while getting 1440x1080 gives true.
                            boolean sizeChange = owner.width != optimalSize.getWidth() && owner.height != optimalSize.getHeight();
                            owner.previewWidth = optimalSize.getWidth();
                            owner.previewHeight = optimalSize.getHeight();
                            Integer orientation = owner.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            owner.sensorOrientation = orientation == null ? 0 : orientation;
                            StringBuilder builder = new StringBuilder();
                            StringBuilder info = builder
                                    .append(StringDecryptor.decrypt("", "")).append(owner.cameraId3)
                                    .append(StringDecryptor.decrypt("", "")).append(owner.cameraId)
                                    .append(StringDecryptor.decrypt("", "")).append(owner.previewWidth)
                                    .append(StringDecryptor.decrypt("", "")).append(owner.previewHeight)
                                    .append(StringDecryptor.decrypt("", "")).append(owner.sensorOrientation)
                                    .append(StringDecryptor.decrypt("", ""));
                            Range[] ranges = owner.fpsRanges;
                            String message;
                            if (ranges != null && ranges.length > 0) {
                                message = Arrays.toString(ranges);
                            } else {
                                message = StringDecryptor.decrypt("", "");
                            }
                            info.append(message);
                            owner.log(info.toString());
                            // The params callback receives the preview size and orientation before
                            // the device is opened.
                            CaptureClient$CaptureParamsUpdateCallback calllback = owner.paramsUpdateCallback;
                            if (calllback != null) {
                                calllback.onSizeChange(sizeChange, owner.previewWidth, owner.previewHeight, owner.sensorOrientation);
                            }

                            // true only means an open request was made. false, for example without
                            // the camera permission, moves on to the next id with the same facing
                            // check.
                            if (owner.openCamera(cameraManager)) {
                                return;
                            }
                        }
                    }
                    // Reached when no id matched or every open attempt returned false, in which
                    // case nothing was opened.
                    return;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    owner.log(StringDecryptor.decrypt("", "") + e.getMessage());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    owner.log(StringDecryptor.decrypt("", "") + e.getMessage());
                }
                return;
            }
        }
    }
}
