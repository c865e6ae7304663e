package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The host's guest-call hint went away (onDismiss): the next hint builds a new one. */
public final class HostVCallHintDialog$1 implements LMDialog.OnDismissListener {
    public final VCallHintView view;

    public HostVCallHintDialog$1(VCallHintView view) {
        this.view = view;
    }

    @Override
    public void onDismiss(Showable dialog) {
        view.hintDialog = null;
    }
}
