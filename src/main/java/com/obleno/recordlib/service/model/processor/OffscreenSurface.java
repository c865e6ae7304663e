/*
 * Base for video outputs that render into an offscreen texture on the renderer's GL thread. The
 * constructor posts the setup task, setTimestamp stores the frame time and posts the draw task,
 * and processorStop posts the release task; subclasses supply drawFrame. The renderer is held only
 * through a weak reference, so each post is skipped once it has been collected.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.SurfaceTexture;

import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

public abstract class OffscreenSurface extends EmptyVideoOutput {
    public final Runnable drawTask;
    public final Runnable releaseTask;
    public final AtomicLong timestampNanos;
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public Runnable pendingTask;
    public final WeakReference ownerRef;
    

    public OffscreenSurface(GLRecordRenderer renderer, int width, int height) {
        OffscreenSurface$1 idleTask = new OffscreenSurface$1(this);
        this.releaseTask = new OffscreenSurface$2(this);
        this.timestampNanos = new AtomicLong(-1L);
        this.drawTask = new OffscreenSurface$3(this);
        this.ownerRef= new WeakReference<>(renderer);
        // width and height are set before the setup task is posted, because that task reads them.
        this.width=width;
        this.height=height;


        GLRecordRenderer renderer2 = (GLRecordRenderer) this.ownerRef.get();
        if (renderer2 != null) {
            renderer2.runOnGlThread(idleTask);
        }
    }

    @Override 
    public final void processorStop() {
        Runnable task = this.releaseTask;
        GLRecordRenderer supportingRenderer = (GLRecordRenderer) this.ownerRef.get();
        if (supportingRenderer != null) {
            supportingRenderer.runOnGlThread(task);
        }
        this.surfaceTexture = null;
        this.surface = null;
        this.textureId = 0;
        this.width = 0;
        this.height = 0;
        super.processorStop();
    }

    @Override 
    public final void setTimestamp(long timestampNanos) {
        // The draw task reads timestampNanos when it runs. If several posts queue up before the GL
        // thread reaches them, each one draws with the newest value.
        this.timestampNanos.set(timestampNanos);
        Runnable taskToPost = this.drawTask;
        GLRecordRenderer supportingRenderer = (GLRecordRenderer) this.ownerRef.get();
        if (supportingRenderer != null) {
            supportingRenderer.runOnGlThread(taskToPost);
        }
    }

    public abstract void drawFrame(WindowSurface windowSurface, long timestampNanos);

}
