/*
 * Handles a click on the title row's refresh control. When refreshImage has been laid out, it
 * spins one full turn around its centre over one second. It then calls the listener's video-click
 * callback with the captured user and argument 0, and records the click for analytics every time.
 */
package com.misatec.viewholder;

import android.animation.ObjectAnimator;
import android.view.View;

import app.crypto9.StringCrypto;
import com.app.live.StringDecryptor;
import com.misatec.adapter.ChatCallListAdapter;
import com.misatec.data.ChatCallUser;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChatCallListTitleViewHolder$1 implements View.OnClickListener {
   final ChatCallListTitleViewHolder this$0;
   final ChatCallUser val$chatListUserInfo;
   final ChatCallListAdapter.OnChatCallItemClickListener val$listener;

   public ChatCallListTitleViewHolder$1(ChatCallListTitleViewHolder holder, ChatCallListAdapter.OnChatCallItemClickListener listener, ChatCallUser chatListUserInfo) {
      this.this$0 = holder;
      this.val$listener = listener;
      this.val$chatListUserInfo = chatListUserInfo;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      int width = this.this$0.refreshImage.getWidth();
      int height = this.this$0.refreshImage.getHeight();
      // Before layout the size is 0, so the spin is skipped; a 48 by 48 icon gets its pivot at 24,
      // 24.
      if (width > 0 && height > 0) {
         this.this$0.refreshImage.setPivotX(width / 2.0F);
         this.this$0.refreshImage.setPivotY(height / 2.0F);
         String propertyName = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                 StringDecryptor.decrypt("", ""));
         ObjectAnimator.ofFloat(this.this$0.refreshImage, propertyName, new float[]{0.0F, 360.0F}).setDuration(1000L).start();
      }

      // With a null listener the click still animates and is tracked, just with no callback.
      if (this.val$listener != null) {
         this.val$listener.onChatCallVideoClick(this.val$chatListUserInfo, 0);
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
