/*
 * When a dialog is dismissed, turns the speaker back on, clears the fragment's rechargeDialog
 * reference and, if a gift panel exists, has it refresh its VIP state.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

class GiftDismissListener implements DialogInterface.OnDismissListener {
    final ChatFraAudioLive chatFragment;

    public GiftDismissListener(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        chatFragment.setSpeakerOn(true);
        this.chatFragment.rechargeDialog = null;
        if (chatFragment.giftFragment != null) {
            this.chatFragment.giftFragment.refreshVipState();
        }
    }
}
