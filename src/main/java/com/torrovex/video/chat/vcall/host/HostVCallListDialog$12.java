package com.torrovex.video.chat.vcall.host;

import androidx.core.util.Consumer;

/** Before leaving free join the room says whether a call is on: then the switch waits, else it goes ahead. */
public final class HostVCallListDialog$12 implements Consumer<Boolean> {
    public final VCallApplyPanel panel;
    public final Runnable switchTask;

    public HostVCallListDialog$12(VCallApplyPanel panel, Runnable switchTask) {
        this.panel = panel;
        this.switchTask = switchTask;
    }

    @Override
    public void accept(Boolean calling) {
        if (Boolean.TRUE.equals(calling)) {
            panel.nineVcallButton.setEnabled(true);
        } else {
            switchTask.run();
        }
    }
}
