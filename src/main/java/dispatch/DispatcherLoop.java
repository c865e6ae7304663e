/*
 * Runs one of two jobs on a thread, chosen by mode: mode 0 only calls notifyLock on the
 * dispatcher, and any other mode runs the dispatch loop. The loop repeats while the dispatcher's
 * shared state is 1, and it holds the dispatcher's lock while it waits, picks a task and runs it.
 * The high queue is preferred over the low queue, and observers are told a task was dequeued
 * before the task runs on this same thread. Setting state to any other value, as the
 * uncaught-exception handler does, ends the loop at its next check.
 */
package dispatch;

import android.util.Log;

import app.crypto.StringFogHelper;
import com.app.animation.AnimationLog;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.dispatcher.AnimationDispatcher;
import com.app.animation.dispatcher.AnimationTaskState;
import com.app.live.StringDecryptor;

public final class DispatcherLoop implements Runnable
{
    /**
     * Selects the job: 0 calls notifyLock and returns, and every other value runs the dispatch
     * loop.
     */
    public final int mode;
    public final AnimationDispatcher dispatcher;

    public DispatcherLoop(AnimationDispatcher dispatcher, int mode)
    {
        this.mode = mode;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0: {
                dispatcher.notifyLock();
                return;
            }

            default: {
                break;
            }
        }

        AnimationLog.debug(AnimationDispatcher.TAG,
                StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
        // state 1 means the dispatcher is running
        while (dispatcher.state.get() == 1) {
            Object lock = dispatcher.lock;
            synchronized (lock) {
                // Waits for as long as canDispatch() returns true; wait releases the lock until
                // another thread notifies it, and the condition is checked again after each wake.
                while (dispatcher.canDispatch()) {
                    try {
                        dispatcher.lock.wait();
                        AnimationLog.debug(AnimationDispatcher.TAG,
                                StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
                    } catch (InterruptedException e) {
                        AnimationLog.error(AnimationDispatcher.TAG, Log.getStackTraceString(e), true);
                        // Catching InterruptedException clears the interrupt flag, so it is set
                        // again for code up the stack; run then returns without the final log.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                // State may have changed while this thread was waiting, so it is checked again
                // before a task is taken.
                if (dispatcher.state.get() != 1) {
                    break;
                }

                // a queue is only served while it has no task in progress
                LMAnimationTask$EnqueueAnimationTask task;
                // An idle, non-empty high queue always wins; for example, with runningHighTask set
                // and both queues non-empty, the low queue is served instead.
                if (dispatcher.runningHighTask == null && !dispatcher.highQueue.isEmpty()) {
                    task = dispatcher.highQueue.removeFirst();
                    AnimationLog.debug(AnimationDispatcher.TAG,
                            StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + task.getTaskName(), true);
                } else if (dispatcher.runningLowTask == null && !dispatcher.lowQueue.isEmpty()) {
                    task = dispatcher.lowQueue.removeFirst();
                    AnimationLog.debug(AnimationDispatcher.TAG,
                            StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + task.getTaskName(), true);
                } else {
                    // Reached when each queue is busy or empty; the running tasks and queue
                    // emptiness are logged, and nothing runs this pass.
                    AnimationLog.error(AnimationDispatcher.TAG,
                            StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + dispatcher.runningHighTask
                                    + StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + dispatcher.runningLowTask
                                    + StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + dispatcher.highQueue.isEmpty()
                                    + StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + dispatcher.lowQueue.isEmpty(), true);
                    task = null;
                }
                if (task != null) {
                    AnimationTaskState state = AnimationTaskState.DEQUEUE;
                    // Observers hear DEQUEUE before the task runs, and the task runs while the
                    // lock is still held, so other threads contending for the lock wait until it
                    // returns.
                    dispatcher.notifyObservers(task, state);
                    task.run();
                }
            }
        }
        // Logged only when the loop ends through the state checks, not when it returns on an
        // interrupt.
        AnimationLog.debug(AnimationDispatcher.TAG,
                StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
    }
}
