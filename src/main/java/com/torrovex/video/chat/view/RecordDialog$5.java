package com.torrovex.video.chat.view;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** Each time the dialog shows it starts from the idle look and tells its callback. */
class RecordDialog$5 implements LMDialog.OnShowListener {
    final RecordDialog owner;

    RecordDialog$5(RecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(Showable dialog) {
        owner.state = 1;
        owner.resetViews();
        if (owner.callback != null) {
            owner.callback.onDialogRecordShow();
        }
    }
}
