package com.torrovex.video.chat.vcall.host;

/** Posted at the end of setup: the hint layouts handed in are bound to the manager's views. */
public final class SetupRunnable implements Runnable {
    public final HostVcallHintManager manager;

    public SetupRunnable(HostVcallHintManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initViews();
    }
}
