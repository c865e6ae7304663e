/*
 * Runnable that blocks until a CountDownLatch reaches zero, then calls an optional completion
 * listener and logs the milliseconds since startTime after the source's backStack text. The
 * listener and the log run in a finally block, so they happen even when waiting fails.
 */
package com.app.common.concurrent;

import com.app.launch.view.SplashCompleteListener;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;

import com.app.live.StringCodec;

import java.util.concurrent.CountDownLatch;

public final class LatchWaitTask implements Runnable {
    public final SubscriptionPageManager source;
    public final CountDownLatch latch;
    public final CompletionCallback listener;
    public final long startTime;

    public LatchWaitTask(SubscriptionPageManager source, CountDownLatch latch, SplashCompleteListener listener, long startTime) {
        this.source = source;
        this.latch = latch;
        // This compiles only because SplashCompleteListener is a subtype of CompletionCallback;
        // the field keeps the wider type.
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        CountDownLatch latch = this.latch;
        CompletionCallback listener = this.listener;
        long startTime = this.startTime;
        // Read before waiting, so the logged text is the value at start; a backStack that is not a
        // String throws ClassCastException here.
        String backStack = (String)source.backStack;
        try {
            try {
                latch.await();
            } catch (Exception e) {
                // An interrupt becomes an unchecked exception; the finally block still notifies
                // and logs before it propagates.
                throw new RuntimeException(e);
            }
        } finally {
            if (listener != null) {
                listener.onComplete();
            }
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    android.support.v4.media.a_2.u(backStack)
                            .append(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            .append(System.currentTimeMillis() - startTime)
                            .toString());
        }
    }
}
