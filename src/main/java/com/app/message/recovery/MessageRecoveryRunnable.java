package com.app.message.recovery;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.app.common.run.MainThreadHandler;

/**
 * 续命任务基类，每个续命任务用一个 Runnable 表示。
 * <p>
 * 进度通过在 {@link #run} 调用 {@link #dispatchState(float, int, Object)} 回调。<br>
 * 任务执行失败时，在 {@link #run} 调用{@link #fail()},它会改变状态为失败，并回调给任务队列。<br>
 * 任务执行成功时，在 {@link #run} 调用 {@link #finish(Object)},它会改变状态为完成，data为执行完成的附加数据。
 * 需要注意的是， {@link #fail} 与 {@link #finish} 互斥，它们会通知任务队列决定执行后续动作。<br>
 */
public abstract class MessageRecoveryRunnable implements Runnable, LifecycleOwner {
    public final MessageRecoveryType type;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public float progress;
    // 状态：0 初始，1 开始，2 进度，3 失败，4 完成
    public volatile int state = 0;
    public Object result;// 执行完成的附加数据

    public MessageRecoveryRunnable(MessageRecoveryType type) {
        this.type = type;
    }

    @Override
    public abstract void run();

    /**
     * 执行完毕，变为完成状态
     */
    public final void finish(Object data) {
        if (state != 3 && state != 4) {
            dispatchState(-1, 4, data);
        }
    }

    /**
     * 执行失败，变为失败状态
     */
    public final void fail() {
        if (state != 3 && state != 4) {
            dispatchState(-1, 3, null);
        }
    }

    /**
     * 通知执行状态
     *
     * @param state 状态
     * @param data  附加数据
     */
    public final void dispatchState(float progress, int state, Object data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThreadHandler.post(new StateDispatchRunnable(this, state, progress, data));
            return;
        }
        if (state < this.state) {
            return;
        }
        this.state = state;
        if (state == 2) {
            this.progress = progress;
        }
        if (state == 4) {
            this.result = data;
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
                listener.onProgress(this.progress);
                break;
            case 4:
                listener.onEnd();
                break;
            default:
                break;
        }
    }

    public Object extra;// 执行前的附加数据
    public RecoveryListener listener;

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
