/*
 * Packages a show, update or dismiss of a system-control message on the guide view holder as a
 * Runnable, so it can be posted and run later.
 */
package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.SysmsgControlMsgContent;

public final class GuideRunnable implements Runnable {
   public final ChatMessageListController$GuideMessageViewHolder holder;
   public final int type;
   public final SysmsgControlMsgContent content;

   public GuideRunnable(ChatMessageListController$GuideMessageViewHolder holder, SysmsgControlMsgContent content, int type) {
      this.type = type;
      this.holder = holder;
      this.content = content;
   }

   @Override
   public final void run() {
      // 0 shows the control, 1 updates it, and any other type dismisses it, each using the holder
      // and content captured when the task was built.
      switch(this.type) {
      case 0:
         ChatMessageListController$GuideMessageViewHolder.showSysmsgControl(this.holder, this.content);
         return;
      case 1:
         ChatMessageListController$GuideMessageViewHolder.updateSysmsgControl(this.holder, this.content);
         return;
      default:
         ChatMessageListController$GuideMessageViewHolder.dismissSysmsgControl(this.holder, this.content);
      }
   }
}
