/*
 * Drives the money panel of a video call. bind caches the views and registers this object for
 * clicks. updateDisplay then switches the panel between a gold price view and a diamond income
 * view based on callMode and hasFreeCall. setRemainingTime shows the countdown, and
 * updateBalanceWarning shows the not-enough layout and requests balance data. The product field is
 * shared with the CallMoneyManager$1, $2 and $3 callbacks, which fill and update it, and onClick
 * hands it to the recharge flow. bind must run before the other instance methods, which use its
 * views without null checks.
 */
package com.misatec.manager.room.money;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.AppGlobals;
import call.gift.GiftCallCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.pay.OrderInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.TimerScheduler;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.presenter.treasurependant.CallbackDispatcher;
import com.misatec.R$drawable;
import com.misatec.R$id;
import com.misatec.R$string;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.crypto9.StringCrypto;

import java.util.Timer;
import java.util.TimerTask;

public class CallMoneyManager implements IMoneyManager, View.OnClickListener {
    public int callRate;
    public Activity activity;
    public ValueAnimator durationAnimator;
    public GiftCallCallback callListener;
    public View goldClickLayout;
    public View splitView;
    public LMTextView buyGoldMoreText;
    public LMTextView durationTipText;
    public LMTextView durationText;
    public LMTextView invitePriceText;
    public LMTextView priceText;
    public LMTextView goldTipText;
    public LMTextView goldCountText;
    public LMTextView incomeDurationText;
    public LMTextView incomeGiftText;
    public LMCommonImageView arrowImage;
    public LinearLayout rechargeLayout;
    public LMTextView goldTitleText;
    /**
     * Product offered for recharge. It is set by CallMoneyManager$1 or $3, its orderId and
     * platform are overwritten by CallMoneyManager$2, and onClick requires it to be non-null.
     */
    public OrderInfo product;
    public long startTime;
    public boolean hasFreeCall;
    public View notEnoughLayout;
    public Handler handler;
    /**
     * Id of the pending reset task from showCallTip, or -1 when none is scheduled; static, so all
     * instances share one timer.
     */
    public static int timerId = -1;
    public long remainingTime;
    /**
     * Read by isGoldCharged, refreshCallState and updateDisplay, which only distinguish 1 and 2;
     * starts at 1.
     */
    public long callMode = 1;
    public boolean showBalanceTip = false;
    /**
     * Set when updateBalanceWarning sends a balance request and cleared by CallMoneyTask.run;
     * while set, no second request is sent.
     */
    public boolean isLoadingBalance = false;
    /**
     * Set by CallMoneyTask when it loads a passed product; while set, updateBalanceWarning sends
     * no balance request.
     */
    public boolean isPurchasing = false;

    /**
     * Stores the tip values in AppGlobals and schedules one task that clears them after 300000 ms,
     * five minutes. The pending task is cancelled first, so calling again within five minutes
     * moves the reset to five minutes after the latest call.
     */
    public static void showCallTip(int actType, String location) {
        AppGlobals.initialized = true;
        AppGlobals.tag = location;
        AppGlobals.retryCount = actType;
        if (timerId != -1) {
            TimerScheduler.cancelTask(timerId);
            timerId = -1;
        }
        // Clears the tip state again after five minutes
        TimerTask timerTask = new CallMoneyManager$5();
        Timer timer = TimerScheduler.timer;
        int d;
        // Scheduled under the TimerScheduler class lock; the returned id is kept so the next call
        // can cancel this task.
        synchronized (TimerScheduler.class) {
            d = TimerScheduler.scheduleDelayed(timerTask, 300000L);
        }
        timerId = d;
    }

    /**
     * Calls setAccountType only when the state differs from the current account's ageValue2, so
     * repeating a state does nothing.
     */
    public static void setCallState(int state) {
        AccountManager2 am = AccountManager2.instance;
        if (am.getCurrentAccount().ageValue2 != state) {
            am.setAccountType(state);
        }
    }

