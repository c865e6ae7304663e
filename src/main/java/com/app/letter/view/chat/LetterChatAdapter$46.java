/*
 * Image-load callback for a chat view holder. A loaded bitmap is blurred with
 * BitmapUtils.blurThumbnail and passed to LetterChatAdapter$46$1, and a failure posts
 * LetterChatAdapter$46$2, which hides backImage. Neither branch changes views here: both go
 * through MainThreadHandler.post so the view work runs on the UI thread.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class LetterChatAdapter$46 implements ImageUtils$LoadImageCallback {
    final LetterChatAdapter      this$0;
    final LetterChatViewHolder val$holder;

    public LetterChatAdapter$46(LetterChatAdapter LetterChatAdapter, LetterChatViewHolder letterChatViewHolder) {
        this.this$0 = LetterChatAdapter;
        this.val$holder = letterChatViewHolder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A completed load with a null bitmap posts nothing, so the holder's views stay as they
        // were.
        if (loadedImage != null) {
            // The blur runs before posting, so the main-thread step only has to set the finished
            // bitmap.
            Bitmap blurBitmap = BitmapUtils.blurThumbnail(3, loadedImage);
            MainThreadHandler.post(new LetterChatAdapter$46$1(this, blurBitmap));
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        MainThreadHandler.post(new LetterChatAdapter$46$2(this));
    }
}
