package com.torrovex.video.chat.activity;

import android.view.ViewTreeObserver;

class ChatFraUplive$50 implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatFraUplive uplive;

    public ChatFraUplive$50(ChatFraUplive this$0) {
        uplive = this$0;
    }

    @Override
    public void onGlobalLayout() {
        uplive.parentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        uplive.uiHandler.postDelayed(new ChatFraUplive$50$1(this), 300);
    }

}
