package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The host's guest-call hint went away (onCancel): the next hint builds a new one. */
public final class HostVCallHintDialog$2 implements LMDialog.OnCancelListener {
    public final VCallHintView view;

    public HostVCallHintDialog$2(VCallHintView view) {
        this.view = view;
    }

    @Override
    public void onCancel(Showable dialog) {
        view.hintDialog = null;
    }
}
