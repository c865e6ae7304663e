/*
 * Runnable that builds a fresh PhotoCapture on the application context, stores it in the
 * activity's cropParams and then sets its file name.
 */
package com.app.letter.view.chat;

import app.AppGlobals;
import com.app.live.StringDecryptor;

import com.app.live.StringPool;

import org.nordaza.android.library.PhotoCapture;

class LetterChatAct$8 implements Runnable {

    final LetterChatAct this$0;

    public LetterChatAct$8(LetterChatAct letterchatact) {
        this$0 = letterchatact;
    }

    @Override
    public void run() {
        // the chat's capture params (the activity's cropParams): a picture is sent uncropped and compressed
        this$0.cropParams = new PhotoCapture(AppGlobals.application, StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")));
        this$0.cropParams.fileName = StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", ""));
        // The flags are set through a local alias of the same object, so they apply to the
        // instance just stored in the activity.
        PhotoCapture params = this$0.cropParams;
        params.cropEnabled = false;
        params.compressEnabled = true;
    }
}
