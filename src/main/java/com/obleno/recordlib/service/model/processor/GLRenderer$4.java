package com.obleno.recordlib.service.model.processor;

/**
 * Shows the frames kept in the sorted queue during reverse play: the reader posts it to the GL
 * thread once a stretch is decoded. The queue yields them in timestamp order; each frame the pacing
 * accepts is rendered (which recycles its texture), the others go back to the recycled textures.
 */
final class GLRenderer$4 implements Runnable {
    final GLRecordRenderer renderer;

    GLRenderer$4(GLRecordRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        GLRecordRenderer r = this.renderer;
        if (r.sortedFrames == null) {
            return;
        }
        GLRenderer$TextureWrapper item;
        while ((item = r.sortedFrames.poll()) != null) {
            if (r.shouldRenderFrame(item)) {
                r.renderFrame(item);
            } else {
                r.pendingTextures.add(item);
            }
        }
        r.signalRender();
    }
}
