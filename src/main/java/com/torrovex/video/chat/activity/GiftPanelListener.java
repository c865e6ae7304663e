package com.torrovex.video.chat.activity;

import com.app.live.audio.AudioLiveVcallControl2;
import com.app.livesdk.ChatFraSdk;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback;

class GiftPanelListener implements GiftPanelCallback {
    final ChatFraAudioLive chatFragment;

    public GiftPanelListener(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onGiftPanelHide() {
        if (chatFragment.playerDelegate != null) {
            chatFragment.playerDelegate.onGiftFragmentShow(false);
        }
        AudioLiveVcallControl2 audioLiveVcallControl2 = chatFragment.audioController;
        if (audioLiveVcallControl2 != null) {
            audioLiveVcallControl2.onGiftPanelHidden();
        }
    }

    @Override
    public void onGiftPanelShow(int i10) {
        if (chatFragment.isBeamMode()) {
            ChatFraAudioLive chatFraAudioLive = chatFragment;
            if (chatFraAudioLive.audioController != null) {
                chatFraAudioLive.giftFragment.setSendGiftAudioInfo(chatFraAudioLive.audioController.getSendGiftAudioInfo());
            } else {
                chatFragment.giftFragment.setSendGiftAudioInfo(null);
            }
        } else {
            chatFragment.giftFragment.setSendGiftAudioInfo(null);
        }
        if (chatFragment.playerDelegate != null) {
            chatFragment.playerDelegate.onGiftFragmentShow(true);
        }
        if (chatFragment.anchorDialog != null) {
            chatFragment.anchorDialog.onInit();
            chatFragment.anchorDialog = null;
        }
    }
}
