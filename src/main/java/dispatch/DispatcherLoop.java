package dispatch;

import android.util.Log;

import app.crypto.StringFogHelper;
import com.app.animation.AnimationLog;
import com.app.animation.common.LMAnimationTask.EnqueueAnimationTask;
import com.app.animation.dispatcher.AnimationDispatcher;
import com.app.animation.dispatcher.AnimationTaskState;
import com.app.live.StringDecryptor;

public final class DispatcherLoop implements Runnable
{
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
                while (dispatcher.shouldWait()) {
                    try {
                        dispatcher.lock.wait();
                        AnimationLog.debug(AnimationDispatcher.TAG,
                                StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
                    } catch (InterruptedException e) {
                        AnimationLog.error(AnimationDispatcher.TAG, Log.getStackTraceString(e), true);
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                if (dispatcher.state.get() != 1) {
                    break;
                }

                // a queue is only served while it has no task in progress
                EnqueueAnimationTask task;
                if (dispatcher.currentPrimaryTask == null && !dispatcher.primaryQueue.isEmpty()) {
                    task = (EnqueueAnimationTask) dispatcher.primaryQueue.removeFirst();
                    AnimationLog.debug(AnimationDispatcher.TAG,
                            StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + task.getTaskName(), true);
                } else if (dispatcher.currentSecondaryTask == null && !dispatcher.secondaryQueue.isEmpty()) {
                    task = (EnqueueAnimationTask) dispatcher.secondaryQueue.removeFirst();
                    AnimationLog.debug(AnimationDispatcher.TAG,
                            StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + task.getTaskName(), true);
                } else {
                    AnimationLog.error(AnimationDispatcher.TAG,
                            StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + dispatcher.currentPrimaryTask
                                    + StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + dispatcher.currentSecondaryTask
                                    + StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + dispatcher.primaryQueue.isEmpty()
                                    + StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + dispatcher.secondaryQueue.isEmpty(), true);
                    task = null;
                }
                if (task != null) {
                    AnimationTaskState state = AnimationTaskState.DEQUEUE;
                    dispatcher.updateTaskState(task, state);
                    task.run();
                }
            }
        }
        AnimationLog.debug(AnimationDispatcher.TAG,
                StringFogHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
    }
}
