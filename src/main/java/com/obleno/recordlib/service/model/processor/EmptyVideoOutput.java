/*
 * A video output with no encoder behind it. It accepts and ignores frames, timestamps and
 * listeners, and exposes its surface and size only while started.
 */
package com.obleno.recordlib.service.model.processor;

import android.view.Surface;

import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class EmptyVideoOutput implements VideoOutput {

    /**
     * Set by processorStart and cleared by processorStop; the getters read it to hide the surface
     * and size while stopped.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * The stored surface and size are kept across stop and start; only ready decides whether they
     * are visible.
     */
    public Surface surface = null;
    public int width = 0;
    public int height = 0;

    @Override // com.obleno.recordlib.service.model.processor.VideoOutput
    public void setTimestamp(long presentationTimeNs) {
    }

    @Override // com.obleno.recordlib.service.model.processor.VideoOutput
    public final int getHeight() {
        // Reports 0 while not started, whatever height is stored; getWidth and getSurface follow
        // the same rule with 0 and null.
        return this.ready.get() ? this.height : 0;
    }

    @Override // com.obleno.recordlib.service.model.processor.VideoOutput
    public final Surface getSurface() {
        if (this.ready.get()) {
            return this.surface;
        }
        return null;
    }

    @Override // com.obleno.recordlib.service.model.processor.VideoOutput
    public final int getWidth() {
        return this.ready.get() ? this.width : 0;
    }

    @Override
    public final void addFrameListener(Frame.Listener listener) {
    }

    @Override
    public final void setInfoListener(Processor$InfoListener listener) {
        throw null;
    }

    @Override
    public final void processorStart() {
        this.ready.set(true);
    }

    @Override
    public void processorStop() {
        this.ready.set(false);
    }

    @Override
    public final void onNewFrame(FrameData frame) {
    }

    @Override
    public final void stopBefore() {
    }
}
