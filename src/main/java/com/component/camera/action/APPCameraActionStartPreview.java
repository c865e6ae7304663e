/*
 * Starts the preview on a controller that an earlier action opened, filling in a default
 * frame-rate chooser and size adapter when the config lacks them. The controller gets the config's
 * adapters and a wrapping preview listener; the started event calls proceed so a parent action can
 * continue, and the stopped event ends the action with -10. The default chooser sorts the reported
 * ranges by how each sits against a target of scale times that range's mode, and returns a pick
 * from the first non-empty group in a fixed order.
 */
package com.component.camera.action;

import android.graphics.SurfaceTexture;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.component.camera.core.CameraControllerBase;
import com.component.camera.core.CameraFpsAdapter;
import com.component.camera.core.CameraFpsRange;
import com.component.camera.core.CameraPreviewConfig;
import com.component.camera.core.CameraPreviewListener;
import com.component.camera.core.CameraSizeAdapter;
import com.component.camera.core.CameraThread;

import java.util.ArrayList;
import java.util.List;

public final class APPCameraActionStartPreview extends APPCameraAction {

    /**
     * Carries the adapters, the caller's preview listener and the settings passed to startPreview;
     * must be set before execute.
     */
    public CameraPreviewConfig previewOptions;

    public APPCameraActionStartPreview(boolean notifyListener, CameraThread thread, APPCameraActionStartPreview parent) {
        super(notifyListener, thread, parent);
    }

