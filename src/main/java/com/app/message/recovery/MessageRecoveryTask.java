/*
 * Runs recovery runnables one at a time from a queue and reports them as a single task with one
 * state and progress. Runnables are added with enqueue while the state is still 0. runNext(true)
 * starts the head; each runnable's end calls runNext(false), which drops it and starts the next
 * one with its result as extra. Each runnable's progress is scaled by its type's weight and added
 * to completedWeight.
 */
package com.app.message.recovery;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ThreadHandlers;
import com.app.letter.Presenter.MsgPresenter;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.message.recovery.request.MessageRecoveryCheckMessage;

import java.util.LinkedList;

/**
 * 续命总任务，通过链表实现
 */
public class MessageRecoveryTask implements LifecycleOwner {

    /**
     * Holds MessageRecoveryRunnable entries; the head stays queued while it runs.
     */
    public LinkedList queue;
    // 状态：0 初始，1 开始，2 进度，3 失败，4 完成
    public int state;
    public float progressValue;
    public MessageRecoveryType currentType;
    public RecoveryListener listener;
    public LifecycleRegistry lifecycleRegistry;
    /**
     * Sum of the weights of finished runnables, the base for the running one's scaled progress.
     */
    public float completedWeight;

    public MessageRecoveryTask() {
    }

    public final synchronized void runNext(boolean finishFailed) {
        Object lastData = null;
        // With true nothing is removed, so the head is started; with false the finished head is
        // dropped and its result passed on.
        if (!finishFailed) {
            lastData = ((MessageRecoveryRunnable) queue.poll()).result;
        }
        MessageRecoveryRunnable runnable = (MessageRecoveryRunnable) queue.peek();
        if (runnable == null) {
            // An empty queue completes the task unless it has already failed or completed.
            if (state != 3 && state != 4) {
                queue.clear();
                dispatchState(-1, 4);
            }
            return;
        }
        currentType = runnable.type;
        runnable.extra = lastData;
        runnable.listener = new RecoveryListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress) {
                // Example: weights 0.3 and 0.7, first done, second at 0.5 gives 0.7 * 0.5 + 0.3 =
                // 0.65.
                MessageRecoveryTask.this.dispatchState(runnable.type.getProgressWeight() * progress + completedWeight, 2);
            }

            @Override
            public void onException() {
                // One failing runnable fails the whole task and drops the rest of the queue.
                if (state != 3 && state != 4) {
                    queue.clear();
                    dispatchState(-1, 3);
                }
            }

            @Override
            public void onEnd() {
                completedWeight += runnable.type.getProgressWeight();
                runNext(false);
            }
        };
        ThreadHandlers.post(runnable);
    }

    public final void enqueue(MessageRecoveryRunnable task) {
        // Allowed only before the task leaves state 0; later calls throw IllegalStateException.
        if (state != 0) {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        lifecycleRegistry.addObserver(new androidx.savedstate.a_2(task, 1));
        queue.offer(task);
    }

    public final void dispatchState(float progress, int state) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThreadHandler.post(new DispatchRunnable(this, state, progress));
            return;
        }
        // State never goes back, but equal states pass, so repeated progress updates still reach
        // the listener.
        if (state < this.state) {
            return;
        }
        this.state = state;
        if (state == 2) {
            this.progressValue = progress;
        }
        if (listener == null) {
            return;
        }
        switch (state) {
            case 1:
                listener.onStart();
                break;
            case 3:
                listener.onException();
                break;
            case 2:
                listener.onProgress(this.progressValue);
                break;
            case 4:
                // With no listener, the early return above skips the check request, the reload 500
                // ms later and onEnd.
                MessageRecoveryCheckMessage msg = new MessageRecoveryCheckMessage();
                HttpClient.getInstance().sendRequest(msg);
                MainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MsgPresenter.getInstance().reloadAll();
                    }
                }, 500L);
                listener.onEnd();
                break;
            default:
                break;
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
