/*
 * Image-load callback for one chat row's picture. On success it waits 100 ms on the adapter's
 * handler and then has LetterChatAdapter.resizeContentView resize the row, with dispatch and
 * resizeOnLoaded only forwarding to that call. On failure it hides the row's progress layout.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class AvatarLoadCallback implements ImageUtils$LoadImageCallback {

    final LetterChatViewHolder holder;
    final LetterChatAdapter outer;

    public AvatarLoadCallback(LetterChatAdapter letterChatAdapter, LetterChatViewHolder holder) {
        this.outer = letterChatAdapter;
        this.holder = holder;
    }

    public static void dispatch(AvatarLoadCallback callback, LetterChatViewHolder holder) {
        callback.resizeOnLoaded(holder);
    }

    private void resizeOnLoaded(LetterChatViewHolder holder) {
        LetterChatAdapter.resizeContentView(holder);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // The resize is scheduled only when the holder has a picture view; without one, success
        // changes nothing and the progress layout stays as it was.
        if (this.holder.pictureImage != null) {
            this.outer.handler.postDelayed(() -> dispatch(this, this.holder), 100L);
        }
    }

    @Override
    public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
        this.holder.progressLayout.setVisibility(View.GONE);
    }
}
