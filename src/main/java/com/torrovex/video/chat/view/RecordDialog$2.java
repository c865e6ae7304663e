package com.torrovex.video.chat.view;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** On dismiss the dialog tells its callback, drops an unfinished clip, resets its views and forgets the window. */
class RecordDialog$2 implements LMDialog.OnDismissListener {
    final RecordDialog owner;

    RecordDialog$2(RecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(Showable dialog) {
        if (owner.dialog != null) {
            owner.dialog = null; // already closing: destroy's own dismiss has nothing left to close
            RecordDialog.destroy(owner);
        }
    }
}
