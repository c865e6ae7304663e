package com.torrovex.video.chat.view;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** A dialog the dialog manager ends is cleaned up as a dismissed one. */
class RecordDialog$3 implements LMDialog.OnTerminalListener {
    final RecordDialog owner;

    RecordDialog$3(RecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onTerminal(Showable dialog) {
        if (owner.dialog != null) {
            owner.dialog = null; // already closing: destroy's own dismiss has nothing left to close
            RecordDialog.destroy(owner);
        }
    }
}
