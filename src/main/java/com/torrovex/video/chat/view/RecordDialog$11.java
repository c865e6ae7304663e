package com.torrovex.video.chat.view;

import android.view.View;

/** Shows the "press to record" hint a moment after the dialog opens, unless a recording started. */
class RecordDialog$11 implements Runnable {
    final RecordDialog owner;

    RecordDialog$11(RecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.state == 1 && owner.hintText != null) {
            owner.hintText.setVisibility(View.VISIBLE);
        }
    }
}
