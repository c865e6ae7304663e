/*
 * Callback for the gift send request made in TaskBonusManager$4; onResult does nothing with the
 * code or the response.
 */
package com.torrovex.video.chat.taskbonus;

import com.app.common.common.ResultCallback;

class TaskBonusManager$4$1 implements ResultCallback {
    final TaskBonusManager$4 this$1;

    public TaskBonusManager$4$1(TaskBonusManager$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(int code, Object res) {
    }
}
