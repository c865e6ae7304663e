/*
 * Runs a pollOnce loop on a dedicated thread for a weakly held LMGLKitRuntime. An AtomicInteger
 * moves through NONE, STARTING, STARTED, STOPING and STOPED, and STOPED allows a restart. start
 * and stop change the state under a lock on mState, while the worker itself moves STARTING to
 * STARTED and STOPING to STOPED. stop wakes the runtime, interrupts the worker and waits until the
 * STOPED state is reached.
 */
package com.component.glkit;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class LMGLKitThread {

    public final static int LMGLKIT_THREAD_STATE_NONE = 0;
    public final static int LMGLKIT_THREAD_STATE_STARTING = 1;
    public final static int LMGLKIT_THREAD_STATE_STARTED = 2;
    public final static int LMGLKIT_THREAD_STATE_STOPING = 3;
    public final static int LMGLKIT_THREAD_STATE_STOPED = 4;
    public final static int LMGLKIT_THREAD_STATE_MAX = 5;


    private final AtomicInteger mState;

    /**
     * A weak reference, so the loop does not keep the runtime alive; once it is collected, the
     * loop stops itself.
     */
    private final WeakReference<LMGLKitRuntime> mRuntime;

    private Thread mThread;

    public LMGLKitThread(LMGLKitRuntime runtime) {
        mState = new AtomicInteger(LMGLKIT_THREAD_STATE_NONE);
        mRuntime = new WeakReference<LMGLKitRuntime>(runtime);
    }


    private void onThreadRunLoop() {

        // If stop ran before the worker began, the state is already STOPING. The worker then
        // completes the move to STOPED and exits without polling.
        if (!mState.compareAndSet(
                LMGLKIT_THREAD_STATE_STARTING,
                LMGLKIT_THREAD_STATE_STARTED
        )) {
            // may be stop, so ignore
            mState.compareAndSet(
                    LMGLKIT_THREAD_STATE_STOPING,
                    LMGLKIT_THREAD_STATE_STOPED
            );
            return;
        }

        // The work thread id is set once, before the first poll.
        LMGLKitRuntime.setWorkThreadId(0);

        // The state is re-read on every pass, because stop changes it from another thread; it is
        // only noticed between pollOnce calls.
        for (; LMGLKIT_THREAD_STATE_STARTED == mState.get(); ) {

            LMGLKitRuntime runtime = getRuntime();
            if (null == runtime) {
                // A collected runtime makes the loop stop itself through the same STOPING path.
                mState.compareAndSet(
                        LMGLKIT_THREAD_STATE_STARTED,
                        LMGLKIT_THREAD_STATE_STOPING
                );
                break;
            }

            // poll once
            runtime.pollOnce();
        }

        // must leave the loop in STOPING state
        if (!mState.compareAndSet(
                LMGLKIT_THREAD_STATE_STOPING,
                LMGLKIT_THREAD_STATE_STOPED
        )) {
            // The only normal exit is through STOPING. Any other state makes the worker thread
            // throw instead of reaching STOPED.
            throw new RuntimeException("");
        }
    }

    public LMGLKitRuntime getRuntime() {
        return mRuntime.get();
    }

    public boolean invalid() {
        return null == getRuntime();
    }

    public boolean start() {
        if (invalid()) {
            return false;
        }

        // A non-null mThread means a thread was started and not yet handed off by stop().
        if (null != mThread) {
            return false;
        }

        // make sure state is NONE or STOPED
        synchronized (mState) {
            // Only NONE or STOPED may move to STARTING. Any other state makes start return false
            // without creating a thread.
            if (!mState.compareAndSet(
                    LMGLKIT_THREAD_STATE_NONE,
                    LMGLKIT_THREAD_STATE_STARTING
            )) {


                if (!mState.compareAndSet(
                        LMGLKIT_THREAD_STATE_STOPED,
                        LMGLKIT_THREAD_STATE_STARTING
                )) {
                    return false;
                }
            }
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                onThreadRunLoop();
            }
        };

        // The name uses whole seconds since the epoch; for example, 5000 ms gives "LMGLKit-5".
        final String threadName = "LMGLKit-" + System.currentTimeMillis() / 1000L;
        // Requests a stack of 0x200000 bytes (2 MiB). The Thread stackSize argument is a hint that
        // the platform may ignore.
        mThread = new Thread(
                null,
                runnable,
                threadName,
                0x200000
        );
        mThread.start();

        return true;
    }

    public void stop() {
        if (null == mThread) {
            return;
        }

        // got STOPING state
        synchronized (mState) {
            // Only STARTING or STARTED can move to STOPING. Otherwise stop returns early and
            // leaves mThread set.
            if (!mState.compareAndSet(
                    LMGLKIT_THREAD_STATE_STARTING,
                    LMGLKIT_THREAD_STATE_STOPING
            )) {

                if (!mState.compareAndSet(
                        LMGLKIT_THREAD_STATE_STARTED,
                        LMGLKIT_THREAD_STATE_STOPING
                )) {
                    return;
                }
            }
        }

        Thread thread = mThread;
        // Cleared before waiting, so once STOPED is reached a later start() can create a new
        // thread.
        mThread = null;


        LMGLKitRuntime runtime = getRuntime();
        if (null != runtime) {
            // The runtime is woken and the thread interrupted before joining, because the loop
            // checks for STOPING only between pollOnce calls.
            runtime.dispatchWakeup();
        }

        if (thread.isAlive()) {
            thread.interrupt();

            // Joins in 300 ms slices until the thread dies or reports STOPED. If the caller is
            // interrupted, the interrupt is logged and waiting resumes after 50 ms, so stop() does
            // not return early; the interrupt is set again once waiting ends.
            boolean interrupted = false;
            for (; ; ) {
                try {
                    thread.join(300);
                } catch (InterruptedException e) {
                    interrupted = true;
                    e.printStackTrace();

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }

                if (!thread.isAlive() || LMGLKIT_THREAD_STATE_STOPED == mState.get()) {
                    break;

                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }

        // Throws when STOPED was never reached, for example when the worker was not alive at the
        // earlier check and so never finished the transition.
        if (LMGLKIT_THREAD_STATE_STOPED != mState.get()) {
            throw new RuntimeException("");
        }
    }
}
