/*
 * Receiver for live chat message kinds: every implementer must handle call and gift messages,
 * while the audio, video-call and video-call-query methods default to doing nothing, so
 * implementers override only those they need.
 */
package com.misatec.manager;

import com.app.immsg.msg.LiveChatAudioContent;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.immsg.msg.VideoCallMsgContent;

public interface ChatCallMsgManager$LiveChatCallMsgReceiver {
   void onLiveChatCallMsgReceive(LiveChatCallContent content);

   void onLiveChatGiftMsgReceive(LiveChatGiftContent content);

   default void onLiveChatAudioContent(LiveChatAudioContent content) {
   }

   default void onVideoCallMsgReceive(VideoCallMsgContent content) {
   }

   /** The answer to a query of the call's video messages (CallChatFragment handles types 60-62). */
   default void onVideoCallMsgQuery(int code, int type, String errorMsg, String extra) {
   }
}
