/*
 * Shows a dialog for claiming a level-template reward. The constructor copies idx, type, rand and
 * unlockLevel from a TempletRewardMsgContent. onAttached binds the views, loads a cached reward
 * image and sets localized text. A click spins the button and rolls against winChance: a win sends
 * a RewardRequest, a loss posts a zero result after a delay. Both outcomes run on uiHandler and
 * end in resetState, and a successful response also credits the account by result type.
 */
package com.app.game.leveltemplet.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.app.common.http.HttpManager;
import com.app.game.GameBaseDialog;
import com.app.game.TempletRewardMsgContent;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.app.view.SingleLineTextView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmdialogcomponent.RenderTask;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import ea.DecoderHolder;

import image.ImageHelper;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import helper.LocaleHelper;

import logging.LogMessageBuilder;

import com.app.livesdk.StringDecoder;

import text.ResponseMessageBuilder;

import callback.GroupQueryCallback;

import f.ExceptionMessageBuilder;

import reward.RewardRequest;

/**
 * <pre>
 *     desc   : 等级模板的领奖弹框
 * </pre>
 */
public class LevelTempletAwardDialog extends GameBaseDialog implements View.OnClickListener, DialogInterface.OnShowListener {

    /**
     * rewardIdx, awardSource and rewardType are passed unchanged into the RewardRequest on a win.
     */
    public String rewardIdx;
    public String awardSource;

    /**
     * Threshold out of 1000 compared against a 1..1000 roll: 0 never wins, 1000 always wins, and
     * 250 wins 25% of the time.
     */
    public int winChance;
    public FrescoImageWarpper rewardImage;
    public int unlockLevel;
    public int rewardType;
    public String resourcePrefix;
    /**
     * Assigned only in onAttached, so onClick and resetState depend on onAttached having run
     * first.
     */
    public SingleLineTextView clickButton;

    public boolean useAltLabel;
    /**
     * Replaced with a new animator on every click; resetState ends whichever one is current.
     */
    public ObjectAnimator rotateAnimator;
    /**
     * Every result runnable is posted through this handler; if it is null, a winning response is
     * dropped without resetting the button.
     */
    public Handler uiHandler;

