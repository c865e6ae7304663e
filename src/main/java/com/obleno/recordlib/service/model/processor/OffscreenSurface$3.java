/*
 * GL-thread draw task. It reads the renderer's surfaceDisplays under the renderer's read lock to
 * find the WindowSurface registered for this output. After the lock is released, it calls
 * drawFrame with the owner's latest timestamp. Nothing is drawn if the renderer has been collected
 * or holds no display entry for this output.
 */
package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

class OffscreenSurface$3 implements Runnable {
    final OffscreenSurface owner;

    public OffscreenSurface$3(OffscreenSurface this$0) {
        this.owner = this$0;
    }

    @Override
    public void run() {
        WindowSurface windowSurface = null;
        GLRecordRenderer hostingRenderer = (GLRecordRenderer) this.owner.ownerRef.get();
        OffscreenSurface output = this.owner;
        if (hostingRenderer != null && output != null) {
            hostingRenderer.displayLock.readLock().lock();
            GLRenderer$SurfaceDisplayInfo displayInfo =
                    hostingRenderer.surfaceDisplays.get(output);
            if (displayInfo != null) {
                windowSurface = displayInfo.windowSurface;
            }
            hostingRenderer.displayLock.readLock().unlock();
        }
        if (windowSurface != null) {
            this.owner.drawFrame(windowSurface, this.owner.timestampNanos.get());
        }
    }
}
