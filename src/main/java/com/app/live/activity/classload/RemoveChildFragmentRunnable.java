/*
 * Deferred teardown task that runs only while the owner's activity is alive. It hides the player
 * container, removes the chat fragment and removes the end-of-video child fragment, then nulls
 * that field.
 */
package com.app.live.activity.classload;

import android.view.View;

class RemoveChildFragmentRunnable implements Runnable {
    private final LiveVideoPlayerFragment owner;

    public RemoveChildFragmentRunnable(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.isActivityAlive()) {
            return;
        }
        if (owner.playerContainer != null) {
            owner.playerContainer.setVisibility(View.GONE);
        }
        owner.removeChatFragment();
        if (owner.watchVideoEndFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the fragment manager
            // has saved its state.
            owner.getChildFragmentManager().beginTransaction()
                    .remove(owner.watchVideoEndFragment)
                    .commitAllowingStateLoss();
            owner.watchVideoEndFragment = null;
        }
    }
}
