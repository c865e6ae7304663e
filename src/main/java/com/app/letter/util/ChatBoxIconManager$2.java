/*
 * Starts loading one icon URL, with the result delivered by a ChatBoxIconManager$2$1 callback. A
 * null or empty URL skips loading and sends the default icon at once as a 1001 message, so it
 * still counts toward the set.
 */
package com.app.letter.util;

import android.os.Message;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.live.utils.classload.ImageLoadUtils;

class ChatBoxIconManager$2 implements Runnable {
    final ChatBoxIconQueue queue;
    final String url;

    public ChatBoxIconManager$2(ChatBoxIconQueue chatBoxIconQueue, String str) {
        this.queue = chatBoxIconQueue;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!TextUtils.isEmpty(this.url)) {
            ImageLoadUtils.loadImage(this.url, -1, -1, new ChatBoxIconManager$2$1(this));
            return;
        }
        Message msg = Message.obtain();
        msg.what = 1001;
        msg.obj = AppGlobals.commonInfo.getLetterChatBoxDefaultIconBitmap();
        this.queue.handler.sendMessage(msg);
    }
}
