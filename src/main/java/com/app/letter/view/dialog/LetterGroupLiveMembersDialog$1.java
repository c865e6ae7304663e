package com.app.letter.view.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Takes the member page answers of the data manager: the request is over and the list shows what came. */
class LetterGroupLiveMembersDialog$1 extends Handler {
    final LetterGroupLiveMembersDialog dialog;

    LetterGroupLiveMembersDialog$1(LetterGroupLiveMembersDialog dialog) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        dialog.requesting = false;
        if (dialog.adapter != null) {
            dialog.adapter.notifyDataSetChanged();
        }
    }
}
