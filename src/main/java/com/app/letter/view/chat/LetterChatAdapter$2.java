/*
 * Image-load callback for a chat row's picture. On success, it schedules a resize of the row's
 * content view. On failure, it hides the row's progress layout.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class LetterChatAdapter$2 implements ImageUtils$LoadImageCallback {
    final /* synthetic */ LetterChatAdapter this$0;
    final /* synthetic */ LetterChatViewHolder val$holder;

    public LetterChatAdapter$2(LetterChatAdapter letterChatAdapter, LetterChatViewHolder letterChatViewHolder) {
        this.this$0 = letterChatAdapter;
        this.val$holder = letterChatViewHolder;
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
        // The resize is scheduled only if the holder has a pictureImage. It runs on the adapter's
        // handler 100 ms later, after the load has finished.
        if (this.val$holder.pictureImage != null) {
            this.this$0.handler.postDelayed(new LetterChatAdapter$2$1(this), 100);
        }
    }

    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        // Only the failure path hides the progress layout here. The success path leaves the
        // progress layout unchanged.
        this.val$holder.progressLayout.setVisibility(View.GONE);
    }
}
