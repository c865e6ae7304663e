/*
 * Task run when the camera output Surface is created: it asks the render core to wrap it in a
 * window surface and logs the outcome.
 */
package com.obleno.recordlib.service.glrecoder;

import android.view.Surface;

class LMRenderHandler$2 implements Runnable {

        final GlRenderHandler handler;
        final Surface surface;

        public LMRenderHandler$2(GlRenderHandler handler, Surface surface) {
            this.handler = handler;
            this.surface = surface;
        }

        public void run() {
            RenderCore core = handler.rendererRef.get();
            // No work is done when the handler no longer yields a render core.
            if (core == null) {
                return;
            }
            Surface surface = this.surface;
            final String info = "cameraSurfaceCreated(" + System.identityHashCode(surface)
                    + ") Valid(" + (surface != null && surface.isValid()) + ")";
            core.logMessage(info + " start");
            if (!core.initialized) {
                // Unlike the surface-changed task, this one only logs here and still tries to
                // create the window surface.
                core.logMessage("cameraSurfaceCreated called before init");
            }
            final boolean create = core.createScreenWindowSurface(surface);
            core.logMessage(info
                    + " end("
                    + create
                    + ","
                    + (create ? core.deviceSurface.checkWindowSurface()
                    : -1) + ")");

        }
    }
