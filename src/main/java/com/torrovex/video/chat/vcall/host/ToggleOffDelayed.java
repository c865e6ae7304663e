package com.torrovex.video.chat.vcall.host;

/** The hint window went away: the guest-call list shows again. */
public final class ToggleOffDelayed implements Runnable {
    public final HostVcallHintManager manager;

    public ToggleOffDelayed(HostVcallHintManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.vcallController != null) {
            manager.vcallController.setShown(true);
        }
    }
}
