/*
 * Drives the first phase of the gift fly: a value animator going from 1 to 10 moves and shrinks
 * the coin gift and lifts and fades the gift row. At the final value it fades the gift out and
 * grows the diamond. The diamond's end listener later starts disappearSet, the fly set built in
 * GuideHandler, through DisappearRunnable.
 */
package com.torrovex.video.chat;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.app.common.util.DisplayUtils;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;

class CoinUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FirstGuideGiftView guideView;
    final BaseImageView coinDiamond;
    final LowMemImageView coinGift;
    /**
     * This is the diamond fly set built in GuideHandler; it is held here and only started after
     * the diamond has grown.
     */
    final AnimatorSet disappearSet;
    /**
     * This is the giftLayout row inside firstContainer, which is lifted and faded while the coin
     * moves.
     */
    final ViewGroup target;

    public CoinUpdateListener(FirstGuideGiftView firstGuideGiftView, LowMemImageView lowMemImageView, ViewGroup viewGroup, BaseImageView baseImageView, AnimatorSet animatorSet) {
        this.guideView = firstGuideGiftView;
        this.coinGift = lowMemImageView;
        this.target = viewGroup;
        this.coinDiamond = baseImageView;
        this.disappearSet = animatorSet;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value runs from 1 to 10 over 500 ms. At 1 the gift is shifted 6 dp right and 3 dp
        // down at scale 0.4; at 10 it is shifted 60 dp and 30 dp at scale 4.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        this.coinGift.setTranslationX(DisplayUtils.dipToPxRounded(6.0f * value));
        this.coinGift.setTranslationY(DisplayUtils.dipToPxRounded(value * 3.0f));
        this.coinGift.setScaleX((float) (0.4d * value));
        this.coinGift.setScaleY((float) (value * 0.4d));
        // This offset is in raw pixels, not dp, so the row rises by at most 50 px at value 10.
        this.target.setTranslationY(-(5.0f * value));
        // The alpha, 10 minus the value, only drops below 1 after the value passes 9, so the
        // visible fade happens in the last ninth of the run and reaches 0 at 10.
        this.target.setAlpha(10.0f - value);
        // The exact float comparison matches when the animator reaches its end keyframe, where the
        // evaluator gives 1 + 1 × 9 = 10.
        if (value == 10.0f) {
            this.coinGift.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(300).start();
            // GuideHandler created the diamond at alpha 0, so here it fades in while growing
            // threefold over 1000 ms.
            this.coinDiamond.animate().alpha(1.0f).scaleX(3.0f).scaleY(3.0f).setDuration(1000).setListener(new CoinDiamondEndListener(this)).start();
        }
    }
}
