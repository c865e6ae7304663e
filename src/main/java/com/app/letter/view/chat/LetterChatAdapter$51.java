/*
 * Image-load callback that puts a loaded bitmap into the holder's letterChatImgTextBg. A failed
 * load does nothing and leaves that view as it was.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class LetterChatAdapter$51 implements ImageUtils$LoadImageCallback {
    final LetterChatAdapter      this$0;
    final LetterChatViewHolder val$viewHolder;

    public LetterChatAdapter$51(LetterChatAdapter LetterChatAdapter, LetterChatViewHolder letterChatViewHolder) {
        this.this$0 = LetterChatAdapter;
        this.val$viewHolder = letterChatViewHolder;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Nothing is posted here: the bitmap is set on whichever thread delivers the callback, and
        // a null bitmap clears the view's image.
        this.val$viewHolder.letterChatImgTextBg.setImageBitmap(loadedImage);
    }
}
