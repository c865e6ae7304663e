/*
 * Sends every live-core log callback to RecordLog under one fixed tag, as the level name, then a
 * fixed string, then the message; a null level gives an empty name instead of failing.
 */
package com.app.launch.task;

import com.app.live.StringDecryptor;
import com.component.livecore.LMLiveLog$LMLiveLogLevel;
import com.component.livecore.LMLiveLog$LMLiveLogListener;
import com.ralviria.recordlib.service.util.RecordLog;

class LMLiveCoreTask$1 implements LMLiveLog$LMLiveLogListener {
    final LiveSdkInitTask2 this$0;

    public LMLiveCoreTask$1(LiveSdkInitTask2 owner) {
        this$0 = owner;
    }

    @Override
    public void onLMLiveLog(LMLiveLog$LMLiveLogLevel level, String message) {
        RecordLog.logTagged(StringDecryptor.decrypt("", ""),
                new StringBuilder().append(level != null ? level.getName() : "")
                        .append(StringDecryptor.decrypt("", "")).append(message).toString());
    }
}
