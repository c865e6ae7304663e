/*
 * Carries one UI action and its arguments as plain Objects so it can be posted to the main thread;
 * the type decides how target and value are cast.
 */
package com.torrovex.video.chat.msgcontent;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import com.app.view.BaseTextView;

public final class UiUpdateTask implements Runnable {
   public final int type;
   public final Object target;
   public final Object value;

   public UiUpdateTask(int type, Object target, Object value) {
      this.type = type;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      // 0 passes a Bitmap to a ChatIconSpanLoader; 1 sets a SpannableStringBuilder on a
      // BaseTextView, as ImageSpanCallback posts; any other type shows a String on a guide view
      // holder.
      switch(this.type) {
      case 0:
         ((ChatIconSpanLoader)this.target).onBitmapLoaded((Bitmap)this.value);
         return;
      case 1:
         ((BaseTextView)this.target).setAppText((SpannableStringBuilder)this.value);
         return;
      default:
         ChatMessageListController$GuideMessageViewHolder.showText((ChatMessageListController$GuideMessageViewHolder)this.target, (String)this.value);
      }
   }
}
