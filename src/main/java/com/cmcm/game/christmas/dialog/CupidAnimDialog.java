package com.cmcm.game.christmas.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.game.GameBaseDialog;
import com.cmcm.game.christmas.message.TempletGrabRewardMessage;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountManager2;
import com.app.view.SingleLineTextView;
import com.torrovex.video.chat.frame.FrameAnimationView;

import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 活动圣诞树礼物开奖 动画
 */

public class CupidAnimDialog extends GameBaseDialog implements View.OnClickListener {

    FrameAnimationView cupidView;
    FrameLayout awardView;
    private ImageView rewardImage;
    private SingleLineTextView clickButton;
    private String rewardToken;
    private String rewardSource;
    private int rewardType;

    private int threshold;
    private ObjectAnimator spinAnimator;//旋转动画
    private Handler handler = new Handler();

    protected CupidAnimDialog() {
        super(null, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_cupid_anim);
        cupidView = (FrameAnimationView) findViewById(R.id.cupid_view);
        cupidView.setVisibility(View.VISIBLE);
        cupidView.setOnCompletionListener(new FrameAnimationView.OnCompletionListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onFail() {
            }
        });
        ViewStub viewStub = (ViewStub) findViewById(R.id.dialog_award_view);
        awardView = (FrameLayout) viewStub.inflate();
        rewardImage = (ImageView) findViewById(R.id.rewardImage);
        clickButton = (SingleLineTextView) findViewById(R.id.click_btn);
        clickButton.setOnClickListener(this);
        switch (rewardType) {
            case 1:
                rewardImage.setImageResource(R.drawable.templet_step_one_reward);
                break;
            case 2:
                rewardImage.setImageResource(R.drawable.templet_step_one_reward);
                break;
            case 3:
                rewardImage.setImageResource(R.drawable.templet_step_one_reward);
                break;
        }
        awardView.setVisibility(View.GONE);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }


    @Override
    public void show() {
        super.show();
        if (cupidView != null) {
            cupidView.play(ServerAddressUtils.getCupidAnimUrl(), null, null, "", "");
        }
        // 延时隐藏动画并显示奖励
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cupidView != null) {
                    cupidView.setVisibility(View.GONE);
                }
                if (awardView != null) {
                    awardView.setVisibility(View.VISIBLE);
                }
            }
        }, 6200);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cupidView != null) {
            cupidView.stop();
        }
        stopSpin();
    }


    private void stopSpin() {
        clickButton.setClickable(true);
        if (spinAnimator != null && spinAnimator.isRunning()) {
            spinAnimator.end();
        }
    }

    @Override
    public void onClick(View v) {
        clickButton.setClickable(false);
        //启动旋转动画
        clickButton.setPivotX(clickButton.getWidth() / 2);
        spinAnimator = ObjectAnimator.ofFloat(clickButton, "rotationY", 0f, 360f);
        spinAnimator.setDuration(550);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        spinAnimator.start();

        int mTemp = threshold;
        boolean award = randomInt(1, 1000) > mTemp ? false : true;
        if (award) {
            Observable o = TempletGrabRewardMessage.grabReward(rewardToken, rewardSource, rewardType);
            o.a(AndroidSchedulers.mainThread()).a(new Subscriber() {
                @Override
                public void onCompleted() {
                    stopSpin();
                }

                @Override
                public void onError(Throwable e) {
                    stopSpin();
                    dismiss();
                }

                @Override
                public void onNext(Object o) {
                    TempletGrabRewardMessage.RewardResult rewardResult = (TempletGrabRewardMessage.RewardResult) o;
                    showRewardResult(rewardResult);
                    if (rewardResult != null && rewardResult.status == 1) {
                        switch (rewardResult.type) {
                            case 1:
                                AccountManager2.getInstance().updateExp(rewardResult.total);
                                break;
                            case 2:
                            case 3:
                                AccountManager2.getInstance().updateCoin(rewardResult.total);
                                break;
                        }
                    }
                }
            });
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TempletGrabRewardMessage.RewardResult rewardResult = new TempletGrabRewardMessage.RewardResult();
                    rewardResult.type = rewardType;
                    rewardResult.value = 0;
                    rewardResult.status = 0;
                    stopSpin();
                    showRewardResult(rewardResult);
                }
            }, randomInt(1500, 2500));
        }
    }

    private static int randomInt(int min, int max) {
        Random random = new Random(System.currentTimeMillis());
        return random.nextInt(max - min + 1) + min;
    }
}
