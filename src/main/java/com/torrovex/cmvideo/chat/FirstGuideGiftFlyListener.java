/*
 * Runs when the gift copy finishes flying to its counter, and starts the counter's reward effect.
 * It clears the gift bar group, removes the flying copy from rootView, then branches on
 * manager.isStar. The star path overlays a copy of the star_num counter; the coin path overlays a
 * copy of the leaderboard's coin and praise container. Both overlays are sized from the real
 * counter and animated for 1000 ms, with a count runnable posted 500 ms in. The end listener
 * reports the finished guide and removes the overlay, so that callback fires only when the counter
 * view was found.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.view.RoundImageView;
import com.torrovex.cmvideo.chat.leaderboard.LeaderBoardRankView;

class FirstGuideGiftFlyListener extends AnimatorListenerAdapter {
    final ViewGroup group;
    final RoundImageView roundImage;
    final FirstGuideManager manager;

    FirstGuideGiftFlyListener(FirstGuideManager manager, ViewGroup viewGroup, RoundImageView roundImageView) {
        this.manager = manager;
        this.group = viewGroup;
        this.roundImage = roundImageView;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Clearing the group drops the gift bar inflated by showGiftItem; the flying copy sits
        // directly in rootView, so it is removed separately.
        this.group.removeAllViews();
        ((ViewGroup) this.manager.rootView).removeView(this.roundImage);
        TextView starCountView;
        if (this.manager.isStar) {
            starCountView = (TextView) this.manager.rootView.findViewById(R.id.star_num);
            if (starCountView != null) {
                // The overlay is kept on the manager so FirstGuideStarListener can remove it when
                // the animation ends.
                this.manager.starAniLayout = (RelativeLayout) ((LayoutInflater) BloodEyeApplication.getInstance().getSystemService("layout_inflater")).inflate(R.layout.uplive_first_duide_star_layout, null);
                View anigbVeiw = this.manager.starAniLayout.findViewById(R.id.star_ani_bg);
                TextView starAniView = (TextView) this.manager.starAniLayout.findViewById(R.id.star_ani_nu);
                // The copy starts with the counter's current text; FirstGuideStarCountRunnable
                // later replaces it with the sum.
                String str = starCountView.getText().toString();
                if (str == null) {
                    str = "0";
                }
                starAniView.setText(str);
                // The star icon on the left is forced to an 11 dp square, while the arrow on the
                // right keeps its intrinsic size.
                Drawable shareDrawable = this.manager.context.getResources().getDrawable(R.drawable.task_star_icon);
                int size = DimenUtils.dp2px(11.0f);
                shareDrawable.setBounds(0, 0, size, size);
                Drawable shareDrawable2 = this.manager.context.getResources().getDrawable(R.drawable.right_arrow);
                shareDrawable2.setBounds(0, 0, shareDrawable2.getIntrinsicWidth(), shareDrawable2.getIntrinsicHeight());
                starAniView.setCompoundDrawables(shareDrawable, null, shareDrawable2, null);
                ((ViewGroup) this.manager.rootView).addView(this.manager.starAniLayout);
                int[] location = new int[2];
                starCountView.getLocationInWindow(location);
                // The real counter is made invisible (4 is View.INVISIBLE), not gone, so it keeps
                // its layout space; FirstGuideStarListener shows it again.
                starCountView.setVisibility(4);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.manager.starAniLayout.getLayoutParams();
                // The overlay adds DimenUtils.dp2px(100.0f) on every side of the counter, so the
                // background can scale up to 2x wide and 3x tall without clipping. A 60×20 counter
                // gets a layout of 60 + a(200) by 20 + a(200).
                params.setMarginStart(location[0] - DimenUtils.dp2px(100.0f));
                // Window coordinates become margins after subtracting DimenUtils.getStatusBarHeight() from y.
                params.topMargin = (location[1] - DimenUtils.getStatusBarHeight()) - DimenUtils.dp2px(100.0f);
                params.width = starCountView.getMeasuredWidth() + DimenUtils.dp2px(200.0f);
                params.height = starCountView.getMeasuredHeight() + DimenUtils.dp2px(200.0f);
                this.manager.starAniLayout.setLayoutParams(params);
                // The background and the number are both given the counter's measured size, so at
                // scale 1 they match the counter inside the larger overlay.
                android.widget.RelativeLayout.LayoutParams aiParam = (android.widget.RelativeLayout.LayoutParams) anigbVeiw.getLayoutParams();
                aiParam.width = starCountView.getMeasuredWidth();
                aiParam.height = starCountView.getMeasuredHeight();
                anigbVeiw.setLayoutParams(aiParam);
                android.widget.RelativeLayout.LayoutParams aniNuParam = (android.widget.RelativeLayout.LayoutParams) starAniView.getLayoutParams();
                aniNuParam.width = starCountView.getMeasuredWidth();
                aniNuParam.height = starCountView.getMeasuredHeight();
                starAniView.setLayoutParams(aniNuParam);
                // Over the 1000 ms set, the background flashes in and out while growing to 2x wide
                // and 3x tall, the real counter fades out and back, and the number pulses to 1.5x
                // and back.
                ObjectAnimator alphaBgAnim = ObjectAnimator.ofFloat(anigbVeiw, View.ALPHA, new float[]{0.0f, 1.0f, 0.0f});
                ObjectAnimator alphaOldConiAnim = ObjectAnimator.ofFloat(starCountView, View.ALPHA, new float[]{1.0f, 0.0f, 1.0f});
                ObjectAnimator alphaContentAnim = ObjectAnimator.ofFloat(anigbVeiw, View.SCALE_X, new float[]{1.0f, 1.5f, 2.0f});
                ObjectAnimator scaleContentYAnim = ObjectAnimator.ofFloat(anigbVeiw, View.SCALE_Y, new float[]{1.0f, 1.5f, 3.0f});
                ObjectAnimator scaleContentXAnim = ObjectAnimator.ofFloat(starAniView, View.SCALE_X, new float[]{1.0f, 1.5f, 1.0f});
                ObjectAnimator alphaContentAnim1 = ObjectAnimator.ofFloat(starAniView, View.SCALE_Y, new float[]{1.0f, 1.5f, 1.0f});
                AnimatorSet set = new AnimatorSet();
                set.setDuration(1000);
                // When the whole set ends, this listener reports onStarGuideFinished and removes
                // the overlay.
                set.addListener(new FirstGuideStarListener(this.manager, starCountView));
                set.playTogether(new Animator[]{scaleContentXAnim, alphaContentAnim1, alphaBgAnim, alphaOldConiAnim, alphaContentAnim, scaleContentYAnim});
                set.start();
                // The update is posted at 500 ms, the middle keyframe. At that point the
                // background is fully opaque, the number is at its 1.5x peak and the real
                // counter's alpha is 0, so the new sum is written while the copy is most visible.
                this.manager.handler.postDelayed(new FirstGuideStarCountRunnable(this.manager, starCountView, starAniView), 500);
                return;
            }
            // If star_num is missing, nothing is shown and onStarGuideFinished is never called.
            return;
        }

        // The coin path needs the leaderboard view; without it the method ends with no overlay and
        // no onGiftGuideFinished call.
        LeaderBoardRankView leaderBoardRankView = (LeaderBoardRankView)this.manager.rootView.findViewById(R.id.view_leader_board);
        if (leaderBoardRankView != null) {
            // KCoinView sets the overlay's position and size, coiniBgView is the view hidden
            // during the effect, and the two text views supply the starting numbers.
            View KCoinView = leaderBoardRankView.getKCoinAndPraiseContainer();
            TextView praiseNumView = leaderBoardRankView.getPraiseViewCount();
            TextView coinCountView = leaderBoardRankView.getKCoinCountView();
            View coiniBgView = leaderBoardRankView.getKCoinContainer();
            if (KCoinView != null) {
                // Kept on the manager so FirstGuideCoinListener can remove it afterwards.
                this.manager.coinAniLayout = (RelativeLayout) ((LayoutInflater) BloodEyeApplication.getInstance().getSystemService("layout_inflater")).inflate(R.layout.uplive_first_duide_conin_layout, null);
                View aniContent = this.manager.coinAniLayout.findViewById(R.id.coin_ani_container);
                View anigbVeiw = this.manager.coinAniLayout.findViewById(R.id.coin_ani_bg);
                TextView praiseAniView = (TextView) this.manager.coinAniLayout.findViewById(R.id.coin_ani_praise);
                String str = praiseNumView.getText().toString();
                if (str == null) {
                    str = "0";
                }
                praiseAniView.setText(str);
                TextView coinAniView = (TextView) this.manager.coinAniLayout.findViewById(R.id.coin_ani_num);
                // The coin overlay carries both the praise and the coin number, but only the coin
                // number is updated later, by FirstGuideCoinCountRunnable.
                str = coinCountView.getText().toString();
                if (str == null) {
                    str = "0";
                }
                coinAniView.setText(str);
                ((ViewGroup) this.manager.rootView).addView(this.manager.coinAniLayout);
                int[] location = new int[2];
                KCoinView.getLocationInWindow(location);
                // Only the coin container is hidden here. The animation below fades KCoinView
                // itself, and FirstGuideCoinListener restores coiniBgView.
                coiniBgView.setVisibility(4);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.manager.coinAniLayout.getLayoutParams();
                params.setMarginStart(location[0] - DimenUtils.dp2px(100.0f));
                params.topMargin = (location[1] - DimenUtils.getStatusBarHeight()) - DimenUtils.dp2px(100.0f);
                params.width = KCoinView.getMeasuredWidth() + DimenUtils.dp2px(200.0f);
                params.height = KCoinView.getMeasuredHeight() + DimenUtils.dp2px(200.0f);
                this.manager.coinAniLayout.setLayoutParams(params);
                // Only the background is resized to KCoinView's measured size; aniContent keeps
                // its inflated size.
                android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) anigbVeiw.getLayoutParams();
                layoutParams.width = KCoinView.getMeasuredWidth();
                layoutParams.height = KCoinView.getMeasuredHeight();
                anigbVeiw.setLayoutParams(layoutParams);
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(anigbVeiw, View.ALPHA, new float[]{0.0f, 1.0f, 0.0f});
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(KCoinView, View.ALPHA, new float[]{1.0f, 0.0f, 1.0f});
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(anigbVeiw, View.SCALE_X, new float[]{1.0f, 1.5f, 2.0f});
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(anigbVeiw, View.SCALE_Y, new float[]{1.0f, 1.5f, 3.0f});
                // Unlike the star path, the whole content group pulses, so the praise and coin
                // numbers scale together.
                ObjectAnimator anim5 = ObjectAnimator.ofFloat(aniContent, View.SCALE_X, new float[]{1.0f, 1.5f, 1.0f});
                ObjectAnimator anim6 = ObjectAnimator.ofFloat(aniContent, View.SCALE_Y, new float[]{1.0f, 1.5f, 1.0f});
                AnimatorSet container = new AnimatorSet();
                container.setDuration(1000);
                container.addListener(new FirstGuideCoinListener(this.manager, coiniBgView));
                container.playTogether(new Animator[]{anim5, anim6, anim1, anim2, anim3, anim4});
                container.start();
                // Same 500 ms midpoint update as the star path, here adding the gift's gold to the
                // copied coin number.
                this.manager.handler.postDelayed(new FirstGuideCoinCountRunnable(this.manager, coinAniView), 500);
                return;
            }
            return;
        }
    }
}
