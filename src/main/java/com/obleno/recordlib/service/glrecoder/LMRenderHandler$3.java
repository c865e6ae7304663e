/*
 * Task run when the camera output Surface changes size. It makes the window surface current,
 * resets drawables, records the new view size, releases the beauty pipeline and re-applies the
 * stored data source, reports GL device info once, and creates the texture program and drawer if
 * they are missing. Any failure to get a current window surface makes the task return or throw
 * before GL objects are made. It requires an initialized core and ends by clearing the encoder's
 * flipped flag.
 */
package com.obleno.recordlib.service.glrecoder;

import android.view.Surface;

import com.app.common.sp.MmkvPreferences;
import com.app.util.SubscriptionPageManager;
import com.obleno.recordlib.service.data.SelfRenderBackgroundData;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;

import app.AppGlobals;

class LMRenderHandler$3 implements Runnable {
        final GlRenderHandler handler;
        final Surface surface;
        final int width;
        final int height;

        public LMRenderHandler$3(GlRenderHandler handler, Surface surface, int width, int height) {
            this.handler = handler;
            this.surface = surface;
            this.width = width;
            this.height = height;
        }

        public void run() {
            RenderCore core = handler.rendererRef.get();
            if (core == null) {
                return;
            }
            Surface surface = this.surface;
            int width = this.width;
            int height = this.height;
            final String info = "cameraSurfaceChanged(" + System.identityHashCode(surface) + ":"
                    + width + "x" + height + ") Valid(" + (surface != null && surface.isValid()) + ")";
            core.logMessage(info + " start");
            if (!core.initialized) {
                core.logMessage("cameraSurfaceChanged called before init");
                return;
            }

            // 先进行初始化 surface内容
            if (core.needCreateSurface) {
                // The flag is cleared before the attempt, so a failed creation is not retried on
                // the next size change; the task just returns.
                core.needCreateSurface = false;
                final boolean createSurface = core.createScreenWindowSurface(surface);
                if (!createSurface) {
                    core.logMessage(info + " createScreenWindowSurface error!");
                    return;
                }
            }

            int results = -1;
            if (core.deviceSurface != null
                    && core.deviceSurface.eglDisplay != null
                    && core.deviceSurface.glSurfaceRef.get() != null) {
                int deviceSurfaceState = core.deviceSurface
                        .checkSurfaceValid();
                // A result of 0 from checkSurfaceValid lets the window surface be made current. If
                // that fails, the GL error and both codes are logged and the task throws.
                if (deviceSurfaceState == 0) {
                    results = core.deviceSurface.checkWindowSurface();
                    if (results != 0) {
                        deviceSurfaceState = core.deviceSurface
                                .checkSurfaceValid();
                        int error = GlUtil
                                .checkGlError("cameraSurfaceChanged - makeRealDeviceCurrent(" + results + ")");
                        core.logMessage(info
                                + " Unable to make screen window surface current - "
                                + error + ", " + results + ", "
                                + deviceSurfaceState + "!");
                        throw new RuntimeException(
                                "Unable to make screen window surface"
                                        + " current - " + error + ", "
                                        + results + ", "
                                        + deviceSurfaceState + "!");
                    }
                } else {
                    core.logMessage(info + " real device surface is Invalid!");
                    return;
                }
            } else {
                core.logMessage(info + " no real device surface!");
                return;
            }

            core.resetDrawables();

            // 窗口创建之后, 窗口大小变化时更新
            if (width >= 0 && height >= 0
                    && (width != core.viewWidth || height != core.viewHeight)) {
                core.viewWidth = width;
                core.viewHeight = height;
                if (core.renderState != null) {
                    core.renderState.displayRect.set(0, 0, core.viewWidth, core.viewHeight);
                    core.renderState.layoutDirty = true;
                }
            }

            // The beauty pipeline is released first, then the stored data source, if there is one,
            // is applied again.
            core.releaseBeautyPipeline();

            final SelfRenderBackgroundData data = core.dataSource;
            if (data != null) {
                core.setDataSource(data);
            }

            // GL 设备信息只上报一次
            if (GlInfoReporter.reported == false) {
                // The persisted version key limits the report to once per stored preference rather
                // than once per process; a stored 1 only sets the in-memory flag.
                final int reportVersion = MmkvPreferences.getDefault().mmkv.decodeInt("lmgles_device_info_version", 0);
                if (reportVersion != 1) {
                    // The check is repeated under the class lock so that concurrent surface
                    // changes report only once. reported stays false when report() fails, so a
                    // later surface change tries again.
                    synchronized (GlInfoReporter.class) {
                        if (GlInfoReporter.reported == false) {
                            if (GlInfoReporter.report()) {
                                AppGlobals.commonInfo.reportData("lmgles_device_info", GlInfoReporter.reportMap, false, true, false);
                                MmkvPreferences.getDefault().mmkv.encode("lmgles_device_info_version", 1);
                                GlInfoReporter.reported = true;
                            }
                        }
                    }
                }
                else {
                    GlInfoReporter.reported = true;
                }
            }

            try {
                // Source and destination dimensions are both the render size, and flipping is off.
                core.identityTexCoordBuffer = RenderCore.createTexCoordBuffer(
                        core.renderWidth, core.renderHeight,
                        core.renderWidth, core.renderHeight,
                        false);

                // Set up program and drawer
                if (core.textureProgram == null) {
                    core.textureProgram = new TextureProgram(
                            TextureProgram.ProgramType.TEXTURE_2D);
                }
                if (core.drawer == null) {
                    core.drawer = new SubscriptionPageManager(core.textureProgram);
                }

            } catch (RuntimeException re) {
                re.printStackTrace();
                core.logMessage(info
                        + " prepareGl Error: "
                        + re.getMessage());
                // A GL setup failure reports init error -1 and returns before flipped is reset.
                if (core.cameraEncoder != null) {
                    core.cameraEncoder.reportInitError(-1);
                }
                return;
            }

            // This point is reached only once a window surface is current and the program and
            // drawer exist.
            if (core.cameraEncoder != null) {
                core.cameraEncoder.flipped = false;
            }
            core.logMessage(info + " end");
        }
    }
