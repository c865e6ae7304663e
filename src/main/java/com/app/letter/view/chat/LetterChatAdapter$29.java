/*
 * Countdown for a game invite row. Each tick shows the remaining whole seconds in the holder's
 * counter text. For messages with direction 0, it also keeps the invite's game id in the adapter's
 * shared gameIds collection, as long as the list is not being edited. On finish, it drops that id.
 * If the invite is still in state 1, it rewrites it to state 0, saves the new JSON into the chat
 * info, reports it through the letter callback with code 69 and refreshes the list.
 */
package com.app.letter.view.chat;

import android.os.CountDownTimer;

import crypto.StringCipher;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$GameInviteMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;

class LetterChatAdapter$29 extends CountDownTimer {
   final LetterChatAdapter outer$0;
   final LetterChatInfo val$chatInfo;
   final MessageTools$GameInviteMsg val$msg;
   final LetterChatViewHolder val$holder;

   public LetterChatAdapter$29(LetterChatAdapter adapter, long millisInFuture, long countDownInterval, LetterChatInfo chatInfo, MessageTools$GameInviteMsg msg, LetterChatViewHolder holder) {
      super(millisInFuture, countDownInterval);
      this.outer$0 = adapter;
      this.val$chatInfo = chatInfo;
      this.val$msg = msg;
      this.val$holder = holder;
   }

   @Override
   public void onFinish() {
      // Finish parses the message's current content instead of using the captured msg, so it sees
      // changes made since the timer started.
      MessageTools$GameInviteMsg msg = MessageJsonCodec.parseGameInviteMsg(this.val$chatInfo.content);
      if(this.val$chatInfo.direction == 0 && this.outer$0.gameIds.contains(msg.gameid)) {
         this.outer$0.gameIds.remove(msg.gameid);
      }

      if(msg.state == 1) {
         msg.state = 0;
         this.val$chatInfo.content = MessageJsonCodec.buildGameInviteJson(msg);
         LetterCallbackHolder.getInstance().callback.onParcelResult(this.val$chatInfo, 69);
         // Rebinding every row replaces the expired invite's countdown display with the updated
         // state.
         this.outer$0.notifyDataSetChanged();
      }

   }

   @Override
   public void onTick(long millisUntilFinished) {
      if(this.val$chatInfo.direction == 0) {
         if(!this.outer$0.gameIds.contains(this.val$msg.gameid) && !this.outer$0.isEditing) {
            this.outer$0.gameIds.add(this.val$msg.gameid);
         }

         // Cancelling stops later ticks and, per CountDownTimer, onFinish, so editing leaves the
         // invite's state unchanged. The text below still updates for this tick.
         if(this.outer$0.isEditing) {
            this.val$holder.countDownTimer.cancel();
         }
      }

      StringBuilder text = new StringBuilder();
      // Integer division truncates, for example 4999 ms left shows 4.
      text.append(millisUntilFinished / 1000L);
      text.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      this.val$holder.counterText.setAppText(text.toString());
   }
}
