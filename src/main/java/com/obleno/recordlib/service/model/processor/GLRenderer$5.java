package com.obleno.recordlib.service.model.processor;

/**
 * Resets the renderer's queued frames when the input seeks or flushes: the frames waiting to be
 * shown (in play order and in reverse order) are dropped and their textures recycled, and the
 * last queued timestamp starts again.
 */
final class GLRenderer$5 implements Runnable {
    final GLRecordRenderer renderer;

    GLRenderer$5(GLRecordRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        GLRecordRenderer r = this.renderer;
        if (r.pendingTextures == null) {
            return;
        }
        GLRenderer$TextureWrapper item;
        if (r.freeTextures != null) {
            while ((item = r.freeTextures.poll()) != null) {
                r.pendingTextures.add(item);
            }
        }
        if (r.sortedFrames != null) {
            while ((item = r.sortedFrames.poll()) != null) {
                r.pendingTextures.add(item);
            }
        }
        r.lastFrameTs = 0L;
        r.signalRender();
    }
}
