/*
 * Runnable that wraps the given announcement text in an AnnounceMsgContent and passes it to the
 * chat fragment's onMessageReceived, so the announcement goes through the same path as a received
 * message.
 */
package com.torrovex.video.chat.activity;

import com.app.immsg.msg.AnnounceMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AnnounceRunnable implements Runnable {
    final ChatFraBase chatFragment;
    final String content;

    public AnnounceRunnable(ChatFraBase chatFragment, String content) {
        this.chatFragment = chatFragment;
        this.content = content;
    }

    @Override
    public void run() {
        // The second message argument is decoded anew each time run is called.
        chatFragment.onMessageReceived(new AnnounceMsgContent(content, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    }
}
