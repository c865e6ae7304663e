/*
 * Opens a camera for the configured facing and chooses the controller class: cameraId 1 or 2
 * forces one, while 0 derives it from the camera2 hardware level and caches the result per facing
 * in static fields of CameraControllerBase. The controller is opened with a wrapping state
 * listener whose opened event calls proceed, so a parent action such as a preview start can run,
 * while error and close events end the action through finish. Failures found during execute call
 * finish and return a negative code, and 0 means the outcome arrives later through the listener.
 */
package com.component.camera.action;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.app.live.StringDecryptor;
import com.component.camera.core.Camera1Controller;
import com.component.camera.core.CameraController;
import com.component.camera.core.CameraControllerBase;
import com.component.camera.core.CameraDeviceConfig;
import com.component.camera.core.CameraStateListener;
import com.component.camera.core.CameraThread;
import com.component.camera.helper.CameraThreadHolder;

public final class APPCameraActionOpen extends APPCameraAction {

    /**
     * Supplies facing, cameraId, the application context and the caller's state listener; must be
     * set before execute.
     */
    public CameraDeviceConfig options;

    public APPCameraActionOpen(@SuppressWarnings("SameParameterValue") boolean notifyListener, CameraThread thread, APPCameraActionStartPreview parent) {
        super(notifyListener, thread, parent);
    }

