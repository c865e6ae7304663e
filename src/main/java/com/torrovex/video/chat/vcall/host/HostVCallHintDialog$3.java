package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The host's guest-call hint went away (onTerminal): the next hint builds a new one. */
public final class HostVCallHintDialog$3 implements LMDialog.OnTerminalListener {
    public final VCallHintView view;

    public HostVCallHintDialog$3(VCallHintView view) {
        this.view = view;
    }

    @Override
    public void onTerminal(Showable dialog) {
        view.hintDialog = null;
    }
}
