package com.torrovex.video.chat.vcall.host;

import com.app.common.common.ResultCallback;
import com.ralviria.recordlib.service.util.RecordLog;

/** The answer to forwarding a guest's remote stream url: only logged, the call goes on either way. */
public final class StreamUrlCallback implements ResultCallback {
    public final HostVcallHintManager manager;

    public StreamUrlCallback(HostVcallHintManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int code, Object result) {
        RecordLog.logInfo("remote stream url of room " + manager.hostId + ": " + code);
    }
}
