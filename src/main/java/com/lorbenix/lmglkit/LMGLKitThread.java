/*
 * Runs a dedicated worker thread that calls pollOnce on an LMGLKitRuntime until stopped or until
 * the runtime is garbage collected. An AtomicInteger holds the lifecycle state and changes only by
 * compare-and-set: start moves NONE or STOPED to STARTING, the worker moves STARTING to STARTED,
 * stop moves STARTING or STARTED to STOPING, and the worker finishes by moving STOPING to STOPED.
 * start and stop lock on that state object so their transitions cannot interleave, and stop blocks
 * until the worker reports STOPED.
 */
package com.lorbenix.lmglkit;

import com.component.glkit.LMGLKitRuntime;

import text.ResponseMessageBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class LMGLKitThread {

    public static final int LMGLKIT_THREAD_STATE_NONE = 0;
    public static final int LMGLKIT_THREAD_STATE_STARTING = 1;
    public static final int LMGLKIT_THREAD_STATE_STARTED = 2;
    public static final int LMGLKIT_THREAD_STATE_STOPING = 3;
    public static final int LMGLKIT_THREAD_STATE_STOPED = 4;
    public static final int LMGLKIT_THREAD_STATE_MAX = 5;

    /**
     * Held weakly so this object never keeps the runtime alive; once the runtime is collected, the
     * loop stops by itself.
     */
    private final WeakReference<LMGLKitRuntime> mRuntime;
    private final AtomicInteger mState = new AtomicInteger(LMGLKIT_THREAD_STATE_NONE);
    private Thread mThread;

    public LMGLKitThread(final LMGLKitRuntime runtime) {
        mRuntime = new WeakReference<LMGLKitRuntime>(runtime);
    }

    private void onThreadRunLoop() {
        // Fails when stop moved STARTING to STOPING before the worker ran; the worker then
        // completes the stop and never polls.
        if (false == mState.compareAndSet(LMGLKIT_THREAD_STATE_STARTING, LMGLKIT_THREAD_STATE_STARTED)) {
            mState.compareAndSet(LMGLKIT_THREAD_STATE_STOPING, LMGLKIT_THREAD_STATE_STOPED);
            return;
        }
        LMGLKitRuntime.setWorkThreadId(0L);
        for (; LMGLKIT_THREAD_STATE_STARTED == mState.get(); ) {
            final LMGLKitRuntime runtime = getRuntime();
            if (null == runtime) {
                // Moves to STOPING so the check after the loop succeeds.
                mState.compareAndSet(LMGLKIT_THREAD_STATE_STARTED, LMGLKIT_THREAD_STATE_STOPING);
                break;
            }
            runtime.pollOnce();
        }
        // The loop should end only once the state is STOPING. Any other exit throws.
        if (false == mState.compareAndSet(LMGLKIT_THREAD_STATE_STOPING, LMGLKIT_THREAD_STATE_STOPED)) {
            throw new RuntimeException("");
        }
    }

    public LMGLKitRuntime getRuntime() {
        return mRuntime.get();
    }

    public boolean invalid() {
        return (null == getRuntime());
    }

    public boolean start() {
        if (invalid()) {
            return false;
        }
        if (null != mThread) {
            return false;
        }
        synchronized (mState) {
            // A restart is allowed only from STOPED, and only after stop has cleared mThread.
            final boolean contains = (mState.compareAndSet(LMGLKIT_THREAD_STATE_NONE, LMGLKIT_THREAD_STATE_STARTING) || mState.compareAndSet(LMGLKIT_THREAD_STATE_STOPED, LMGLKIT_THREAD_STATE_STARTING));
            if (!contains) {
                return false;
            }
        }
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                onThreadRunLoop();
            }
        };
        // Whole seconds since the epoch: 12345678 ms gives the name LMGLKit-12345.
        final String name = ResponseMessageBuilder.builder("LMGLKit-").append(System.currentTimeMillis() / 1000).toString();
        // 2 * 1024 * 1024 = 2097152 bytes, passed as the requested stack size.
        final long stack = 2 * 1024 * 1024;
        mThread = new Thread(null, runnable, name, stack);
        mThread.start();
        return true;
    }

    public void stop() {
        final Thread thread = mThread;
        if (null == thread) {
            return;
        }
        synchronized (mState) {
            final boolean contains = (mState.compareAndSet(LMGLKIT_THREAD_STATE_STARTING, LMGLKIT_THREAD_STATE_STOPING) || mState.compareAndSet(LMGLKIT_THREAD_STATE_STARTED, LMGLKIT_THREAD_STATE_STOPING));
            if (!contains) {
                return;
            }
        }
        // Cleared only after a successful transition, which lets a later start create a fresh
        // thread.
        mThread = null;
        final LMGLKitRuntime runtime = getRuntime();
        if (null != runtime) {
            // Signalled before the interrupt and the join, while the worker may still be inside
            // pollOnce.
            runtime.dispatchWakeup();
        }
        if (thread.isAlive()) {
            thread.interrupt();
            boolean interrupted = false;
            // Joins in 300 ms slices until the worker dies or reports STOPED. If the caller is
            // interrupted, it sleeps 50 ms and retries, then restores its own interrupt flag after
            // the loop.
            do {
                try {
                    thread.join(300);
                } catch (final InterruptedException e) {
                    interrupted = true;
                    e.printStackTrace();
                    try {
                        Thread.sleep(50);
                    } catch (final InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
            } while (thread.isAlive() && LMGLKIT_THREAD_STATE_STOPED != mState.get());
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // Throws when the worker ended without reaching STOPED.
        if (LMGLKIT_THREAD_STATE_STOPED != mState.get()) {
            throw new RuntimeException("");
        }
    }

}
