/*
 * Sends a click on one part of a system-control message to the guide view holder, passing the
 * holder and content through unchanged.
 */
package com.torrovex.video.chat.msgcontent;

import android.view.View;

import com.app.immsg.msg.SysmsgControlMsgContent;

public final class GuideClickListener implements View.OnClickListener {
   public final ChatMessageListController$GuideMessageViewHolder holder;
   public final SysmsgControlMsgContent content;
   public final int type;

   public GuideClickListener(ChatMessageListController$GuideMessageViewHolder holder, SysmsgControlMsgContent content, int type) {
      this.type = type;
      this.holder = holder;
      this.content = content;
   }

   @Override
   public final void onClick(View view) {
      // 0 is the text click, 1 is the icon click, and any other type is the button click; all
      // three handlers receive the same holder, content and clicked view.
      switch(this.type) {
      case 0:
         ChatMessageListController$GuideMessageViewHolder.onSysmsgControlTextClick(this.holder, this.content, view);
         return;
      case 1:
         ChatMessageListController$GuideMessageViewHolder.onSysmsgControlIconClick(this.holder, this.content, view);
         return;
      default:
         ChatMessageListController$GuideMessageViewHolder.onSysmsgControlButtonClick(this.holder, this.content, view);
      }
   }
}
