/*
 * Start and end hooks for the slide-in animation. The panel is made visible on start so the first
 * frames can show it. On end, avatarView is shown, the heading switches to the record-title
 * string, and the panel's view animation is cleared.
 */
package com.torrovex.video.chat.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.app.livesdk.R;

class HostBonusDialog$5 extends AnimatorListenerAdapter {
    final HostBonusDialog host;
    final View inView;

    public HostBonusDialog$5(HostBonusDialog host, View view) {
        this.host = host;
        this.inView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.inView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.host.avatarView.setVisibility(View.VISIBLE);
        this.host.rankView.setAppText(R.string.bonus_name_record_title);
        this.inView.clearAnimation();
    }
}
