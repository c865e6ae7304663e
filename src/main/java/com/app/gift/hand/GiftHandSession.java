/*
 * Holds the canvas, stroke and view used by one hand-drawn gift, plus a state counter that
 * release() uses to stop running work before it drops those references.
 */
package com.app.gift.hand;

import java.util.concurrent.atomic.AtomicInteger;

public final class GiftHandSession {
    public HandGiftCanvas canvas;
    public HandStroke stroke;
    public LMHandGiftView view;
    public final AtomicInteger state = new AtomicInteger(0);

    /**
     * True as soon as any one of the three references is null, not only after release().
     */
    public final boolean isReleased() {
        if (this.stroke == null) {
            return true;
        }
        if (this.view == null) {
            return true;
        }
        return this.canvas == null;
    }

    public final boolean isStopped() {
        return this.state.get() == 0;
    }

    /**
     * States 1 and 2 are switched to 3, and the caller then blocks, polling every 5 ms, until the
     * state reads 0.
     */
    public final void release() {
        // Request a stop and wait until the running work has reset the state
        if (this.state.compareAndSet(1, 3) || this.state.compareAndSet(2, 3) || this.state.get() == 3) {
            while (this.state.get() != 0) {
                try {
                    Thread.sleep(5L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        this.stroke = null;
        this.view = null;
        this.canvas = null;
        this.state.set(0);
    }
}
