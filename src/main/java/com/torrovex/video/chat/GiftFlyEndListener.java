/*
 * Runs after the diamond has flown toward the coin count. It clears the gift rows and the flying
 * diamond. If a liveDiamondView exists, it inflates an overlay around that view and plays a 300 ms
 * pulse on a new small diamond, the overlay background and the counter, then hands cleanup to
 * CoinFlyEndListener. Without a liveDiamondView the chain stops after the removal, and
 * updateGiftData is never called.
 */
package com.torrovex.video.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppContext;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.immersive.StatusBarHeightHelper;
import com.app.view.BaseImageView;

class GiftFlyEndListener extends AnimatorListenerAdapter {
    final FirstGuideGiftView guideView;
    final BaseImageView coinDiamond;
    final ViewGroup giftContainer;

    public GiftFlyEndListener(FirstGuideGiftView firstGuideGiftView, ViewGroup viewGroup, BaseImageView baseImageView) {
        this.guideView = firstGuideGiftView;
        this.giftContainer = viewGroup;
        this.coinDiamond = baseImageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // giftContainer is firstContainer from GuideHandler, so this empties the whole first-guide
        // container, not just one row.
        this.giftContainer.removeAllViews();
        ((ViewGroup) this.guideView.rootView).removeView(this.coinDiamond);
        // The lookup goes through the root view; when the counter is absent, nothing below runs.
        View liveDiamondView = this.guideView.rootView.findViewById(R.id.liveDiamondView);
        if (liveDiamondView != null) {
            BaseImageView kcoinDiamond = (BaseImageView) liveDiamondView.findViewById(R.id.kcoin_diamond);
            View coinContainer = liveDiamondView.findViewById(R.id.kcoin_container);
            // The layout is inflated with no parent, so it receives its layout params only when it
            // is added to rootView below. That is why they are read after addView and cast to the
            // root's ConstraintLayout params.
            this.guideView.giftLayout = (RelativeLayout) ((LayoutInflater) AppContext.context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                    .inflate(R.layout.uplive_first_duide_coin_layout_ar, null);
            View bfCoinAndImg = this.guideView.giftLayout.findViewById(R.id.coin_ani_container);
            View coinAniBg = this.guideView.giftLayout.findViewById(R.id.coin_ani_bg);
            ((ViewGroup) this.guideView.rootView).addView(this.guideView.giftLayout);
            int[] location = new int[2];
            liveDiamondView.getLocationInWindow(location);
            // The counter container is hidden while the overlay plays; CoinFlyEndListener makes it
            // visible again at the end.
            coinContainer.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.guideView.giftLayout.getLayoutParams();
            params.topToTop = 0;
            params.startToStart = 0;
            // Window coordinates include the status bar, so its height is subtracted to get
            // root-relative margins. Example: the view is at window (300, 500), the status bar is
            // 60 px and 100 dp is 300 px. That gives a left margin of 0 and a top margin of 140.
            params.leftMargin = location[0] - DisplayUtils.dipToPxRounded(100.0f);
            params.topMargin = (location[1] - StatusBarHeightHelper.getStatusBarHeightOrDefault()) - DisplayUtils.dipToPxRounded(100.0f);
            // Adding 200 dp to the size together with the 100 dp margin offset leaves 100 dp of
            // overlay on every side of liveDiamondView.
            params.width = liveDiamondView.getMeasuredWidth() + DisplayUtils.dipToPxRounded(200.0f);
            params.height = liveDiamondView.getMeasuredHeight() + DisplayUtils.dipToPxRounded(200.0f);
            this.guideView.giftLayout.setLayoutParams(params);
            android.widget.RelativeLayout.LayoutParams params2 = (android.widget.RelativeLayout.LayoutParams) coinAniBg.getLayoutParams();
            // The background starts at exactly the counter's measured size, so its scale animation
            // grows outward from the counter's own bounds.
            params2.width = liveDiamondView.getMeasuredWidth();
            params2.height = liveDiamondView.getMeasuredHeight();
            coinAniBg.setLayoutParams(params2);
            int[] diamondPos = new int[2];
            kcoinDiamond.getLocationInWindow(diamondPos);
            // This is a new diamond; the one held in the field was removed from the root above. It
            // is placed 11 dp square over kcoin_diamond's window position, again corrected for the
            // status bar.
            BaseImageView coinDiamond = new BaseImageView(this.guideView.context);
            coinDiamond.setImageResource(R.drawable.k_diamond);
            ((ViewGroup) this.guideView.rootView).addView(coinDiamond);
            params = (ConstraintLayout.LayoutParams) coinDiamond.getLayoutParams();
            params.topToTop = 0;
            params.startToStart = 0;
            params.width = DisplayUtils.dipToPxRounded(11.0f);
            params.height = DisplayUtils.dipToPxRounded(11.0f);
            params.leftMargin = diamondPos[0];
            params.topMargin = diamondPos[1] - StatusBarHeightHelper.getStatusBarHeightOrDefault();
            coinDiamond.setLayoutParams(params);
            // All eight animators share the set's 300 ms and run three keyframes. The diamond and
            // the coin container pulse up and back. The background fades in and out while
            // stretching to 2× wide and 3× tall. liveDiamondView dims to 0 at mid-run and returns.
            ObjectAnimator coinDiamondXAni = ObjectAnimator.ofFloat(coinDiamond, View.SCALE_X, new float[]{1.0f, 3.0f, 1.0f});
            ObjectAnimator coinDiamondYAni = ObjectAnimator.ofFloat(coinDiamond, View.SCALE_Y, new float[]{1.0f, 3.0f, 1.0f});
            ObjectAnimator aniBg0 = ObjectAnimator.ofFloat(coinAniBg, View.ALPHA, new float[]{0.0f, 1.0f, 0.0f});
            ObjectAnimator aniAlpha0 = ObjectAnimator.ofFloat(liveDiamondView, View.ALPHA, new float[]{1.0f, 0.0f, 1.0f});
            ObjectAnimator aniXBg = ObjectAnimator.ofFloat(coinAniBg, View.SCALE_X, new float[]{1.0f, 1.5f, 2.0f});
            ObjectAnimator aniYBg = ObjectAnimator.ofFloat(coinAniBg, View.SCALE_Y, new float[]{1.0f, 1.5f, 3.0f});
            ObjectAnimator ani2 = ObjectAnimator.ofFloat(bfCoinAndImg, View.SCALE_X, new float[]{1.0f, 1.5f, 1.0f});
            ObjectAnimator ani3 = ObjectAnimator.ofFloat(bfCoinAndImg, View.SCALE_Y, new float[]{1.0f, 1.5f, 1.0f});
            AnimatorSet diamondEndAniSet = BeamDataUtils.createDurationAnimatorSet(300);
            // coinContainer is passed as the view to restore, so the end listener reveals the
            // container hidden above.
            diamondEndAniSet.addListener(new CoinFlyEndListener(this.guideView, coinDiamond, coinContainer));
            diamondEndAniSet.playTogether(coinDiamondXAni, coinDiamondYAni, ani2, ani3, aniBg0, aniAlpha0, aniXBg, aniYBg);
            diamondEndAniSet.start();
        }
    }
}
