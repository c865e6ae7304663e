package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The hint shows: it shows the user and the state it was last bound to (calling, declined, no answer). */
public final class HostVCallHintDialog$4 implements LMDialog.OnShowListener {
    public final VCallHintView view;

    public HostVCallHintDialog$4(VCallHintView view) {
        this.view = view;
    }

    @Override
    public void onShow(Showable dialog) {
        view.bindHint(view.hintData, view.hintType);
    }
}
