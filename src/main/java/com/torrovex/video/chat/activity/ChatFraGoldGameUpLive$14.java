/*
 * Ties the keyboard layout listener on rootView to the view's window attachment. Attaching adds
 * it, and detaching removes it again.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

class ChatFraGoldGameUpLive$14 implements View.OnAttachStateChangeListener {
    final ChatFraGoldGameUpLive this$0;

    public ChatFraGoldGameUpLive$14(ChatFraGoldGameUpLive param1) {
        this.this$0 = param1;
    }

    public void onViewAttachedToWindow(View param1View) {
        ChatFraGoldGameUpLive chatFraGoldGameUpLive = this.this$0;
        chatFraGoldGameUpLive.addKeyboardLayoutListener(chatFraGoldGameUpLive.rootView);
    }

    public void onViewDetachedFromWindow(View param1View) {
        ChatFraGoldGameUpLive chatFraGoldGameUpLive = this.this$0;
        chatFraGoldGameUpLive.removeKeyboardLayoutListener(chatFraGoldGameUpLive.rootView);
        // The listener also unregisters itself here, so after one detach a later reattach no
        // longer adds the keyboard listener.
        this.this$0.rootView.removeOnAttachStateChangeListener(this);
    }
}
