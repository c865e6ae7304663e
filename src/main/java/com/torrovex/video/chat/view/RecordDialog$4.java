package com.torrovex.video.chat.view;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** Cancelling the dialog while recording drops the clip (the dismiss that follows cleans up). */
class RecordDialog$4 implements LMDialog.OnCancelListener {
    final RecordDialog owner;

    RecordDialog$4(RecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(Showable dialog) {
        owner.finishRecording(2);
    }
}
