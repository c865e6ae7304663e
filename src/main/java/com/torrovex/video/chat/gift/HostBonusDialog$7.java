/*
 * End and cancel hooks for the slide-out. Both leave the same final state: the content is laid out
 * again, avatarView is hidden, the heading shows the select-title string, and the panel animation
 * is cleared. The panel is never set to GONE, so it stays shifted and transparent.
 */
package com.torrovex.video.chat.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.app.livesdk.R;

class HostBonusDialog$7 extends AnimatorListenerAdapter {
    final HostBonusDialog host;
    final View rootView;

    public HostBonusDialog$7(HostBonusDialog hostBonusDialog, View view) {
        this.host = hostBonusDialog;
        this.rootView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.host.getClass();
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean z) {
        this.host.getClass();
        this.host.contentView.requestLayout();
        this.host.avatarView.setVisibility(View.INVISIBLE);
        this.host.rankView.setAppText(R.string.bonus_select_title);
        this.rootView.clearAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.host.getClass();
        this.host.avatarView.setVisibility(View.INVISIBLE);
        this.host.contentView.requestLayout();
        this.host.rankView.setAppText(R.string.bonus_select_title);
        this.rootView.clearAnimation();
    }
}
