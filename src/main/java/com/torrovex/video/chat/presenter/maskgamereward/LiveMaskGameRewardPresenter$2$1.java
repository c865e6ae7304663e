/*
 * Listens on the slide-out set built in LiveMaskGameRewardPresenter$2, and through that set's
 * after() link on the whole reward sequence. At start it shows the row that was added invisible.
 * On end or cancel it tells the presenter's rewardMgr through onAnimEnd and empties the container,
 * so the next reward starts from an empty container.
 */
package com.torrovex.video.chat.presenter.maskgamereward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LiveMaskGameRewardPresenter$2$1 extends AnimatorListenerAdapter {
    final LiveMaskGameRewardPresenter$2 layoutListener;

    public LiveMaskGameRewardPresenter$2$1(LiveMaskGameRewardPresenter$2 layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (this.layoutListener.rewardRoot != null) {
            this.layoutListener.rewardRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.layoutListener.presenter.rewardMgr != null) {
            this.layoutListener.presenter.rewardMgr.onAnimEnd();
        }
        if (this.layoutListener.presenter.rewardContainer != null) {
            this.layoutListener.presenter.rewardContainer.removeAllViews();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Cancel does the same cleanup as end, so a cancelled run still reaches rewardMgr and
        // leaves no stale row behind.
        if (this.layoutListener.presenter.rewardMgr != null) {
            this.layoutListener.presenter.rewardMgr.onAnimEnd();
        }
        if (this.layoutListener.presenter.rewardContainer != null) {
            this.layoutListener.presenter.rewardContainer.removeAllViews();
        }
    }
}
