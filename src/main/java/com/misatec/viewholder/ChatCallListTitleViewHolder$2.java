/*
 * Forwards a click on a title row to the listener's item-click callback with the user captured at
 * construction, and records the analytics click even when no listener was given.
 */
package com.misatec.viewholder;

import android.view.View;

import com.misatec.adapter.ChatCallListAdapter;
import com.misatec.data.ChatCallUser;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChatCallListTitleViewHolder$2 implements View.OnClickListener {
   final ChatCallListTitleViewHolder this$0;
   final ChatCallUser val$chatListUserInfo;
   final ChatCallListAdapter.OnChatCallItemClickListener val$listener;

   /**
    * Holds the row, listener and user so the handler can reach them when the click arrives.
    */
   public ChatCallListTitleViewHolder$2(ChatCallListTitleViewHolder holder, ChatCallListAdapter.OnChatCallItemClickListener listener, ChatCallUser chatListUserInfo) {
      this.this$0 = holder;
      this.val$listener = listener;
      this.val$chatListUserInfo = chatListUserInfo;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      if (this.val$listener != null) {
         this.val$listener.onChatCallItemClick(this.val$chatListUserInfo);
      }

      // Tracking runs last, after any callback, on every click.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