    @Override
    public final int execute(CameraControllerBase previewDependence) {
        // Preview needs an open controller, normally handed over by proceed of an action whose
        // parent this is; without one the action fails with -1.
        if (null == previewDependence) {
            finish(-1);
            return -1;
        }
        // Code -2 covers missing previewOptions, a state outside 1 to 6, or a null or stopped
        // thread.
        if ((null == this.previewOptions || this.previewOptions.isValid()) || this.state <= 0 || this.state >= 7 || (null == this.thread || !this.thread.isAlive())) {
            finish(-2);
            return -2;
        }
        if (null == this.previewOptions.fpsAdapter) {
            this.previewOptions.fpsAdapter = new CameraFpsAdapter() {
                @Override
                public CameraFpsRange getAdapterCameraPreviewFps(List<CameraFpsRange> fpsRanges, int scale, int cameraFacing) {
                    if (null == fpsRanges || fpsRanges.isEmpty()) {
                        return null;
                    }
                    // sort into: containing the target, below it, starting at or above it, fixed rate
                    List<CameraFpsRange> less = new ArrayList<>();
                    List<CameraFpsRange> more = new ArrayList<>();
                    List<CameraFpsRange> mores = new ArrayList<>();
                    List<CameraFpsRange> equal = new ArrayList<>();
                    for (int j, size = fpsRanges.size(), i = 0; i < size; ++i) {
                        CameraFpsRange row = fpsRanges.get(i);
                        // Fixed-rate ranges are set aside first, so the target comparisons below
                        // apply only to ranges with some width.
                        if (row.minFps == row.maxFps) {
                            equal.add(row);
                            continue;
                        }
                        // The target is scale times the range's own mode, so ranges in one list
                        // can have different targets.
                        j = scale * row.mode;
                        if (j > row.maxFps) {
                            less.add(row);
                        } else if (row.minFps >= j) {
                            more.add(row);
                        } else {
                            mores.add(row);
                        }
                    }
                    // Among ranges containing the target, one whose maximum equals its target
                    // wins, preferring the lower minimum; failing that, the maximum nearest above
                    // the target wins, ties on maximum going to the wider span. Example with
                    // target 30: [15,30], [24,30] and [20,60] give [15,30], since [24,30] has a
                    // higher minimum and [20,60] does not end at the target.
                    CameraFpsRange fpsRangeMin = null;
                    for (int i = 0; i < mores.size(); ++i) {
                        CameraFpsRange row = mores.get(i);
                        if (null == fpsRangeMin) {
                            fpsRangeMin = row;
                            continue;
                        }
                        int id = scale * row.mode;
                        if (id == row.maxFps) {
                            if (id != fpsRangeMin.maxFps || row.minFps < fpsRangeMin.minFps) {
                                fpsRangeMin = row;
                            }
                        } else if (id == fpsRangeMin.maxFps) {
                            // the current choice already tops out exactly at the target
                        } else if (row.maxFps > id) {
                            if (row.maxFps == fpsRangeMin.maxFps) {
                                if (Math.abs(row.maxFps - row.minFps) > Math.abs(fpsRangeMin.maxFps - fpsRangeMin.minFps)) {
                                    fpsRangeMin = row;
                                }
                            } else if (fpsRangeMin.maxFps > id) {
                                // Both end above the target, so the lower maximum is closer to it.
                                if (row.maxFps < fpsRangeMin.maxFps) {
                                    fpsRangeMin = row;
                                }
                            } else {
                                // The current pick ends below this row's target, which happens
                                // only when its mode differs from this row's; the nearer maximum
                                // wins.
                                if (Math.abs(id - row.maxFps) < Math.abs(id - fpsRangeMin.maxFps)) {
                                    fpsRangeMin = row;
                                }
                            }
                        } else {
                            if (row.maxFps == fpsRangeMin.maxFps) {
                                if (Math.abs(row.maxFps - row.minFps) > Math.abs(fpsRangeMin.maxFps - fpsRangeMin.minFps)) {
                                    fpsRangeMin = row;
                                }
                            } else if (fpsRangeMin.maxFps < id) {
                                if (row.maxFps > fpsRangeMin.maxFps) {
                                    fpsRangeMin = row;
                                }
                            } else {
                                if (Math.abs(id - row.maxFps) < Math.abs(id - fpsRangeMin.maxFps)) {
                                    fpsRangeMin = row;
                                }
                            }
                        }
                    }
                    // Among ranges wholly below their target, the highest maximum wins, ties going
                    // to the wider span.
                    CameraFpsRange fpsMaxRange = null;
                    for (int i = 0; i < less.size(); ++i) {
                        CameraFpsRange row = less.get(i);
                        if (null == fpsMaxRange) {
                            fpsMaxRange = row;
                            continue;
                        }
                        if (row.maxFps > fpsMaxRange.maxFps) {
                            fpsMaxRange = row;
                            continue;
                        } else if (row.maxFps == fpsMaxRange.maxFps) {
                            if (Math.abs(row.maxFps - row.minFps) > Math.abs(fpsMaxRange.maxFps - fpsMaxRange.minFps)) {
                                fpsMaxRange = row;
                            }
                        }
                    }
                    // Among ranges starting at or above their target, the lowest minimum wins,
                    // ties going to the wider span.
                    CameraFpsRange fpsMinRange = null;
                    for (int i = 0; i < more.size(); ++i) {
                        CameraFpsRange row = more.get(i);
                        if (null == fpsMinRange) {
                            fpsMinRange = row;
                            continue;
                        }
                        if (row.minFps < fpsMinRange.minFps) {
                            fpsMinRange = row;
                            continue;
                        } else if (row.minFps == fpsMinRange.minFps) {
                            if (Math.abs(row.maxFps - row.minFps) > Math.abs(fpsMinRange.maxFps - fpsMinRange.minFps)) {
                                fpsMinRange = row;
                            }
                        }
                    }
                    // Among fixed rates, an exact match for the target ends the search; otherwise
                    // the first is kept and replaced only by a rate that is nearer and below the
                    // target.
                    CameraFpsRange fpsRange = null;
                    for (int i = 0; i < equal.size(); ++i) {
                        CameraFpsRange row = equal.get(i);
                        int id = scale * row.mode;
                        if (row.maxFps == id) {
                            fpsRange = row;
                            break;
                        }
                        if (null == fpsRange) {
                            fpsRange = row;
                            continue;
                        }
                        if (Math.abs(row.maxFps - id) < Math.abs(fpsRange.maxFps - id) && row.maxFps < id) {
                            fpsRange = row;
                        }
                    }
                    // Groups are tried in the order containing, below, above, fixed; every input
                    // row lands in one group, so a non-empty list always yields a range.
                    if (null != fpsRangeMin) {
                        return fpsRangeMin;
                    }
                    if (null != fpsMaxRange) {
                        return fpsMaxRange;
                    }
                    if (null != fpsMinRange) {
                        return fpsMinRange;
                    }
                    if (null != fpsRange) {
                        return fpsRange;
                    }
                    return null;
                }
            };
        }
        // The default size adapter overrides nothing and relies on CameraSizeAdapter's own
        // behaviour.
        if (null == this.previewOptions.sizeAdapter) {
            this.previewOptions.sizeAdapter = new CameraSizeAdapter() {
            };
        }
        final CameraPreviewListener targetPreviewListener = this.previewOptions.previewListener;
        // Wraps the caller's listener; unlike the open action, events are forwarded whether or not
        // notifyListener is set.
        CameraPreviewListener cameraListener = new CameraPreviewListener() {

            @Override
            public SurfaceTexture onAppCameraPreviewGetSurfaceTexture(CameraControllerBase camera, int width, int height) {
                if (null != targetPreviewListener) {
                    SurfaceTexture surface = targetPreviewListener.onAppCameraPreviewGetSurfaceTexture(camera, width, height);
                    return surface;
                }
                return null;
            }

            @Override
            public void onAppCameraPreviewStarted(CameraControllerBase camera) {
                // After the start, the controller sends later preview events straight to the
                // caller's listener, bypassing this wrapper.
                camera.previewListener = targetPreviewListener;
                final CameraPreviewListener cb = targetPreviewListener;
                if (null != cb) {
                    cb.onAppCameraPreviewStarted(camera);
                }
                proceed();
            }

            @Override
            public void onAppCameraPreviewStoped(CameraControllerBase camera) {
                final CameraPreviewListener cb = targetPreviewListener;
                if (null != cb) {
                    cb.onAppCameraPreviewStoped(camera);
                }
                // A stop reaching the wrapper ends the action with -10; finish ignores it if the
                // action already ended.
                finish(-10);
            }

            @Override
            public void onAppCameraPreviewSizeChanged(CameraControllerBase camera, int width, int height) {
                final CameraPreviewListener cb = targetPreviewListener;
                if (null != cb) {
                    cb.onAppCameraPreviewSizeChanged(camera, width, height);
                }
            }

            @Override
            public boolean onAppCameraPreviewData(CameraControllerBase camera, APPFastBufferPool.AppFastBufferRef data) {
                // Frame data goes only to the caller; with no listener the wrapper returns false.
                if (null != targetPreviewListener) {
                    return targetPreviewListener.onAppCameraPreviewData(camera, data);
                }
                return false;
            }
        };
        // Adapters and wrapper are installed on the controller before startPreview so its
        // callbacks from the start use them.
        previewDependence.sizeAdapter = this.previewOptions.sizeAdapter;
        previewDependence.fpsAdapter = this.previewOptions.fpsAdapter;
        previewDependence.previewListener = cameraListener;
        // camera is set so proceed can pass the controller to a parent action.
        this.camera = previewDependence;
        int code = previewDependence.startPreview(this.previewOptions);
        if (0 != code) {
            // Controller codes are shifted down by 10000, e.g. 5 becomes -9995; the failure
            // reaches the listener only through finish, since execute still returns 0.
            code -= 10000;
            this.camera = null;
            previewDependence.stopPreview();
            finish(code);
        }
        return 0;
    }
}
