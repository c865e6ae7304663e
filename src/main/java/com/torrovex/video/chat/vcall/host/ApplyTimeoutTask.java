package com.torrovex.video.chat.vcall.host;

/** An apply to the host went unanswered for 30 s: the host control shows the timeout hint. */
public final class ApplyTimeoutTask implements Runnable {
    public final HostVcallHintManager manager;

    public ApplyTimeoutTask(HostVcallHintManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_TIMEOUT);
    }
}