    /**
     * True exactly when callMode is 2 without a free call, or callMode is 1 with a free call. For
     * example, mode 2 with hasFreeCall false gives true, mode 1 with hasFreeCall false gives
     * false, and any mode other than 1 or 2 gives false.
     */
    public final boolean isGoldCharged() {
        if ((this.callMode != 2 || this.hasFreeCall) && ((this.callMode != 1 || !this.hasFreeCall) && (this.callMode != 2 || this.hasFreeCall))) {
            return false;
        }
        return true;
    }

    /**
     * Passes cost to setCallState only for nGoldCharge true in mode 1 or false in mode 2; every
     * other pairing does nothing.
     */
    public final void refreshCallState(int cost, boolean nGoldCharge) {
        if (nGoldCharge && this.callMode == 1) {
            setCallState(cost);
        } else if (!nGoldCharge && this.callMode == 2) {
            setCallState(cost);
        }
    }

    /**
     * Caches views looked up from the given root view plus the listener's handler, and wires
     * clicks on the gold area, recharge layout and buy-more text. It also fills four labels from
     * string resources and always returns false.
     */
    public final boolean bind(View activity, GiftCallCallback listener) {
        this.callListener = listener;
        // This handler is what onClick later passes to the recharge flow.
        this.handler = listener.getHandler();
        this.durationText = (LMTextView) activity.findViewById(R$id.tv_duration);
        this.durationTipText = (LMTextView) activity.findViewById(R$id.tv_duration_tip);
        this.goldTipText = (LMTextView) activity.findViewById(R$id.tv_gold_tip);
        this.buyGoldMoreText = (LMTextView) activity.findViewById(R$id.buy_gold_more);
        this.goldCountText = (LMTextView) activity.findViewById(R$id.tv_gold);
        this.invitePriceText = (LMTextView) activity.findViewById(R$id.tv_price);
        this.splitView = activity.findViewById(R$id.view_split);
        this.arrowImage = (LMCommonImageView) activity.findViewById(R$id.iv_arrow);
        this.goldClickLayout = activity.findViewById(R$id.goldClickCl);
        this.incomeDurationText = (LMTextView) activity.findViewById(R$id.tv_income_duration_value);
        this.incomeGiftText = (LMTextView) activity.findViewById(R$id.tv_income_gift_value);
        this.goldClickLayout.setOnClickListener(this);
        this.goldTitleText = (LMTextView) activity.findViewById(R$id.gold_text);
        this.priceText = (LMTextView) activity.findViewById(R$id.price_text);
        this.rechargeLayout = (LinearLayout) activity.findViewById(R$id.recharge_cl);
        this.notEnoughLayout = activity.findViewById(R$id.money_not_enough_layout);
        this.rechargeLayout.setOnClickListener(this);
        this.buyGoldMoreText.setOnClickListener(this);
        LMTextView tvIncomeDurationLabel = (LMTextView) activity.findViewById(R$id.tv_income_duration_label);
        LMTextView tvIncomeGiftLabel = (LMTextView) activity.findViewById(R$id.tv_income_gift_label);
        LMTextView tvIncomePriceLabel = (LMTextView) activity.findViewById(R$id.tv_income_price_label);
        LMTextView goldTip = this.goldTipText;
        StringBuilder sb = new StringBuilder();
        // Each label gets its own builder because the resource helper takes the builder as an
        // argument and the StringCrypto result is appended to that same builder.
        sb.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.video_call_total_income, sb, "", ""), StringDecryptor.decrypt("", "")));
        goldTip.setAppText(sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.video_call_duration, sb2, "", ""), StringDecryptor.decrypt("", "")));
        tvIncomeDurationLabel.setAppText(sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        sb3.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.video_call_gift, sb3, "", ""), StringDecryptor.decrypt("", "")));
        tvIncomeGiftLabel.setAppText(sb3.toString());
        StringBuilder sb4 = new StringBuilder();
        sb4.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.video_call_unit_price, sb4, "", ""), StringDecryptor.decrypt("", "")));
        tvIncomePriceLabel.setAppText(sb4.toString());
        return false;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The gold area toggles the income detail only when gold is not charged; otherwise the
        // later branches compare against other views, so only click tracking runs.
        if (v == this.goldClickLayout && !isGoldCharged()) {
            DualTracerImpl at = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), at, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), at, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), at, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Both views are found from the arrow's grandparent; if either is missing nothing
            // toggles.
            View detailLayout = ((View) this.arrowImage.getParent().getParent()).findViewById(R$id.layout_income_detail);
            View vGoldLayout = ((View) this.arrowImage.getParent().getParent()).findViewById(R$id.gold_layout);
            if (!(detailLayout == null || vGoldLayout == null)) {
                // The arrow's rotation mirrors the detail state: 180 degrees while open, 0 while
                // closed.
                if (detailLayout.getVisibility() == View.VISIBLE) {
                    detailLayout.setVisibility(View.GONE);
                    this.arrowImage.setRotation(0.0F);
                } else {
                    detailLayout.setVisibility(View.VISIBLE);
                    this.arrowImage.setRotation(180.0F);
                }
            }
        } else if (v == this.rechargeLayout) {
            Activity activity = this.activity;
            Handler handler = this.handler;
            // Recharge needs an activity, a product from the CallMoneyManager$1 or $3 load, and
            // the handler from bind; CallMoneyManager$4 receives the result.
            if (!(activity == null || this.product == null || handler == null)) {
                AppGlobals.commonInfo.toRechargeGold(this.product, activity, handler, false, 0, 0, "", "", "", new CallMoneyManager$4(this), null);
            }
        } else if (v == this.buyGoldMoreText && this.callListener != null) {
            // Buy-more only dismisses through the listener from bind; with no listener the click
            // is just tracked.
            this.callListener.onDismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void updateDisplay(int time, int rate, int income, int callMode, int inviteTimeIncome, int inviteGiftIncome, boolean hasFreeCall) {
        this.hasFreeCall = hasFreeCall;
        this.callRate = rate;
        this.invitePriceText.setAppText(ResourceManager.getInstance().getString(R$string.video_call_invite_price, Integer.valueOf(time)));
        // callMode is stored before isGoldCharged below, which reads the fields rather than the
        // parameters.
        this.callMode = callMode;
        if (isGoldCharged()) {
            if (this.arrowImage.getVisibility() == View.VISIBLE) {
                this.arrowImage.setVisibility(View.GONE);
            }
        } else if (this.arrowImage.getVisibility() == View.GONE) {
            this.arrowImage.setVisibility(View.VISIBLE);
        }
        // The gold view is shown when exactly one of hasFreeCall and callMode 2 holds: a free call
        // in mode 1, or mode 2 without a free call. A free call in mode 2, or no free call in any
        // other mode, shows the diamond view.
        if (hasFreeCall) {
            if (callMode == 2) {
                showDiamondPrice(this.callRate, inviteTimeIncome, inviteGiftIncome);
                return;
            }
            // The gold view forwards income to setCallState, hides the invite price and split
            // line, and puts the gold icon and the invite price text on the count.
            setCallState(income);
            Drawable icon = ResourceManager.getInstance().getDrawable(R$drawable.ic_video_call_gold);
            this.invitePriceText.setVisibility(View.GONE);
            this.splitView.setVisibility(View.GONE);
            LMTextView goldTip = this.goldTipText;
            StringBuilder sb = new StringBuilder();
            sb.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.chat_call_pay, sb, "", ""), StringDecryptor.decrypt("", "")));
            goldTip.setAppText(sb.toString());
            this.goldCountText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            this.goldCountText.setText(ResourceManager.getInstance().getString(R$string.video_call_invite_price, Integer.valueOf(time)));
        } else if (callMode == 2) {
            setCallState(income);
            Drawable icon2 = ResourceManager.getInstance().getDrawable(R$drawable.ic_video_call_gold);
            this.invitePriceText.setVisibility(View.GONE);
            this.splitView.setVisibility(View.GONE);
            LMTextView goldTip2 = this.goldTipText;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.chat_call_pay, sb2, "", ""), StringDecryptor.decrypt("", "")));
            goldTip2.setAppText(sb2.toString());
            this.goldCountText.setCompoundDrawablesWithIntrinsicBounds(icon2, null, null, null);
            this.goldCountText.setText(ResourceManager.getInstance().getString(R$string.video_call_invite_price, Integer.valueOf(time)));
        } else {
            showDiamondPrice(this.callRate, inviteTimeIncome, inviteGiftIncome);
        }
    }


    /**
     * Any running duration animation is cancelled and the text's scale reset to 1 before the new
     * countdown is shown, so the text is not left mid-scale.
     */
    public final void setRemainingTime(long remainingTime2) {
        this.remainingTime = remainingTime2;
        if (this.durationAnimator != null) {
            this.durationAnimator.cancel();
            this.durationAnimator = null;
            this.durationText.setScaleX(1.0F);
            this.durationText.setScaleY(1.0F);
        }
        this.durationText.setAppText(CountDownTimeFormatter.formatStringHHMMss(remainingTime2));
    }

    /**
     * Shows value as the count with the diamond icon, fills the two income figures, and restores
     * the invite price and split line that the gold view hides.
     */
    public final void showDiamondPrice(int value, int inviteTimeIncome, int inviteGiftIncome) {
        Drawable icon = ResourceManager.getInstance().getDrawable(R$drawable.ic_video_call_diamond);
        this.goldCountText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        RendaBexUtils.setIntText(value, "", this.goldCountText);
        RendaBexUtils.setIntText(inviteTimeIncome, "", this.incomeDurationText);
        RendaBexUtils.setIntText(inviteGiftIncome, "", this.incomeGiftText);
        if (this.invitePriceText.getVisibility() == View.GONE) {
            this.invitePriceText.setVisibility(View.VISIBLE);
            this.splitView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * With hasFreeCall2 false the warning layout is hidden. Otherwise it acts only while the
     * layout is hidden and the mode suits the view type: surfaceView with mode 1, or no
     * surfaceView with mode 2. For example, surfaceView with mode 2 does nothing. Because the
     * layout must be hidden, a repeat call while it is shown does nothing.
     */
    public final void updateBalanceWarning(int mode, boolean hasFreeCall2, boolean surfaceView) {
        if (hasFreeCall2) {
            if (this.notEnoughLayout.getVisibility() == View.GONE && ((surfaceView && mode == 1) || (!surfaceView && mode == 2))) {
                this.notEnoughLayout.setVisibility(View.VISIBLE);
                // isLoadingBalance is set before the request goes out, so an overlapping call
                // sends no second request until CallMoneyTask clears it.
                if (!this.isPurchasing && !this.isLoadingBalance && ((surfaceView && mode == 1) || (!surfaceView && mode == 2))) {
                    this.isLoadingBalance = true;
                    Activity activity = this.activity;
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showLoading();
                    }
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 1);
                    SessionManager$BaseSessionHttpMsg2 msg2 = new AnchorLevelHttpMsg2(true, 24);
                    msg2.setCallback(callbackDispatcher);
                    HttpClient.getInstance().sendRequest(msg2);
                }
                // The toast needs showBalanceTip and an activity that is present, not destroyed
                // and not finishing.
                if (this.activity != null && !this.activity.isDestroyed() && !this.activity.isFinishing() && this.showBalanceTip) {
                    ToastUtils.showToastResId(this.activity, R$string.video_call_balance_not_enough_tip, 1);
                    return;
                }
                return;
            }
            return;
        }
        if (this.notEnoughLayout.getVisibility() == View.VISIBLE) {
            this.notEnoughLayout.setVisibility(View.GONE);
        }
    }
}
