/*
 * Advances the owner's scrollOffset by 10 on each run, redraws it, and reposts itself every 3 ms
 * until the offset reaches the view height.
 */
package com.app.view;

class ScrollTask implements Runnable {
    final LMCommonImageView owner;

    public ScrollTask(LMCommonImageView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scrollOffset += 10;
        owner.invalidate();
        if (owner.scrollOffset < owner.getHeight()) {
            owner.mainHandler.postDelayed(this, 3L);
        }
    }
}
