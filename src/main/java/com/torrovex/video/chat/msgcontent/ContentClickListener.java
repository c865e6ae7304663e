/*
 * Routes a click to one of three static content handlers that need only the message content, not a
 * view holder, chosen by the type given at construction.
 */
package com.torrovex.video.chat.msgcontent;

import android.view.View;

import com.app.immsg.msg.AnchorAssistanceTaskMsgContent;
import com.live.immsgmodel.ApolloTaskMsgContent;
import com.app.immsg.msg.PrivatePayLiveUpLiveMsgContent;
import com.app.immsg.msg.base.BaseContent;

public final class ContentClickListener implements View.OnClickListener {
   public final int type;
   public final BaseContent content;

   public ContentClickListener(BaseContent content, int type) {
      this.type = type;
      this.content = content;
   }

   @Override
   public final void onClick(View view) {
      // 0 handles an Apollo task, 1 an anchor assistance task, and any other value a private pay
      // live up-live message; the content must be of the class its case casts to.
      switch(this.type) {
      case 0:
         ChatMessageListController$ApolloTaskMessageViewHolder.onApolloTaskContentClick((ApolloTaskMsgContent)this.content, view);
         return;
      case 1:
         ChatMessageListController$GuideMessageViewHolder.onAnchorAssistanceTaskClick((AnchorAssistanceTaskMsgContent)this.content, view);
         return;
      default:
         ChatMessageListController$GuideMessageViewHolder.onPrivatePayLiveUpLiveClick((PrivatePayLiveUpLiveMsgContent)this.content, view);
      }
   }
}
