/*
 * Shows a reward dialog whose picture and text depend on the reward type, and lets the user press
 * a button to try to claim the reward. A press spins the button and draws a number from 1 to 1000.
 * If the draw is at most rewardRand, a grab request is sent, and its result, observed on the main
 * thread, dismisses the dialog and adds the granted value to the account. Otherwise a zero result
 * is returned locally after a random delay. Type 3 also slides its picture down from above when
 * shown, and dismissing ends the spin and cancels the slide.
 */
package com.cmcm.game.christmas.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.app.game.GameBaseDialog;
import com.cmcm.game.christmas.message.TempletGrabRewardMessage;
import com.app.game.TempletRewardMsgContent;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.app.view.SingleLineTextView;
import com.torrovex.cmvideo.chat.util.CustomToast;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ChristmasAwardDialog extends GameBaseDialog implements DialogInterface.OnShowListener,
        View.OnClickListener {

    /** 点击埋点的切入点 */
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    static {
        // Builds the static join point describing onClick(View), which the click aspect receives
        // after each click.
        Factory factory = new Factory("ChristmasAwardDialog.java", ChristmasAwardDialog.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.game.christmas.dialog.ChristmasAwardDialog",
                        "android.view.View", "v", "", "void"), 148);
    }

    private Handler handler;

    private ObjectAnimator rotateAnimator;
    private ObjectAnimator slideAnimator;

    private int rewardRand;
    private int rewardType;
    private String rewardIdx;
    private String sessionId;
    private boolean host;

    private ImageView rewardImage;
    private SingleLineTextView clickButton;

    private ChristmasAwardDialog(Context context) {
        super(context);
    }

    /**
     * The handler comes from Commons for this context and runs the delayed non-winning result.
     */
    private ChristmasAwardDialog(Context context, String idx, int type, int rand, String sessionId, boolean host) {

        this(context);
        this.rewardIdx = idx;
        this.sessionId = sessionId;
        this.rewardRand = rand;
        this.rewardType = type;
        this.host = host;
        this.handler = Commons.getHandler(context);
    }

    /**
     * This is the public entry point: idx, type and rand are read from the reward message, which
     * must be non-null.
     */
    public ChristmasAwardDialog(Context context, TempletRewardMsgContent message, String sessionId, boolean host) {
        this(context, message.getIdx(), message.getType(), message.getRand(), sessionId, host);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_christmas_reward).build();
    }

    @Override
    public void onAttached() {
        // Registering itself as the show listener makes onShow run the type-3 slide.
        showListener = this;

        this.rewardImage = (ImageView) this.findViewById(R.id.rewardImage);
        this.clickButton = (SingleLineTextView) findViewById(R.id.click_btn);
        this.clickButton.setOnClickListener(this);

        TextView rewardText = (TextView) findViewById(R.id.reward_content);
        // Types 1 and 2 share the normal text but use different pictures; type 3 picks host or
        // audience text; any other type leaves the layout defaults.
        switch (this.rewardType) {
            case 1:
                this.rewardImage.setImageResource(R.drawable.planet_step_one_reward);
                String content1 = BloodEyeApplication.getInstance().getString(R.string.planet_reward_normal);
                rewardText.setText(content1);
                break;
            case 2:
                this.rewardImage.setImageResource(R.drawable.planet_step_two_reward);
                String content2 = BloodEyeApplication.getInstance().getString(R.string.planet_reward_normal);
                rewardText.setText(content2);
                break;
            case 3:
                this.rewardImage.setImageResource(R.drawable.templet_step_one_reward);
                String content3 = host ?
                        BloodEyeApplication.getInstance().getString(R.string.planet_reward_host_step_three) :
                        BloodEyeApplication.getInstance().getString(R.string.planet_reward_audience_step_three);
                rewardText.setText(content3);
                break;
        }

        // The window fills the screen height as well as the screen width.
        getParams().setLayout(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Re-enables the button and ends a running spin. It is called on completion, on error, on the
     * local result and on dismissal, so each outcome re-enables the button.
     */
    private void resetClickButton() {
        this.clickButton.setClickable(true);
        if (this.rotateAnimator != null && this.rotateAnimator.isRunning()) {
            this.rotateAnimator.end();
        }
    }

    /**
     * Cancelling and clearing slideAnimator stops a slide that is still running when the dialog
     * closes early.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        resetClickButton();
        if (this.slideAnimator != null) {
            this.slideAnimator.cancel();
            this.slideAnimator = null;
        }
    }

    @Override
    public void onClick(final View view) {
        try {
            // The join point is built before the body and passed to the aspect in finally, so the
            // click is reported even when the body throws.
            JoinPoint point = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, view);
            try {
                // Disabling the button blocks a second press while one draw is in flight.
                this.clickButton.setClickable(false);

                // Putting the pivot at half the width makes the Y rotation turn the button about
                // its vertical center.
                this.clickButton.setPivotX((float) (this.clickButton.getWidth() / 2));

                this.rotateAnimator = ObjectAnimator.ofFloat(this.clickButton, "rotationY", 0.0f, 360.0f);
                this.rotateAnimator.setDuration(550);
                // The spin lasts until resetClickButton ends it.
                this.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                this.rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                this.rotateAnimator.start();

                // The draw runs from 1 to 1000 inclusive. With rewardRand 250, draws 1 to 250 win,
                // a 25% chance; rewardRand 0 never wins, and 1000 or more always wins.
                int rand = randomInRange(1, 1000);
                if (rand <= rewardRand) { // 请求领取奖励
                    Observable observable = TempletGrabRewardMessage
                            .request(this.rewardIdx, this.sessionId, this.rewardType)
                            .observeOn(AndroidSchedulers.mainThread());
                    observable.subscribe(new Subscriber<TempletGrabRewardMessage.RewardResult>() {
                        public void onCompleted() {
                            ChristmasAwardDialog.this.resetClickButton();
                        }

                        // An error dismisses the dialog without a result.
                        public void onError(Throwable th) {
                            ChristmasAwardDialog.this.resetClickButton();
                            ChristmasAwardDialog.this.dismiss();
                        }

                        @Override
                        public void onNext(TempletGrabRewardMessage.RewardResult reward) {
                            // The result is handed back before the account is updated, and only
                            // grabType 1 changes the account.
                            ChristmasAwardDialog.this.dismissWithResult(reward);
                            if (reward != null && reward.grabType == 1) {
                                switch (reward.rewardType) {
                                    case 1:
                                        // Type 1 adds grabValue to the account's ageValue2 and
                                        // passes the sum to updateCoins.
                                        AccountManager2.getInstance().updateCoins(AccountManager2.getInstance().getAccount().ageValue2 + reward.grabValue);
                                        break;
                                    case 2:
                                        // A warning toast shows for 3000 ms when the new total
                                        // passes 350, but the total is still applied: 340 plus 20
                                        // shows the toast and sets 360.
                                        if (reward.grabValue + AccountManager2.getInstance()
                                                .getAccount().rechargeLevel > 350) {
                                            CustomToast.show(ChristmasAwardDialog.this.context,
                                                    R.string.task_star_done_limit, 3000);
                                        }
                                        AccountManager2.getInstance().updateStar(AccountManager2.getInstance().getAccount().rechargeLevel + reward.grabValue);
                                        break;
                                    case 3:
                                        // Type 3 passes expLevel plus grabValue to updateExp.
                                        AccountManager2.getInstance().updateExp(AccountManager2.getInstance().getAccount().expLevel + reward.grabValue);
                                        break;
                                }
                            }
                        }
                    });
                } else { // 未抽中，延时返回空奖励
                    // Non-winners get a local result with grab type 0 and value 0 after 1500 to 2500
                    // ms, and no request is sent.
                    this.handler.postDelayed(new Runnable() {
                        public void run() {
                            TempletGrabRewardMessage.RewardResult result = new TempletGrabRewardMessage.RewardResult();
                            result.rewardType = ChristmasAwardDialog.this.rewardType;
                            result.grabValue = 0;
                            result.grabType = 0;
                            ChristmasAwardDialog.this.resetClickButton();
                            ChristmasAwardDialog.this.dismissWithResult(result);
                        }
                    }, (long) randomInRange(1500, 2500));
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns a value in [min, max] with both ends included; for example, randomInRange(1500,
     * 2500) is nextInt(1001) + 1500. Each call creates a new Random seeded from the clock.
     */
    private static int randomInRange(int min, int max) {
        Random r = new Random(System.currentTimeMillis());
        return r.nextInt(max - min + 1) + min;
    }

    public void onShow(DialogInterface dialogInterface) {

        // Only type 3 slides, and only after onAttached has found the image.
        if (this.rewardType == 3 && this.rewardImage != null) {

            int altitude = DimenUtils.getScreenHeight();

            // The image starts above its place by half the screen height plus 75 dp; on a 1920 px
            // screen at 3x density that is 960 + 225 = 1185 px.
            int slideHeight = altitude / 2 + DimenUtils.dpToPx(75.0f);

            this.slideAnimator = ObjectAnimator.ofFloat(this.rewardImage, View.TRANSLATION_Y,
                    new float[]{-slideHeight, 0.0f});
            this.slideAnimator.setDuration(500);
            // The image accelerates over 500 ms, drops in and stops at its layout position.
            this.slideAnimator.setInterpolator(new AccelerateInterpolator());
            this.slideAnimator.start();
        }
    }

    /** 原样抛出异常，不做包装 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
