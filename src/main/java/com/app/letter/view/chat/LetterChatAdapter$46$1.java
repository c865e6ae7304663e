/*
 * Main-thread step posted once a cover image has loaded and been blurred. It shows the blurred
 * bitmap in the holder's backImage and hides inviteCardImageOne.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.view.View;

class LetterChatAdapter$46$1 implements java.lang.Runnable {

    final LetterChatAdapter$46 this$1;
    final Bitmap val$blurBitmap;


    public LetterChatAdapter$46$1(LetterChatAdapter$46 arg1, Bitmap arg2) {
        super();
        this.this$1 = arg1;
        this.val$blurBitmap = arg2;
    }

    @Override
    public void run() {
        // Each view is checked on its own, so a null backImage does not stop inviteCardImageOne
        // from being hidden.
        if (this.this$1.val$holder.backImage != null) {
            this.this$1.val$holder.backImage.setVisibility(View.VISIBLE);
            this.this$1.val$holder.backImage.setImageBitmap(this.val$blurBitmap);
        }

        if (this.this$1.val$holder.inviteCardImageOne != null) {
            // INVISIBLE keeps the card image's space in the layout, unlike GONE, so the layout
            // does not shift.
            this.this$1.val$holder.inviteCardImageOne.setVisibility(View.INVISIBLE);
        }
    }
}
