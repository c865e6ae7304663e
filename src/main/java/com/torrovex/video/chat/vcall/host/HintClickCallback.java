package com.torrovex.video.chat.vcall.host;

/** The control sheet a guest opens on its own seat: it acts as the host's seat sheet (HintDialogCallback). */
public final class HintClickCallback extends HintDialogCallback {
    public HintClickCallback(HostVcallHintManager manager) {
        super(manager);
    }
}
