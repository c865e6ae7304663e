/*
 * Handler on a given Looper that moves the next chest from the manager's pendingQueue into its
 * chestItem when message 1000 arrives.
 */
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
            // the next queued chest, when none is open, shows on the main thread (TaskBonusManager$1)
            if (pendingQueue != null && !pendingQueue.isEmpty() && this.this$0.chestItem.chestState == -1) {
                // The manager's lock guards the swap of bonusBean and chestState. State 0 then
                // stops another 1000 message from polling again until the state returns to -1.
                synchronized (this.this$0.lock) {
                    this.this$0.chestItem.bonusBean = ((TaskBonusManager$ChestItemBean) pendingQueue.poll()).bonusBean;
                    this.this$0.chestItem.chestState = 0;
                }
                this.this$0.activity.runOnUiThread(new TaskBonusManager$1(this.this$0));
            }
        }
    }
}
