/*
 * Ends the share guide 3.5 s after it appears. It removes the overlay from rootView, clears the
 * field and shows the share button again (0 is View.VISIBLE).
 */
package com.torrovex.cmvideo.chat;

import android.view.ViewGroup;

class FirstGuideShareRemoveRunnable implements Runnable {
    final FirstGuideManager manager;

    FirstGuideShareRemoveRunnable(FirstGuideManager manager) {
        this.manager = manager;
    }

    public void run() {
        ((ViewGroup) this.manager.rootView).removeView(this.manager.shareGuideImage);
        this.manager.shareGuideImage = null;
        this.manager.shareView.setVisibility(0);
    }
}
