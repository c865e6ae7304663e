/*
 * Runnable that wraps the captured text in an AnnounceMsgContent with a fixed second argument and
 * feeds it to the fragment's onMessageReceived, so an announcement takes the normal
 * incoming-message path.
 */
package com.torrovex.video.chat.activity;

import com.app.immsg.msg.AnnounceMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class ChatFraGoldGameWatchLive$8 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;
  final String val$content;

  public ChatFraGoldGameWatchLive$8(ChatFraGoldGameWatchLive live, String content) {
    this$0 = live;
    val$content = content;
  }

  @Override
  public void run() {
    this$0.onMessageReceived(new AnnounceMsgContent(val$content, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
  }
}