    /**
     * 恢复按钮状态并停止动画
     */
    public final void resetState() {
        // Runs after every outcome and on dismiss, so a dismiss mid-spin still stops the
        // infinitely repeating animation. end() jumps the property to its final value of 360.
        clickButton.setClickable(true);
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.end();
        }
    }

    public LevelTempletAwardDialog(Context context, TempletRewardMsgContent reward, String awardSource, boolean altLabel
            , String resourcePrefix) {

        // super(context) must run first; the remaining values are copied from reward so that
        // reward itself is not kept.
        super(context);
        String idx = reward.getIdx();
        int type = reward.getType();
        int rand = reward.getRand();
        int unlockLevel = reward.getUnlockLevel();
        this.rewardIdx = idx;
        this.awardSource = awardSource;
        this.winChance = rand;
        this.unlockLevel = unlockLevel;
        this.rewardType = type;
        this.useAltLabel = altLabel;
        this.uiHandler = LogMessageBuilder.createHandler(context);
        this.resourcePrefix = resourcePrefix;
    }

    /**
     * The dialog_christmas_reward layout supplies the rewardImage, reward_content and click_btn
     * views looked up in onAttached.
     */
    @Override
    public Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        byte[] titleBytes = {};
        byte[] titleKey = {35, -23};
        for (int i = 0, k = 0; i < titleBytes.length; i++, k++) {
            if (k >= titleKey.length) {
                k = 0;
            }
            titleBytes[i] ^= titleKey[k];
        }
        builder.title = new String(titleBytes, StandardCharsets.UTF_8);
        builder.setLayout(R.layout.dialog_christmas_reward);
        builder.dimAmount = 0.0F;
        return builder.build();
    }

    @Override
    public void onAttached() {
        // Registers this dialog as its own show listener; onShow currently does nothing.
        showListener = this;

        rewardImage = (FrescoImageWarpper) findView(R.id.rewardImage);

        String label;
        // The label prefix depends on useAltLabel and is combined with unlockLevel to build the
        // image keys below.
        if (useAltLabel) {
            byte[] labelBytes = {};
            byte[] labelKey = {101, -72};
            for (int i = 0, k = 0; i < 14; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                labelBytes[i] ^= labelKey[k];
            }
            label = new String(labelBytes, StandardCharsets.UTF_8);
        } else {
            byte[] labelBytes = {};
            byte[] labelKey = {33, 52};
            for (int i = 0, k = 0; i < 18; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                labelBytes[i] ^= labelKey[k];
            }
            label = new String(labelBytes, StandardCharsets.UTF_8);
        }
        StringDecoder decoder = DecoderHolder.decoder;
        // Both cache keys end with unlockLevel, so each level maps to its own image resource.
        String primaryKey = ExceptionMessageBuilder.build(decoder, new byte[]{}, new byte[]{}, ResponseMessageBuilder.start(label).append(unlockLevel));
        String altKey = ExceptionMessageBuilder.build(decoder, new byte[]{}, new byte[]{}, ResponseMessageBuilder.start(useAltLabel ? decoder.decode(new byte[]{}, new byte[]{})
                : decoder.decode(new byte[]{}, new byte[]{})).append(unlockLevel));
        //优先加载第一个已缓存的资源
        ImageHelper imageHelper = ImageHelper.Holder.instance;
        // primaryKey is preferred; altKey is used only when primaryKey is not cached. If neither
        // is cached, nothing is loaded and the view keeps its layout default.
        if (imageHelper.isCached(resourcePrefix, primaryKey)) {
            imageHelper.loadInto(rewardImage, resourcePrefix, primaryKey, -1);
        } else if (imageHelper.isCached(resourcePrefix, altKey)) {
            imageHelper.loadAlt(rewardImage, resourcePrefix, altKey);
        }


        LMTextView contentView = (LMTextView) findView(R.id.reward_content);
        // The text template is chosen by useAltLabel, has unlockLevel appended, and is then
        // formatted for the current locale.
        String rawTemplate = useAltLabel ? decoder.decode(new byte[]{}, new byte[]{})
                : decoder.decode(new byte[]{}, new byte[]{});

        String localized = imageHelper.format(ResponseMessageBuilder.start(rawTemplate).append(unlockLevel).toString(), LocaleHelper.current());
        contentView.setText(localized);
        clickButton = (SingleLineTextView) findView(R.id.click_btn);
        clickButton.setOnClickListener(this);

        RenderTask task;
        task = (RenderTask) getRenderTask();
        task.setSize(-1, -1);

    }

    @Override
    public void onShow(DialogInterface dialog) {


    }

    @Override
    public void onClick(View v) {
        // Disabled so repeated clicks cannot send duplicate requests; resetState re-enables it.
        clickButton.setClickable(false);
        // Centres the horizontal pivot; the integer division drops half a pixel on odd widths.
        clickButton.setPivotX(clickButton.getWidth() / 2);
        byte[] propertyBytes = {};
        byte[] propertyKey = {33, -115};
        for (int i = 0, k = 0; i < 9; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            propertyBytes[i] ^= propertyKey[k];
        }
        String propertyName = new String(propertyBytes, StandardCharsets.UTF_8);
        // Animates from 0 to 360 over 550 ms, repeating forever (-1) and restarting each cycle,
        // until resetState ends it.
        rotateAnimator = ObjectAnimator.ofFloat(clickButton, propertyName, 0f, 360f);
        rotateAnimator.setDuration(550);
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.start();
        // The roll is uniform in 1..1000. With winChance 300, a roll of 300 wins and a roll of 301
        // loses.
        int result = new Random(System.currentTimeMillis()).nextInt(1000) + 1;
        boolean success = result <= winChance;
        if (success) {
            String rewardId = rewardIdx;
            String source = awardSource;
            int typeId = rewardType;

            // The callback's result is handled on uiHandler so that dismiss, onRewardResult and
            // resetState run on the handler's thread.
            GroupQueryCallback callback = new GroupQueryCallback() {
                @Override
                public void onResult(final int code, final Object responsePayload) {
                    Handler handler = uiHandler;
                    if (handler == null) {
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // code != 1 dismisses. code 1 with a Result payload shows and applies
                            // the result. Any other payload dismisses. resetState runs in all
                            // three cases.
                            if (code != 1) {
                                dismiss();
                            } else if (responsePayload instanceof RewardRequest.Result) {
                                RewardRequest.Result parsedResult = (RewardRequest.Result) responsePayload;
                                onRewardResult(parsedResult);
                                // The account is credited only when status is 1: type 1 adds gold,
                                // 2 adds points, 3 adds diamonds, and 4 sets the monthly card
                                // value. Any other type credits nothing.
                                if (parsedResult != null && parsedResult.status == 1) {
                                    final int resultType = parsedResult.type;
                                    switch (resultType) {
                                        case 1:
                                            AccountManager2.instance.addGold(parsedResult.value);
                                            break;
                                        case 2:
                                            AccountManager2.instance.addPoints(parsedResult.value);
                                            break;
                                        case 3:
                                            AccountManager2.instance.addDiamonds(parsedResult.value);
                                            break;
                                        case 4:
                                            // Unlike the other cases, this one overwrites
                                            // monthlyCardValue rather than adding to it, then
                                            // writes the account info back.
                                            AccountManager2 manager = AccountManager2.instance;
                                            double value = parsedResult.value;
                                            AccountInfo info = manager.getAccountInfo();
                                            info.monthlyCardValue = value;
                                            manager.updateAccountInfo(info);
                                            break;
                                    }
                                }
                            } else {
                                dismiss();
                            }
                            resetState();
                        }
                    });
                }
            };


            RewardRequest req = new RewardRequest(rewardId, source, typeId, callback);
            // The request is queued through the HttpManager singleton; its callback is the only
            // thing that resets the button on a win.
            HttpManager.getInstance().send(req);
        } else {
            // 未中奖
            uiHandler.postDelayed(new Runnable() {
                // The loss path waits 1500 + nextInt(1001) ms, that is 1500 to 2500 ms; a draw of
                // 400 gives 1900 ms.
                @Override
                public void run() {
                    // A synthetic loss result carries rewardType with amount 0 and status 0, so no
                    // account crediting happens.
                    RewardRequest.Result o = new RewardRequest.Result();
                    o.type = rewardType;
                    o.amount = 0;
                    o.status = 0;
                    // Here resetState runs before onRewardResult, whereas the win path calls
                    // onRewardResult first.
                    resetState();
                    onRewardResult(o);
                }
            }, 1500 + new Random(System.currentTimeMillis()).nextInt(1001));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Notifies the listener with this dialog if one is set, then stops any running spin.
        if (dismissListener != null) {
            dismissListener.onDialogDismissed(this);
        }
        resetState();
    }
}
