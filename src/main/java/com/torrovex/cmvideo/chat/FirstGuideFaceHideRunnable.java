/*
 * Hides the manager's welcome image (8 is View.GONE) 3.5 s after FirstGuideHeadRunnable shows it.
 */
package com.torrovex.cmvideo.chat;

class FirstGuideFaceHideRunnable implements Runnable {
    final FirstGuideManager manager;

    FirstGuideFaceHideRunnable(FirstGuideManager manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.welcomeImage.setVisibility(8);
    }
}
