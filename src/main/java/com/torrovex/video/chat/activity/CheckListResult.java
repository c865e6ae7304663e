/*
 * ResultCallback for a daily task request. On code 1 it sets a status on the matching
 * DailyTasksBean in the fragment's dailyTaskMap. Otherwise it builds a debug message from the task
 * name, task id and code and logs it.
 */
package com.torrovex.video.chat.activity;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.dailytask.DailyTasksBean;

import java.util.Map;

public final class CheckListResult implements ResultCallback {
    public final ChatFraUplive owner;
    public final String taskId;
    public final String taskName;

    public CheckListResult(ChatFraUplive owner, String taskId, String taskName) {
        this.owner = owner;
        this.taskId = taskId;
        this.taskName = taskName;
    }

    @Override
    public final void onResult(int code, Object result) {
        ChatFraUplive owner = this.owner;
        String taskId = this.taskId;
        if (code == 1) {
            Map dailyTaskMap = owner.dailyTaskMap;
            // A missing map or an unknown taskId leaves every bean unchanged.
            if (dailyTaskMap != null) {
                DailyTasksBean bean = (DailyTasksBean) dailyTaskMap.get(taskId);
                if (bean != null) {
                    // The status is one decoded value, the same for every task.
                    bean.setStatus(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
        } else {
            // Failure only logs: no bean changes and no retry is made.
            int defaultCode = ChatFraUplive.defaultCode;
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "",
                    StringDecryptor.decrypt("",
                    ""), builder);
            // The task name follows a decoded prefix; the builder is then passed on with taskId,
            // and finally to buildMessage with the code.
            builder.append(this.taskName);
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), builder, taskId);
            com.ralviria.recordlib.service.util.ModuleLog.debug("",
                    AnchorSubJsonUtils.buildMessage(code, "", "",
                    StringDecryptor.decrypt("", ""), builder));
        }
    }
}
