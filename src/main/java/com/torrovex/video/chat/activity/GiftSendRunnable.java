/*
 * Deferred call to updateGiftPanel with false and a stored gift selection and config, after which
 * the emoji input visibility is set to 4 if an input fragment exists.
 */
package com.torrovex.video.chat.activity;

import com.app.livesdk.GiftSelection;
import com.app.livesdk.ParsedLiveConfig;

class GiftSendRunnable implements Runnable {
    final ChatFraAudioLive chatFragment;
    final GiftSelection giftSelectedInfo;
    final ParsedLiveConfig source;

    public GiftSendRunnable(ChatFraAudioLive chatFragment, GiftSelection giftSelectedInfo, ParsedLiveConfig parsedLiveConfig) {
        this.chatFragment = chatFragment;
        this.giftSelectedInfo = giftSelectedInfo;
        this.source = parsedLiveConfig;
    }

    @Override
    public void run() {
        // Both conditions guard the whole step: if there is no gift fragment, or its dialog is
        // already showing, neither the panel nor the input changes.
        if (chatFragment.giftFragment != null && !chatFragment.giftFragment.isDialogShowing()) {
            chatFragment.updateGiftPanel(false, giftSelectedInfo, source);
            if (chatFragment.msgInputFragment != null) {
                chatFragment.msgInputFragment.setEmojiInputVisible(4);
            }
        }
    }
}
