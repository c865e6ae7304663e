/*
 * Image-load callback that paints the background of the holder's activity card. A loaded bitmap
 * becomes the layout's background, and a failed load sets a bundled default drawable so the card
 * still gets a background.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.AppGlobals;
import com.app.chatview.R;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class LetterChatAdapter$25 implements ImageUtils$LoadImageCallback {
   final LetterChatAdapter outer$0;
   final LetterChatViewHolder val$holder;

   public LetterChatAdapter$25(LetterChatAdapter adapter, LetterChatViewHolder holder) {
      this.outer$0 = adapter;
      this.val$holder = holder;
   }

   @Override
   public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
      // Resources come from the application context, not from the adapter, so the bitmap is scaled
      // with the app's display metrics.
      this.val$holder.actBackLayout.setBackground(new BitmapDrawable(AppGlobals.application.getApplicationContext().getResources(), bitmap));
   }

   @Override
   public void onLoadingFailed(String imageUri, View view, ExceptionHolder reason) {
      this.val$holder.actBackLayout.setBackgroundResource(R.drawable.bg_familyact_default2);
   }
}
