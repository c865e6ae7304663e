/*
 * Attach listener that adds the keyboard layout listener to the fragment's root view on attach and
 * removes it on detach. It then unregisters itself, so a later reattach does not add the keyboard
 * listener through it again.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

class ChatFraUplive$5 implements View.OnAttachStateChangeListener {
    final /* synthetic */ ChatFraUplive outer;

    public ChatFraUplive$5(ChatFraUplive this$0) {
        this.outer = this$0;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        int defaultCode = ChatFraUplive.defaultCode;
        this.outer.addKeyboardLayoutListener(this.outer.rootView);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        int defaultCode = ChatFraUplive.defaultCode;
        this.outer.removeKeyboardLayoutListener(this.outer.rootView);
        this.outer.rootView.removeOnAttachStateChangeListener(this);
    }
}
