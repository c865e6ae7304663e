/*
 * Applies the server's answer about the latest call message once ChatCallMsgManager$1 has posted
 * it: it reconciles the manager's queued call contents against the returned flag, advances
 * manager.lastFlag, and dispatches contents of message type 1. Only result code 1 with a
 * ChatCallGetLastMsgMessage$Result payload is handled; anything else is dropped.
 */
package com.misatec.manager;

import com.app.immsg.msg.LiveChatCallContent;
import com.misatec.net.ChatCallGetLastMsgMessage$Result;

import java.util.ArrayList;

class ChatCallMsgManager$1$1 implements Runnable {
   final ChatCallMsgManager$1 this$1;
   final int val$result;
   final Object val$objParam;

   public ChatCallMsgManager$1$1(ChatCallMsgManager$1 callback, int result, Object objParam) {
      this.this$1 = callback;
      this.val$result = result;
      this.val$objParam = objParam;
   }

   @Override
   public void run() {
      if (this.val$result == 1) {
         if (this.val$objParam instanceof ChatCallGetLastMsgMessage$Result) {
            ChatCallGetLastMsgMessage$Result result = (ChatCallGetLastMsgMessage$Result) this.val$objParam;
            LiveChatCallContent lastCallContent = result.liveChatCallContent;
            // With no last content there is nothing to compare against, and the queue is left as
            // it is.
            if (lastCallContent == null) {
               return;
            }

            int flag = lastCallContent.getFlag();
            CallMsgManager manager = this.this$1.this$0;
            // With queued contents, the server's flag becomes the baseline and each queued item is
            // weighed against it in iteration order.
            if (manager.pendingContents.size() > 0) {
               manager.lastFlag = flag;
               if (result.isExist) {
                  for (LiveChatCallContent pendingContent : manager.pendingContents) {
                     // Example: baseline 5, queued flags 3, 5, 7, 6: 3 is skipped, 5 is dispatched
                     // if type 1 without moving the baseline, 7 raises it to 7 and is dispatched
                     // if type 1, then 6 is skipped as older.
                     if (pendingContent.getFlag() < manager.lastFlag) {
                        continue;
                     }
                     if (pendingContent.getFlag() == manager.lastFlag) {
                        if (pendingContent.getMsgType() == 1) {
                           manager.dispatchCall(pendingContent);
                        }
                        continue;
                     }
                     manager.lastFlag = pendingContent.getFlag();
                     if (pendingContent.getMsgType() == 1) {
                        manager.dispatchCall(pendingContent);
                     }
                  }
               }

               // The queue is emptied even when isExist is false, so those queued contents are
               // dropped without dispatch.
               manager.pendingContents.clear();
            } else if (flag > manager.lastFlag) {
               // Without a queue, only a flag newer than the last one seen moves the baseline, and
               // the content is dispatched only if it is type 1 and isExist is set.
               manager.lastFlag = flag;
               if (result.liveChatCallContent.getMsgType() == 1 && result.isExist) {
                  manager.dispatchCall(result.liveChatCallContent);
               }
            }
         }
      }

   }
}
