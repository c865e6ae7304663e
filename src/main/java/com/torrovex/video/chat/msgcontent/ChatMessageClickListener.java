/*
 * Routes a click on a chat message view to one of six static handlers on the message list's view
 * holder classes, choosing the handler by an integer type fixed at construction. One listener
 * class serves several message kinds. The holder and content are therefore stored as base types
 * and cast back when the click arrives.
 */
package com.torrovex.video.chat.msgcontent;

import android.view.View;

import com.live.immsgmodel.ApolloTaskMsgContent;
import com.app.immsg.msg.EmbeddedGameWinningMsgContent;
import com.app.immsg.msg.FirstRechargeTipContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.NewBroadcasterGuideMsgContent;
import com.app.immsg.msg.base.BaseContent;

public final class ChatMessageClickListener implements View.OnClickListener {
   /**
    * Selects the handler: 0 is an Apollo task, 1 is join chatroom, 2 is embedded game winning, 3
    * is a manager message and 4 is the new broadcaster guide; any other value goes to the
    * first-recharge tip handler.
    */
   public final int type;
   public final ChatMessageListController$BaseChatMessageViewHolder holder;
   public final BaseContent content;

   public ChatMessageClickListener(ChatMessageListController$BaseChatMessageViewHolder holder, BaseContent content, int type) {
      this.type = type;
      this.holder = holder;
      this.content = content;
   }

   @Override
   public final void onClick(View view) {
      // Each case casts the holder and content to the classes its handler expects, so a type that
      // does not match the objects passed to the constructor fails with a ClassCastException on
      // click.
      switch(this.type) {
      case 0:
         ChatMessageListController$ApolloTaskMessageViewHolder.onApolloTaskClick((ChatMessageListController$ApolloTaskMessageViewHolder)this.holder, (ApolloTaskMsgContent)this.content, view);
         return;
      case 1:
         ChatMessageListController$GuideMessageViewHolder.onJoinChatroomClick((ChatMessageListController$GuideMessageViewHolder)this.holder, (JoinChatroomMsgContent)this.content, view);
         return;
      case 2:
         ChatMessageListController$GuideMessageViewHolder.onEmbeddedGameWinningClick((ChatMessageListController$GuideMessageViewHolder)this.holder, (EmbeddedGameWinningMsgContent)this.content, view);
         return;
      case 3:
         ChatMessageListController$GuideMessageViewHolder.onManagerMsgClick((ChatMessageListController$GuideMessageViewHolder)this.holder, (ManagerMsgContent)this.content, view);
         return;
      case 4:
         ChatMessageListController$GuideMessageViewHolder.onNewBroadcasterGuideClick((ChatMessageListController$GuideMessageViewHolder)this.holder, (NewBroadcasterGuideMsgContent)this.content, view);
         return;
      default:
         ChatMessageListController$StyleThreeViewHolder.onFirstRechargeTipClick((ChatMessageListController$StyleThreeViewHolder)this.holder, (FirstRechargeTipContent)this.content, view);
      }
   }
}
