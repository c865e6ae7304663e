/*
 * Decides when a player setup step may run for a list cell's container. It runs the step at once
 * if the container already has a positive width and height, or if positive fallback sizes were
 * supplied. Otherwise it waits by adding a global layout listener on the container, and passes
 * that listener the same manager, container, step and fallback sizes.
 */
package com.misatec.manager;

import android.widget.FrameLayout;

import com.app.live.StringDecryptor;

import com.obleno.recordlib.service.util.DebugLog;

public final class LayoutReadyTask implements Runnable {
    public final CallManager manager;
    public final FrameLayout container;
    public final Runnable onReady;
    public final int minWidth;
    public final int minHeight;

    /**
     * The parameter onReady must be a PlayerSetupTask, but it is kept as a plain Runnable, so
     * run() only ever calls its run().
     */
    public LayoutReadyTask(CallManager manager, FrameLayout container, PlayerSetupTask onReady, int minWidth, int minHeight) {
        this.manager = manager;
        this.container = container;
        this.onReady = onReady;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final void run() {
        CallManager callManager = this.manager;
        FrameLayout frameLayout = this.container;
        int width = frameLayout.getWidth();
        int height = frameLayout.getHeight();
        DebugLog.log(androidx.work.impl.workers.a_2.g("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        Runnable runnable = this.onReady;
        if (width > 0 && height > 0) {
            runnable.run();
        } else {
            // This branch is reached only when the container reports zero or negative size.
            int fallbackWidth = this.minWidth;
            int fallbackHeight = this.minHeight;
            // Two positive fallback sizes are enough to go ahead. For example, a 0x0 container
            // with fallback sizes 300x400 still runs onReady now.
            if (fallbackWidth > 0 && fallbackHeight > 0) {
                DebugLog.log(androidx.work.impl.workers.a_2.g("", "",
                        androidx.work.impl.workers.a_2.g("", "",
                        StringDecryptor.decrypt("", ""), "", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                runnable.run();
            } else {
                DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Wait for the container to be laid out before setting up the player
                frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new VideoAutoPlayManager$2(callManager, frameLayout, runnable, fallbackWidth, fallbackHeight));
            }
        }
    }
}
