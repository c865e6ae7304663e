/*
 * Reacts to the gift panel. On hide it clears the audio controller's gift selection and resumes
 * actPresenter, each only if present. Showing the panel does nothing, whatever its height.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback;

class ChatFraAudioUplive$26 implements GiftPanelCallback {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$26(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void onGiftPanelHide() {
        if(this.outer.audioController != null) {
            this.outer.audioController.clearGiftSelection();
        }

        if(this.outer.actPresenter != null) {
            this.outer.actPresenter.onResume();
        }
    }

    public void onGiftPanelShow(int height) {
    }
}