    @Override
    public final int execute(CameraControllerBase previewDependence) {
        // Opening needs no existing controller; being handed one fails with -1.
        if (null != previewDependence) {
            finish(-1);
            return -1;
        }
        // Code -2 covers a missing options object, a state outside 1 to 6, or a thread that is
        // null or no longer running.
        if ((null == this.options || this.options.isValid()) || this.state <= 0 || this.state >= 7 || (null == this.thread || !this.thread.isAlive())) {
            finish(-2);
            return -2;
        }
        if (null == this.thread) {
            finish(-3);
            return -3;
        }
        final CameraStateListener targetEventListener = this.options.stateListener;
        // Wraps the caller's listener so each event also drives this action; the caller sees the
        // events only when notifyListener is true.
        CameraStateListener cameraListener = new CameraStateListener() {
            @Override
            public void onAppCameraOpened(CameraControllerBase camera) {
                // Later events from the controller go straight to the caller's listener instead of
                // this wrapper.
                camera.closeListener = targetEventListener;
                final CameraStateListener cb = targetEventListener;
                if (null != cb && notifyListener) {
                    cb.onAppCameraOpened(camera);
                }
                proceed();
            }

            @Override
            public void onAppCameraError(CameraControllerBase camera, int code) {
                final CameraStateListener cb = targetEventListener;
                if (null != cb && notifyListener) {
                    cb.onAppCameraError(camera, code);
                }
                finish(code);
            }

            @Override
            public void onAppCameraClosed(CameraControllerBase camera) {
                final CameraStateListener cb = targetEventListener;
                if (null != cb && notifyListener) {
                    cb.onAppCameraClosed(camera);
                }
                // A close reaching the wrapper ends the action with -10; finish ignores it if the
                // action already ended.
                finish(-10);
            }
        };
        CameraThreadHolder threadPipline = new CameraThreadHolder();
        threadPipline.thread = this.thread;
        final int cameraType = this.options.cameraFacing;
        final int deviceType = this.options.cameraId;
        Context application = this.options.application;
        CameraControllerBase camera;
        // Only facing 1 or 2 with cameraId 0, 1 or 2 gets a controller; any other pair leaves it
        // null and execute returns -20.
        if ((1 != cameraType && 2 != cameraType) || (0 != deviceType && 1 != deviceType && 2 != deviceType)) {
            camera = null;
        } else {
            int level = -1;
            // A one-pass loop where break jumps to the switch; negative levels mark where
            // detection stopped, and each of them makes the switch throw rather than return a
            // code.
            do {
                if (1 == deviceType) {
                    level = 1;
                    break;
                }
                if (2 == deviceType) {
                    level = 2;
                    break;
                }
                // deviceType 0: pick the implementation from the reported hardware level
                if (null == application) {
                    break;
                }
                if (!(cameraType > 0)) {
                    level = -2;
                    break;
                }
                if (!(cameraType < 3)) {
                    level = -3;
                    break;
                }
                if (!application.getPackageManager().hasSystemFeature(StringDecryptor.decrypt("", ""))) {
                    level = -4;
                    break;
                }
                // reuse a previously detected level
                if (1 == cameraType) {
                    // defaultWidth caches the level for facing 1 and defaultHeight for facing 2;
                    // only 1 or 2 counts as cached, anything else falls through to a fresh query.
                    level = CameraControllerBase.defaultWidth;
                    if (1 == level || 2 == level) {
                        break;
                    }
                } else if (2 == cameraType) {
                    level = CameraControllerBase.defaultHeight;
                    if (1 == level || 2 == level) {
                        break;
                    }
                }
                CameraManager manager;
                try {
                    // Looks the manager up by service name first and falls back to the class-based
                    // lookup if that yields null or throws.
                    manager = (CameraManager) application.getSystemService(StringDecryptor.decrypt("", ""));
                } catch (Exception cManager) {
                    cManager.printStackTrace();
                    manager = null;
                }
                if (null == manager) {
                    try {
                        manager = application.getSystemService(CameraManager.class);
                    } catch (Exception cManager) {
                        cManager.printStackTrace();
                    }
                }
                if (null == manager) {
                    level = -10;
                    break;
                }
                CameraCharacteristics characteristics;
                try {
                    // Facing 1 reads camera id "0" and facing 2 reads id "1".
                    if (1 == cameraType) {
                        characteristics = manager.getCameraCharacteristics(Integer.toString(0));
                    } else if (2 == cameraType) {
                        characteristics = manager.getCameraCharacteristics(Integer.toString(1));
                    } else {
                        characteristics = null;
                    }
                } catch (CameraAccessException cGetCharacteristics) {
                    cGetCharacteristics.printStackTrace();
                    characteristics = null;
                } catch (Exception cGetCharacteristics) {
                    cGetCharacteristics.printStackTrace();
                    characteristics = null;
                }
                if (null == characteristics) {
                    level = -11;
                    break;
                }
                Integer intLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                if (null == intLevel) {
                    level = -12;
                    break;
                }
                // 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                if (2 == intLevel.intValue()) {
                    // Legacy hardware gets Camera1Controller (level 1), any other level gets
                    // CameraController (level 2), and the choice is stored so the next open with
                    // the same facing skips the query. Example: facing 2, cameraId 0, nothing
                    // cached, id "1" reports legacy, so defaultHeight becomes 1 and a
                    // Camera1Controller is built.
                    if (1 == cameraType) {
                        CameraControllerBase.defaultWidth = 1;
                    } else if (2 == cameraType) {
                        CameraControllerBase.defaultHeight = 1;
                    }
                    level = 1;
                    break;
                }
                if (1 == cameraType) {
                    CameraControllerBase.defaultWidth = 2;
                } else if (2 == cameraType) {
                    CameraControllerBase.defaultHeight = 2;
                }
                level = 2;
            } while (false);
            switch (level) {
                case 1:
                    camera = new Camera1Controller(threadPipline.thread);
                    break;
                case 2:
                    camera = new CameraController(threadPipline.thread);
                    break;
                default:
                    throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
        }
        if (null == camera) {
            finish(-20);
            return -20;
        }
        // The wrapper is attached before open so the controller's events reach this action, and
        // camera is set so proceed can pass it to the parent.
        camera.closeListener = cameraListener;
        this.camera = camera;
        int code = camera.open(this.options);
        if (0 != code) {
            // Controller codes are shifted down by 10000, e.g. 3 becomes -9997; the controller is
            // cleared and closed before the failure is reported.
            code -= 10000;
            this.camera = null;
            camera.close();
            finish(code);
            return code;
        }
        // 0 means the open is pending; the wrapper's opened, error or closed callback settles the
        // action.
        return 0;
    }
}
