/*
 * Starts two background LooperThreads when the class first loads and exposes a Handler bound to
 * each. Tasks posted through a handler run one at a time on its thread. Posts without a named
 * target go to the first thread. The getters and post methods synchronize on the class.
 */
package com.app.common.util;

import android.os.Handler;

import com.app.live.StringCodec;
import com.app.StringAssembler;
import com.app.live.StringDecryptor;

public abstract class ThreadHandlers {
    public static final Handler secondHandler;
    public static final Handler firstHandler;

    static {
        StringCodec.decode(StringAssembler.assemble("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        // Built through the two-argument constructor, so both threads run at background priority.
        LooperThread t1 = new LooperThread(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0);
        // getLooper returns null for a thread that is not alive, so start must come first;
        // getLooper then waits until the looper is ready.
        t1.start();
        firstHandler = new Handler(t1.getLooper());

        LooperThread t2 = new LooperThread(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0);
        t2.start();
        secondHandler = new Handler(t2.getLooper());
    }

    public static Handler getSecondHandler() {
        synchronized (ThreadHandlers.class) {
            return secondHandler;
        }
    }

    public static Handler getFirstHandler() {
        synchronized (ThreadHandlers.class) {
            return firstHandler;
        }
    }

    /** The handler of the first background thread, the one tasks post to by default. */
    public static Handler getHandler() {
        return getFirstHandler();
    }

    public static void postToSecond(Runnable r) {
        synchronized (ThreadHandlers.class) {
            secondHandler.post(r);
        }
    }

    public static void postDelayedToSecond(long delay, Runnable r) {
        synchronized (ThreadHandlers.class) {
            // The delay is in milliseconds, and it comes first here, the reverse of
            // Handler.postDelayed's argument order.
            secondHandler.postDelayed(r, delay);
        }
    }

    public static void postToFirst(Runnable r) {
        synchronized (ThreadHandlers.class) {
            firstHandler.post(r);
        }
    }

    /** Posts to the default background thread, the first one (see getHandler). */
    public static void post(Runnable r) {
        postToFirst(r);
    }
}
