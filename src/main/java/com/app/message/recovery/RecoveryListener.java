/*
 * Callbacks for start, progress, failure and end of a recovery task or runnable.
 */
package com.app.message.recovery;

/**
 * 通知任务状态
 */
public interface RecoveryListener {
    void onStart();

    void onProgress(float progress);

    void onException();

    void onEnd();
}
