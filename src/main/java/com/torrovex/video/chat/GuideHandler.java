/*
 * Message-driven state machine for the first-gift guide, bound to the looper of the thread that
 * created it. Message 0 opens the guide, 2 sends the gift request, 3 sends the level request, 102
 * builds the coin and diamond fly, and 103 with 16 handles the auto close. The guide view's state
 * field records the last step entered by messages 0, 2 and 3, so that 103 can tell whether the
 * flow is still waiting at step 2.
 */
package com.torrovex.video.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.net.LiveApiRequest;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;

class GuideHandler extends Handler {
    final FirstGuideGiftView guideView;

    public GuideHandler(FirstGuideGiftView firstGuideGiftView) {
        this.guideView = firstGuideGiftView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                this.guideView.state = 0;
                // In landscape the guide is not shown; the callback is asked to close one second
                // later, with autoClose false.
                if (this.guideView.isPortrait) {
                    if (this.guideView.isFloating && this.guideView.autoShow) {
                        // Only a floating, auto-shown guide requests the level, 30 s after
                        // opening.
                        sendEmptyMessageDelayed(3, 30000);
                    }
                    // The gift request fires 90 s after opening when auto-shown, otherwise after
                    // 32 s. It is scheduled before showAnim so the timer runs from the moment the
                    // guide opens.
                    sendEmptyMessageDelayed(2, this.guideView.autoShow ? 90000 : 32000);
                    this.guideView.callback.showAnim();
                    return;
                }
                postDelayed(() -> this.guideView.callback.close(false, this.guideView.isPortrait), 1000);
                return;
            case 2:
                this.guideView.state = 2;
                String str = this.guideView.pendingText;
                ResultCallback callBack = new GuideResultCallback(this.guideView);
                // The request carries the pending text as its value, with index 1, and reports to
                // GuideResultCallback.
                LiveApiRequest liveApiRequest = new LiveApiRequest(false, 21);
                liveApiRequest.value = str;
                liveApiRequest.index = 1;
                liveApiRequest.setCallback(callBack);
                liveApiRequest.build();
                HttpClient.getInstance().send(liveApiRequest);
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
                System.currentTimeMillis();
                // This schedules the timeout check 8 s after the request is sent, through the
                // guide view's handler field rather than this.
                this.guideView.handler.sendEmptyMessageDelayed(103, 8000);
                return;
            case 3:
                this.guideView.state = 3;
                callBack = new GuideLevelCallback(this.guideView);
                // The level request reports to GuideLevelCallback, which leaves the state at 3.
                SessionManager$BaseSessionHttpMsg2 msg2 = new AnchorLevelHttpMsg2(false, 25);
                msg2.setCallback(callBack);
                HttpClient.getInstance().send(msg2);
                return;
            case 16:
                // The callback is closed with autoClose true; message 103 queues this when step 2
                // got no further.
                this.guideView.callback.close(true, this.guideView.isPortrait);
                return;
            case 102:
                // The third gift image in firstContainer is the starting point; if it is missing,
                // no animation is built.
                ViewGroup firstContainer = (ViewGroup) this.guideView.rootView.findViewById(R.id.firstContainer);
                View gift3 = firstContainer.findViewById(R.id.giftImage3);
                if (gift3 != null) {
                    int[] position = new int[2];
                    gift3.getLocationInWindow(position);
                    // The coin gift loads from giftImageUrl, with guide_gift_icon as the drawable
                    // resource.
                    LowMemImageView coinGift = new LowMemImageView(this.guideView.context, null);
                    coinGift.loadImage(R.drawable.guide_gift_icon, this.guideView.giftImageUrl);
                    BaseImageView coinDiamond = new BaseImageView(this.guideView.context);
                    coinDiamond.setImageResource(R.drawable.k_diamond);
                    // The diamond starts invisible; CoinUpdateListener fades it in at the end of
                    // the coin phase.
                    coinDiamond.setAlpha(0.0f);
                    ((ViewGroup) this.guideView.rootView).addView(coinGift);
                    ((ViewGroup) this.guideView.rootView).addView(coinDiamond);
                    // Both views get default params from the root when added, then are pinned to
                    // the top-start. The coin sits at gift3's x and 40 dp above it, and the
                    // diamond sits 60 dp further right, both 34 dp square.
                    ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) coinGift.getLayoutParams();
                    params1.topToTop = 0;
                    params1.startToStart = 0;
                    params1.leftMargin = position[0];
                    params1.topMargin = position[1] - DisplayUtils.dipToPxRounded(40.0f);
                    params1.width = DisplayUtils.dipToPxRounded(34.0f);
                    params1.height = DisplayUtils.dipToPxRounded(34.0f);
                    coinGift.setLayoutParams(params1);
                    ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) coinDiamond.getLayoutParams();
                    params2.topToTop = 0;
                    params2.startToStart = 0;
                    params2.leftMargin = position[0] + DisplayUtils.dipToPxRounded(60.0f);
                    params2.topMargin = position[1] - DisplayUtils.dipToPxRounded(40.0f);
                    params2.width = DisplayUtils.dipToPxRounded(34.0f);
                    params2.height = DisplayUtils.dipToPxRounded(34.0f);
                    coinDiamond.setLayoutParams(params2);
                    int[] diamondPos = new int[2];
                    coinDiamond.getLocationInWindow(diamondPos);
                    ViewGroup target = (ViewGroup) firstContainer.findViewById(R.id.giftLayout);
                    if (target != null) {
                        View guideLevelCoinView = this.guideView.rootView.findViewById(R.id.kcoin_num);
                        if (guideLevelCoinView != null) {
                            int[] kCoinNumPos = new int[2];
                            guideLevelCoinView.getLocationInWindow(kCoinNumPos);
                            // The end X offset cancels the diamond's 60 dp start offset and lands
                            // it at kcoin_num's x. Example at density 1: gift3 is at x 100 and
                            // kcoin_num at x 40, so the diamond starts at 160, moves by −120 and
                            // ends at 40.
                            ObjectAnimator diamondTxAnim = ObjectAnimator.ofFloat(coinDiamond, View.TRANSLATION_X, new float[]{0.0f, (kCoinNumPos[0] - position[0]) - DisplayUtils.dipToPxRounded(60.0f)});
                            float[] fArr = new float[2];
                            fArr[0] = -DisplayUtils.dipToPxRounded(34.0f);
                            // In the Y direction the end lands the diamond 34 dp above kcoin_num's
                            // top. Example: gift3 is at y 800 and kcoin_num at y 200. The top
                            // margin is 760, the end offset is 200 − 800 − 34 + 40 = −594, and the
                            // diamond ends at 166.
                            int dipToPxRounded = (kCoinNumPos[1] - position[1]) - DisplayUtils.dipToPxRounded(34.0f);
                            fArr[1] = DisplayUtils.dipToPxRounded(40.0f) + dipToPxRounded;
                            ObjectAnimator diamondTyAnim = ObjectAnimator.ofFloat(coinDiamond, View.TRANSLATION_Y, fArr);
                            float[] fArr2 = new float[]{1.0f, 0.0f};
                            ObjectAnimator diamondSxAnim = ObjectAnimator.ofFloat(coinDiamond, View.SCALE_X, fArr2);
                            float[] fArr3 = new float[]{1.0f, 0.0f};
                            ObjectAnimator diamondSyAnim = ObjectAnimator.ofFloat(coinDiamond, View.SCALE_Y, fArr3);
                            // The fly set is not started here. It is handed to CoinUpdateListener
                            // and started only after the 500 ms coin phase and the 1000 ms diamond
                            // grow.
                            AnimatorSet diamondAniSet = BeamDataUtils.createDurationAnimatorSet(300);
                            diamondAniSet.addListener(new GiftFlyEndListener(this.guideView, firstContainer, coinDiamond));
                            diamondAniSet.playTogether(diamondTxAnim, diamondTyAnim, diamondSxAnim, diamondSyAnim);
                            ValueAnimator ani = ValueAnimator.ofFloat(new float[]{1.0f, 10.0f});
                            ani.setDuration(500);
                            ani.addUpdateListener(new CoinUpdateListener(this.guideView, coinGift, target, coinDiamond, diamondAniSet));
                            ani.start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 103:
                // The auto close is queued only if nothing has moved the state off 2 during the 8
                // s wait, so the guide closes 16 s after the request.
                if (this.guideView.state == 2) {
                    sendEmptyMessageDelayed(16, 8000);
                }
                return;
            default:
                return;
        }
    }
}
