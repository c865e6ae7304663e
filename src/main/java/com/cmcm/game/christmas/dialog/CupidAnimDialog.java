/*
 * Runs the gift-draw sequence. show plays a frame animation loaded from a server URL and, after
 * 6200 ms, swaps it for the award view with its button. A tap spins the button and rolls 1 to 1000
 * against threshold. A win requests the reward through TempletGrabRewardMessage, passes the result
 * to dismissWithResult and updates the account's exp or coins. A miss builds a zero result locally
 * after a random delay. One shared handler carries the delayed tasks, so onDismiss can cancel
 * them, then stop the animation and the spin.
 */
package com.cmcm.game.christmas.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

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
    /**
     * rewardToken, rewardSource and rewardType are sent with the reward request; rewardType also
     * goes into the locally built miss result.
     */
    private String rewardToken;
    private String rewardSource;
    private int rewardType;

    /**
     * Win threshold out of 1000: 300 means rolls 1 to 300 win, 301 to 1000 miss, so 0 never wins
     * and 1000 or more always wins.
     */
    private int threshold;
    private ObjectAnimator spinAnimator;//旋转动画
    /**
     * A single handler holds both the reveal task and the miss task, so one
     * removeCallbacksAndMessages call in onDismiss cancels both.
     */
    private Handler handler = new Handler();

    protected CupidAnimDialog() {
        super(null);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_cupid_anim).build();
    }

    @Override
    public void onAttached() {
        cupidView = (FrameAnimationView) findViewById(R.id.cupid_view);
        cupidView.setVisibility(View.VISIBLE);
        // Completion and failure are both ignored; the switch to the award view comes from the
        // timer in show, not from the animation ending.
        cupidView.setOnCompletionListener(new FrameAnimationView.OnCompletionListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onFail() {
            }
        });
        // The award layout is inflated here but hidden further down until the show timer reveals
        // it.
        ViewStub viewStub = (ViewStub) findViewById(R.id.dialog_award_view);
        awardView = (FrameLayout) viewStub.inflate();
        rewardImage = (ImageView) findViewById(R.id.rewardImage);
        clickButton = (SingleLineTextView) findViewById(R.id.click_btn);
        clickButton.setOnClickListener(this);
        // All three known types use the same image; any other value keeps the layout's image.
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

        // Fills the screen width and the parent's height.
        getParams().setLayout(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void show() {
        // cupidView and awardView are assigned in onAttached, so the null checks cover the case
        // where it has not run.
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
        // Dropping all pending tasks stops a reveal or a miss result from firing after the dialog
        // has closed.
        handler.removeCallbacksAndMessages(null);
        if (cupidView != null) {
            cupidView.stop();
        }
        stopSpin();
    }


    /**
     * Reached from every outcome and from onDismiss; it turns clicking back on, and end() jumps
     * the rotation to its 360-degree end value.
     */
    private void stopSpin() {
        clickButton.setClickable(true);
        if (spinAnimator != null && spinAnimator.isRunning()) {
            spinAnimator.end();
        }
    }

    @Override
    public void onClick(View v) {
        // Disabled so a second tap cannot start another roll or request while one is pending;
        // stopSpin enables it again.
        clickButton.setClickable(false);
        //启动旋转动画
        clickButton.setPivotX(clickButton.getWidth() / 2);
        spinAnimator = ObjectAnimator.ofFloat(clickButton, "rotationY", 0f, 360f);
        // Each full turn takes 550 ms and repeats until stopSpin ends it.
        spinAnimator.setDuration(550);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        spinAnimator.start();

        int mTemp = threshold;
        // A roll at or below threshold wins: with threshold 300, a roll of 300 wins and 301
        // misses.
        boolean award = randomInt(1, 1000) > mTemp ? false : true;
        if (award) {
            Observable o = TempletGrabRewardMessage.request(rewardToken, rewardSource, rewardType);
            // Callbacks are moved to the main thread because they touch views and dismiss the
            // dialog. An error stops the spin and closes the dialog without any result.
            o.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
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
                    // The cast assumes the request emits RewardResult objects.
                    TempletGrabRewardMessage.RewardResult rewardResult = (TempletGrabRewardMessage.RewardResult) o;
                    dismissWithResult(rewardResult);
                    // Only grabType 1 changes the account: reward type 1 sets exp from totalValue,
                    // types 2 and 3 set coins from totalValue, and other types change nothing.
                    if (rewardResult != null && rewardResult.grabType == 1) {
                        switch (rewardResult.rewardType) {
                            case 1:
                                AccountManager2.getInstance().updateExp(rewardResult.totalValue);
                                break;
                            case 2:
                            case 3:
                                AccountManager2.getInstance().updateCoins(rewardResult.totalValue);
                                break;
                        }
                    }
                }
            });
        } else {
            // A miss sends no request: after a delay of 1500 to 2500 ms it passes a result with
            // grabType 0 and grabValue 0, which the result dialogs show as no reward.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TempletGrabRewardMessage.RewardResult rewardResult = new TempletGrabRewardMessage.RewardResult();
                    rewardResult.rewardType = rewardType;
                    rewardResult.grabValue = 0;
                    rewardResult.grabType = 0;
                    stopSpin();
                    dismissWithResult(rewardResult);
                }
            }, randomInt(1500, 2500));
        }
    }

    /**
     * Both ends are inclusive: nextInt(max - min + 1) gives 0 to max - min, and adding min shifts
     * that. For (1, 1000) that is 0 to 999, shifted to 1 to 1000. A new Random seeded with the
     * current milliseconds is made on each call.
     */
    private static int randomInt(int min, int max) {
        Random random = new Random(System.currentTimeMillis());
        return random.nextInt(max - min + 1) + min;
    }
}
