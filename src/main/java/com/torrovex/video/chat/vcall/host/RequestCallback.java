package com.torrovex.video.chat.vcall.host;

import com.app.common.common.ResultCallback;
import com.ralviria.recordlib.service.util.RecordLog;

/** The answer to the guest-call mix layout request (HostVCallRequest): only logged, the layout is also kept locally. */
public final class RequestCallback implements ResultCallback {
    public final HostVcallHintManager manager;

    public RequestCallback(HostVcallHintManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int code, Object result) {
        RecordLog.logInfo("guest call layout of room " + manager.hostId + ": " + code);
    }
}
