/*
 * Gift panel callback that ignores the show event. When the panel hides, it calls onResume on the
 * fragment's presenter if one exists.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback;

class ChatFraUplive$46 implements GiftPanelCallback {
    final /* synthetic */ ChatFraUplive outer;

    public ChatFraUplive$46(ChatFraUplive this$0) {
        this.outer = this$0;
    }

    @Override
    public void onGiftPanelShow(int type) {
    }

    @Override
    public void onGiftPanelHide() {
        if (this.outer.actPresenter != null) {
            this.outer.actPresenter.onResume();
        }
    }
}
