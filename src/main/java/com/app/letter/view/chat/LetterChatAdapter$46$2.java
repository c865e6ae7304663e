/*
 * Main-thread step posted when the cover image fails to load. It removes the holder's backImage
 * from the layout with GONE, but only if that view exists.
 */
package com.app.letter.view.chat;

import android.view.View;

class LetterChatAdapter$46$2 implements java.lang.Runnable {

    final LetterChatAdapter$46 this$1;

    public LetterChatAdapter$46$2(LetterChatAdapter$46 arg1) {
        super();
        this.this$1 = arg1;
    }

    @Override
    public void run() {
        if (this.this$1.val$holder.backImage != null) {
            this.this$1.val$holder.backImage.setVisibility(View.GONE);
        }
    }
}
