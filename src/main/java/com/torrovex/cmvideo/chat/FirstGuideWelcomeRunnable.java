/*
 * Runs 900 ms after the welcome image appears: shows the first guide tip and hides the image (8 is
 * View.GONE).
 */
package com.torrovex.cmvideo.chat;

import com.cmcm.live.R;

class FirstGuideWelcomeRunnable implements Runnable {
    final FirstGuideManager manager;

    FirstGuideWelcomeRunnable(FirstGuideManager manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.showTip(R.string.tips_uplive_guide_1);
        this.manager.welcomeImage.setVisibility(8);
    }
}
