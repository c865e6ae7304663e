/*
 * Waits for the reward container's next layout after a row is added, then plays the row's motion:
 * slide in from the left while fading in, hold, then slide right while fading out. The container
 * width is only known after layout, and it sets the travel distance. The whole chain runs inside
 * one outer AnimatorSet, whose listener $2$1 handles the row's visibility and the cleanup.
 */
package com.torrovex.video.chat.presenter.maskgamereward;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class LiveMaskGameRewardPresenter$2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final LiveMaskGameRewardPresenter presenter;
    final LinearLayout rewardRoot;

    public LiveMaskGameRewardPresenter$2(LiveMaskGameRewardPresenter presenter, LinearLayout linearLayout) {
        this.presenter = presenter;
        this.rewardRoot = linearLayout;
    }

    @Override
    public void onGlobalLayout() {
        // Removed at once because global layout fires on every pass; left attached, each later
        // layout would start another animation.
        this.presenter.rewardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int containerWidth = this.presenter.rewardContainer.getWidth();
        ObjectAnimator slideInAnim = ObjectAnimator.ofFloat(this.presenter.rewardContainer, View.TRANSLATION_X, new float[]{-containerWidth, 0.0f});
        slideInAnim.setDuration(200);
        ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(this.presenter.rewardContainer, View.ALPHA, new float[]{0.0f, 1.0f});
        fadeInAnim.setDuration(200);
        // Animates translationX from 0 to 0, so it only holds the row in place for 2600 ms.
        ObjectAnimator delayAnim = ObjectAnimator.ofFloat(this.presenter.rewardContainer, View.TRANSLATION_X, new float[]{0.0f, 0.0f});
        delayAnim.setDuration(2600);
        AnimatorSet setIn = new AnimatorSet();
        setIn.play(slideInAnim).with(fadeInAnim).before(delayAnim);
        // Integer halving: a 401 px wide container ends the row 200 px to the right. The full run
        // is 200 + 2600 + 200 = 3000 ms.
        ObjectAnimator slideOutAnim = ObjectAnimator.ofFloat(this.presenter.rewardContainer, View.TRANSLATION_X, new float[]{0.0f, containerWidth / 2});
        slideOutAnim.setDuration(200);
        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(this.presenter.rewardContainer, View.ALPHA, new float[]{1.0f, 0.0f});
        fadeOutAnim.setDuration(200);
        AnimatorSet translateOutSet = new AnimatorSet();
        translateOutSet.play(slideOutAnim).with(fadeOutAnim).after(setIn);
        translateOutSet.addListener(new LiveMaskGameRewardPresenter$2$1(this));
        translateOutSet.start();
    }
}
