package com.cmcm.game.voice.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Ends one floating "+N" text of VoteProgressView: when its move is over the text leaves the
 * container and goes back to the pool that getAnimView() takes from.
 */
final class VoteAnimListener extends AnimatorListenerAdapter {
    private final VoteProgressView progressView;
    private final TextView animText;

    VoteAnimListener(VoteProgressView progressView, TextView animText) {
        this.progressView = progressView;
        this.animText = animText;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (progressView.animContainer != null) {
            progressView.animContainer.removeView(animText);
        }
        progressView.animViews.add(new WeakReference<>(animText));
    }
}
