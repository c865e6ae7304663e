/*
 * Reacts to the bonus chest result dialog: dismissal refreshes audio output and re-enables
 * scrolling in the owning fragment, while the more-action callback does nothing.
 */
package com.app.live.activity.classload;

import android.content.DialogInterface;

import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;

class LiveVideoPlayerFragment$22 implements BonusReceiveTaskDialog.IChestResultDialogInterface {
    final LiveVideoPlayerFragment owner;

    public LiveVideoPlayerFragment$22(final LiveVideoPlayerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        owner.refreshAudioOutput(true);
        owner.setScrollEnabled(true);
    }

    @Override
    public void onMoreAction() {
    }
}
