/*
 * Task that builds the encoder's shared render-core EGL state once. It creates an EglCore, then a
 * window wrapper on it, then an offscreen surface that it installs as that wrapper's offscreen
 * target, and finally marks the core initialized.
 */
package com.obleno.recordlib.service.glrecoder;

import com.obleno.recordlib.service.glrecoder.gles.EglCore;

class CameraEncoder2$1 implements Runnable {

    final GLCameraEncoder encoder;

    public CameraEncoder2$1(GLCameraEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        RenderCore core = encoder.core;
        int error = 0;
        core.logMessage("create begin");
        if (!core.initialized) {
            if (core.eglCore != null) {
                // An EglCore that is still present while the core is not initialized means an
                // earlier teardown did not finish. The destroy task nulls eglCore before it clears
                // initialized, so a normal create-destroy-create cycle does not throw here.
                throw new RuntimeException("Already initialized!");
            }
            try {
                core.eglCore = new EglCore(1);
            } catch (Exception e) {
                e.printStackTrace();
                if (core.cameraEncoder != null) {
                    core.cameraEncoder.reportInitError(-3);
                }
                // On failure, init error -3 is reported and the local code -10 skips all surface
                // setup; that code also appears in the final state log.
                error = -10;
                core.logMessage("create EglCore error -- \n" + e.toString());
            }
            if (error == 0) {
                core.deviceSurface = new EglWindow(core.eglCore);
                EglSurfaceHolder offscreenSurface;
                if (core.deviceSurface.eglDisplay == null
                        || (offscreenSurface = new EglSurfaceHolder()).createOffscreen(core.deviceSurface.eglDisplay) != 0) {
                    throw new RuntimeException(
                            "Unable to create virtual device surface");
                }
                final EglSurfaceHolder previousSurface =
                        core.deviceSurface.offscreenSurfaceRef.getAndSet(offscreenSurface);
                if (previousSurface != null) {
                    previousSurface.release();
                }
                core.initialized = true;
                core.logMessage("create end EGL(" + System.identityHashCode(core.eglCore) + ")");
            }
        } else {
            core.logMessage("already created!");
        }
        encoder.logState("CameraEncoder2 init renderCore " + error, null);
    }
}
