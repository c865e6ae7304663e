/*
 * Turns the result of one icon image load into a 1001 message for the queue's handler. Success
 * forwards the loaded bitmap, and failure sends the default chat box icon instead, so each load
 * yields exactly one message and the handler's count always advances.
 */
package com.app.letter.util;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import app.AppGlobals;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class ChatBoxIconManager$2$1 implements ImageUtils$LoadImageCallback {
    final ChatBoxIconManager$2 owner;

    public ChatBoxIconManager$2$1(ChatBoxIconManager$2 chatBoxIconManager$2) {
        this.owner = chatBoxIconManager$2;
    }

    @Override // com.app.live.utils.classload.ImageUtils$LoadImageCallback
    public void onLoadingComplete(String uri, View view, Bitmap bp) {
        // A null bp still sends a message, which the handler counts without adding to its list.
        Message msg = Message.obtain();
        msg.what = 1001;
        msg.obj = bp;
        this.owner.queue.handler.sendMessage(msg);
    }

    @Override // com.app.live.utils.classload.ImageUtils$LoadImageCallback
    public void onLoadingFailed(String uri, View view, ExceptionHolder failMsg) {
        Message msg = Message.obtain();
        msg.what = 1001;
        msg.obj = AppGlobals.commonInfo.getLetterChatBoxDefaultIconBitmap();
        this.owner.queue.handler.sendMessage(msg);
    }
}
