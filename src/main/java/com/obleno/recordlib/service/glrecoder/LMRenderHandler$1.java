/*
 * Teardown task for a render core. It makes an EGL surface current, releases every GL-backed
 * object the core holds, then releases the surfaces and the EglCore, and finally clears
 * initialized. The order matters because GL deletions need a current context, so the surfaces and
 * the context go last. Afterwards eglCore is null and initialized is false, which is the state the
 * create task in CameraEncoder2$1 needs to build EGL again without throwing.
 */
package com.obleno.recordlib.service.glrecoder;

import android.opengl.GLES20;

import com.app.show.pages.photo.camera.sticker.util.TextureManager;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;

import java.util.ArrayList;

class LMRenderHandler$1 implements Runnable {

        final GlRenderHandler handler;
        final RenderCore renderCore;

        public LMRenderHandler$1(GlRenderHandler handler, RenderCore renderCore) {
            this.handler = handler;
            this.renderCore = renderCore;
        }

        public void run() {
            RenderCore core = renderCore;

            core.logMessage("destroy begin EGL("
                    + System.identityHashCode(core.eglCore) + ")");
            // Both codes start at -1, meaning not attempted, and 0 means success. For example, the
            // log below reads (0,-1) when the offscreen surface bound and the window surface was
            // never tried.
            int backOld = -1;
            int realDeviceBack = -1;
            if (core.deviceSurface != null) {
                // A surface must be current before GL objects are deleted. The offscreen one is
                // tried first and the window one second; if both fail, the teardown still continues.
                backOld = core.deviceSurface.checkOffscreenSurface();
                // 离屏 surface 无法绑定时改用窗口 surface
                if (backOld != 0) {
                    realDeviceBack = core.deviceSurface.checkWindowSurface();
                    if (realDeviceBack != 0) {
                        core.logMessage(
                                "Unable to make screen window surface current("
                                        + backOld + "," + realDeviceBack + ")");
                    }
                }
            }
            core.logMessage("destroy - attach Device(" + backOld + ","
                    + realDeviceBack + ")");

            // 释放RenderTask绘制资源
            core.releaseRenderTasks();

            // The list is raw and every entry is cast to FilterSlot, so any other element type
            // would throw ClassCastException here.
            final ArrayList renderTaskList = (ArrayList) core.renderTaskList.data;
            if (!renderTaskList.isEmpty()) {
                for (int i = 0; i < renderTaskList.size(); i++) {
                    final FilterSlot task = (FilterSlot) renderTaskList.get(i);
                    task.release();
                    // Nulling the drawable and the matrix after release drops the slot's
                    // references before the list is cleared.
                    task.drawable = null;
                    task.transformMatrix = null;
                }
                renderTaskList.clear();
            }

            if (core.dataSourceRender != null) {
                core.dataSourceRender.releaseResources();
                core.dataSourceRender = null;
            }
            // Both timestamps go back to 0 together with the targets they belong to.
            core.dataSourceTimestamp = 0;
            core.outputTextureTimestamp = 0;
            if (core.offscreenTarget != null) {
                core.offscreenTarget.release();
                core.offscreenTarget = null;
            }
            core.frameDrawn = false;
            if (core.outputTarget != null) {
                core.outputTarget.release();
                core.outputTarget = null;
            }
            if (core.outputWindowSurface != null) {
                core.outputWindowSurface.release();
                core.outputWindowSurface = null;
            }
            core.outputTextureTimestamp = 0;
            if (core.shaderProgram != null) {
                core.shaderProgram.reset();
                core.shaderProgram = null;
            }
            if (core.renderState != null) {
                RenderState sr = core.renderState;
                sr.bitmaps.clear();
                if (sr.texture != null) {
                    sr.texture.release();
                    sr.texture = null;
                }
                sr.ready = false;
                sr.layoutDirty = false;
                core.renderState = null;
            }

            // 美颜资源释放
            if (core.filterChain != null) {
                core.filterChain.destroy();
                core.filterChain = null;
            }

            if (core.filterGroup != null) {
                core.filterGroup.destroy();
                core.filterGroup = null;
            }

            if (core.outputTexCoordBuffer != null) {
                core.outputTexCoordBuffer.clear();
                core.outputTexCoordBuffer = null;
            }

            if (core.identityTexCoordBuffer != null) {
                core.identityTexCoordBuffer.clear();
                core.identityTexCoordBuffer = null;
            }

            // 贴纸资源释放
            if (core.faceLayer != null) {
                core.faceLayer.onDestroy();
                core.faceLayer = null;
            }

            // The global texture cache is released here, before the surfaces and the context are
            // torn down below.
            TextureManager.getInstance().releaseAll();

            // This call passes null, whereas LMRenderHandler$4 passes the actual Surface to the
            // same handler.
            core.onCameraSurfaceDestroyed(null);
            if (core.drawer != null) {
                final TextureProgram program = (TextureProgram) core.drawer.backStack;
                if (program != null) {
                    // drawer为program的引用, program的release在此实施
                    GLES20.glDeleteProgram(program.programId);
                    // programId -1 marks the program as deleted. Because textureProgram is also
                    // nulled below, the surface-changed task in LMRenderHandler$3 finds both it
                    // and the drawer null and creates them again.
                    program.programId = -1;
                    core.drawer.backStack = null;
                }
                core.drawer = null;
            }

            core.textureProgram = null;
            core.selectedSticker = null;

            if (core.deviceSurface != null) {
                core.deviceSurface.releaseSurfaces();
                // 还是需要释放 offscreenSurface
                if (core.deviceSurface.eglDisplay != null) {
                    final EglSurfaceHolder offscreenSurface =
                            core.deviceSurface.offscreenSurfaceRef.getAndSet(null);
                    if (offscreenSurface != null) {
                        core.deviceSurface.eglDisplay.detachCurrent();
                        offscreenSurface.release();
                    }
                }
                core.deviceSurface.eglDisplay = null;
                core.deviceSurface = null;
            }
            // The EglCore is released last, after every surface made from it.
            if (core.eglCore != null) {
                core.eglCore.detachCurrent();
                core.eglCore.release();
                core.eglCore = null;
            }
            // Clearing initialized while eglCore is already null lets a later create run fully,
            // instead of logging "already created" or throwing.
            core.cameraEncoder = null;
            core.initialized = false;
            core.logMessage("destroy end");
        }
    }
