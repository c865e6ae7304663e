/*
 * Writes the real star counter's number plus the star payload's value into the overlay copy. For
 * example, "40" plus "5" gives "45". A parse failure or a missing payload leaves the copy
 * unchanged.
 */
package com.torrovex.cmvideo.chat;

import android.widget.TextView;

class FirstGuideStarCountRunnable implements Runnable {
    final FirstGuideManager manager;
    final TextView starAniView;
    final TextView starCountView;

    FirstGuideStarCountRunnable(FirstGuideManager manager, TextView textView, TextView textView2) {
        this.manager = manager;
        this.starCountView = textView;
        this.starAniView = textView2;
    }

    public void run() {
        try {
            this.starAniView.setText("" + (Integer.parseInt(this.starCountView.getText().toString()) + Integer.valueOf(this.manager.starContent.getStar()).intValue()));
        } catch (Exception e) {
        }
    }
}
