package com.torrovex.video.chat.vcall.host;

/** The guest-call list went away: the hint window shows in its place. */
public final class ToggleOnDelayed implements Runnable {
    public final HostVcallHintManager manager;
    public final boolean show;

    public ToggleOnDelayed(HostVcallHintManager manager, boolean show) {
        this.manager = manager;
        this.show = show;
    }

    @Override
    public void run() {
        if (manager.listener != null) {
            manager.listener.showHintDialog(show);
        }
    }
}
