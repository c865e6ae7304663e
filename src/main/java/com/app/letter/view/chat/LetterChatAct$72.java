/*
 * Runnable that hands the activity's crop output uri to the CropHandler's onCompressed. The uri is
 * read when run executes, not when the runnable is built.
 */
package com.app.letter.view.chat;

import org.nordaza.android.library.CropHandler;

class LetterChatAct$72 implements Runnable {
    final /* synthetic */ LetterChatAct activity;
    final /* synthetic */ CropHandler handler;

    public LetterChatAct$72(LetterChatAct activity, CropHandler cropHandler) {
        this.activity = activity;
        this.handler = cropHandler;
    }

    @Override
    public void run() {
        this.handler.onCompressed(this.activity.getCropParams().outputUri);
    }
}
