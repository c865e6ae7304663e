/*
 * Chest listener that, when a chest result arrives, resets the owning fragment's recharge dialog
 * and refreshes the gift fragment's VIP state, skipping each step whose field is null; showing a
 * chest needs no action.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.ChestManager$OnChestResultListener;
import com.torrovex.video.chat.ChestManager;

class ChatFraAudioLive$9 implements ChestManager$OnChestResultListener {
    final ChatFraAudioLive this$0;

    public ChatFraAudioLive$9(ChatFraAudioLive chatFra) {
        this.this$0 = chatFra;
    }

    @Override
    public void onShowChest() {
    }

    @Override
    public void onChestResult() {
        if (this.this$0.rechargeDialog != null) {
            this.this$0.rechargeDialog.onRechargeReset();
        }
        if (this.this$0.giftFragment != null) {
            this.this$0.giftFragment.refreshVipState();
        }
    }
}
