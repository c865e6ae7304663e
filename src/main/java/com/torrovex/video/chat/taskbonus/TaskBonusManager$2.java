/*
 * Runnable bound to a TaskBonusManager; when run, it checks the manager's pending chest queue if
 * one exists and makes a StringDecoder.decode call. It does not itself poll the queue or touch
 * chest state.
 */
package com.torrovex.video.chat.taskbonus;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.concurrent.ConcurrentLinkedQueue;

class TaskBonusManager$2 implements Runnable {
    final TaskBonusManager this$0;

    public TaskBonusManager$2(TaskBonusManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        ConcurrentLinkedQueue pendingQueue = this.this$0.pendingQueue;
        if (pendingQueue != null) {
            pendingQueue.isEmpty();
        }
        StringDecoder.decode(KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }
}
