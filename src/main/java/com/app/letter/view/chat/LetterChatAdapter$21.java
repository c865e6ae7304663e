/*
 * Image-load callback that sets a chat row's activity background layout. It uses the loaded bitmap
 * on success and a fixed default drawable on failure.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.AppGlobals;

import com.app.chatview.R$drawable;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class LetterChatAdapter$21 implements ImageUtils$LoadImageCallback {
    final /* synthetic */ LetterChatViewHolder val$holder;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$21(LetterChatAdapter letterChatAdapter, LetterChatViewHolder letterChatViewHolder) {
        this.this$0 = letterChatAdapter;
        this.val$holder = letterChatViewHolder;
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
        // The bitmap is wrapped with the application's resources rather than the adapter's
        // context, so density scaling follows the application's display metrics.
        this.val$holder.actBackLayout.setBackground(new BitmapDrawable(AppGlobals.application.getApplicationContext().getResources(), loadedBitmap));
    }

    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        // On failure the layout gets bg_familyact_default2, so the row never keeps the background
        // of an earlier bind when a load fails.
        this.val$holder.actBackLayout.setBackgroundResource(R$drawable.bg_familyact_default2);
    }
}
