/*
 * Adds the gift's gold value to the number shown in the coin overlay. For example, "120" plus "30"
 * shows "150". Any parse failure leaves the text unchanged.
 */
package com.torrovex.cmvideo.chat;

import android.widget.TextView;

class FirstGuideCoinCountRunnable implements Runnable {
    final FirstGuideManager manager;
    final TextView coinAniView;

    FirstGuideCoinCountRunnable(FirstGuideManager manager, TextView textView) {
        this.manager = manager;
        this.coinAniView = textView;
    }

    public void run() {
        try {
            this.coinAniView.setText("" + (Integer.parseInt(this.coinAniView.getText().toString()) + Integer.parseInt(this.manager.giftContent.getGold())));
        } catch (Exception e) {
        }
    }
}
