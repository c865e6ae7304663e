/*
 * Task that forwards a destroyed camera Surface to the render core's surface-destroyed handling,
 * and does nothing when the handler no longer yields a core.
 */
package com.obleno.recordlib.service.glrecoder;

import android.view.Surface;

class LMRenderHandler$4 implements Runnable {

        final GlRenderHandler handler;
        final Surface surface;

        public LMRenderHandler$4(GlRenderHandler handler, Surface surface) {
            this.handler = handler;
            this.surface = surface;
        }

        public void run() {
            RenderCore core = handler.rendererRef.get();
            if (core == null) {
                return;
            }
            Surface surface = this.surface;
            core.onCameraSurfaceDestroyed(surface);
        }
    }
