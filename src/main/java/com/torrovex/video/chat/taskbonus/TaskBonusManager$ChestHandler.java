package com.torrovex.video.chat.taskbonus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ConcurrentLinkedQueue;

class TaskBonusManager$ChestHandler extends Handler {
    final TaskBonusManager this$0;

    public TaskBonusManager$ChestHandler(TaskBonusManager this$0, Looper looper) {
        super(looper);
        this.this$0 = this$0;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            ConcurrentLinkedQueue pendingQueue = this.this$0.pendingQueue;
            if (pendingQueue != null) {
                pendingQueue.isEmpty();
            }
        }
    }
}
