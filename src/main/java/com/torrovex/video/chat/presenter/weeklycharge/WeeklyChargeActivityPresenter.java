/*
 * Drives a weekly charge entry inside a chat fragment. bind hides the entry, sets a click that
 * opens an H5 page, and asks WeeklyChargeActivityViewModel for the info. When the info arrives,
 * the entry shows only if bonus > 0 and rank == 1, the day count is shown, and a one-second
 * countdown of bonus seconds updates the text and hides the entry on finish. A discount dialog is
 * also shown when chargeAmount == 1, and destroy cancels the timer.
 */
package com.torrovex.video.chat.presenter.weeklycharge;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.component.view.textview.LMTextView;
import com.torrovex.money.weekly.WeeklyRechargeDiscountDialog;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.aitools.dialog.ListenerDispatcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.callback2.PairConsumer;
import app.live.ui.LiveRoomCallback;
import app.log2.DebugLog;

import java.util.Locale;
import java.util.Objects;

public class WeeklyChargeActivityPresenter implements IWeeklyChargeActivityPresenter{

    /**
     * Assigned 0 in the static block at the end of the class.
     */
    public static final int defaultValue;
    public LiveRoomCallback fragment;
    public LMTextView numText, countdownText;
    public View activityView;
    public WeeklyChargeInfo activityInfo;
    public CountDownTimeFormatter countDownTimer;
    public WeeklyChargeActivityViewModel viewModel;

    /**
     * liveRoomCallback must be a non-null ChatFraBase. Otherwise requireNonNull or the cast
     * throws. The view model is scoped to that fragment, so binding again in the same fragment
     * reuses it.
     */
    public final boolean bind(View bindView, LiveRoomCallback liveRoomCallback) {
        this.fragment = liveRoomCallback;
        viewModel = new ViewModelProvider(Objects.requireNonNull((ChatFraBase) liveRoomCallback)).get(WeeklyChargeActivityViewModel.class);
        View itemView = bindView.findViewById(R.id.weeklyChargeActivity);
        // If the entry is missing, activityView, numText and countdownText stay null, and the
        // callback skips all view work but can still show the dialog.
        if (itemView != null) {
            // Kept hidden until loaded info decides whether to show it.
            itemView.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    // Clicks made before the info loads only reach the tracking call.
                    if (fragment != null && activityInfo != null) {
                        ((ChatFraBase) fragment).openH5Page(WeeklyChargeInfo.buildUrl(activityInfo.description), false);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            activityView = itemView;
            numText = itemView.findViewById(R.id.weekly_charge_activity_num);
            countdownText = itemView.findViewById(R.id.weekly_charge_activity_countdown);
        }

        viewModel.loadWeeklyChargeInfo(new PairConsumer() {
            @Override
            public void accept(Object first, Object second) {
                // Boolean.TRUE.equals treats a null flag as failure.
                boolean success = Boolean.TRUE.equals(first);
                final WeeklyChargeInfo info = (WeeklyChargeInfo) second;
                if (!success || info == null) {
                    return;
                }
                WeeklyChargeActivityPresenter.this.activityInfo = info;
                if (activityView != null) {
                    // For example, bonus 0 or rank 2 keeps the entry hidden even though the
                    // countdown text is still drawn below.
                    activityView.setVisibility(info.bonus > 0 && info.rank == 1 ? View.VISIBLE : View.GONE);
                    int days = info.days;
                    if (numText != null) {
                        // The day text is written even when it is hidden for days ≤ 0.
                        numText.setVisibility(days > 0 ? View.VISIBLE : View.GONE);
                        numText.setAppText(String.valueOf(days));
                    }
                    // Bonus is in seconds, so 90 becomes 90,000 ms. The text is drawn once here so
                    // it is correct before the first tick.
                    updateCountDown(((long) info.bonus) * 1000L);
                    int bonus = info.bonus;
                    // A bonus of 0 still starts a timer, while a negative bonus starts none.
                    if (bonus >= 0) {
                        // The old timer is detached and cancelled, so a second load does not leave
                        // two timers writing the same text.
                        if (countDownTimer != null) {
                            countDownTimer.setCountDownListener(null);
                            countDownTimer .cancel();
                            countDownTimer = null;
                        }
                        countDownTimer = new CountDownTimeFormatter(((long) bonus) * 1000L, 1000L);
                        countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                            @Override
                            public void onTick(long millis) {
                                updateCountDown(millis);
                            }

                            @Override
                            public void onFinish() {
                                if (activityView != null) {
                                    activityView.setVisibility(View.GONE);
                                }
                                DebugLog.logDebug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
                            }
                        });
                        countDownTimer.start();
                    }
                }

                // The dialog does not depend on the entry view. It needs only a fragment and
                // chargeAmount == 1.
                if (fragment != null && info.chargeAmount == 1) {
                    WeeklyRechargeDiscountDialog dialog = new WeeklyRechargeDiscountDialog();
                    dialog.discountInfo = info;
                    dialog.confirmClickListener = new ListenerDispatcher(WeeklyChargeActivityPresenter.this, 5);
                    dialog.showDialog(fragment.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
        });
        // Always returns false, whatever was bound.
        return false;
    }

    @Override
    public final void destroy() {
        // The listener is cleared before cancel so no tick or finish reaches the views after
        // destroy.
        IWeeklyChargeActivityPresenter.super.destroy();
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

     /**
      * Returns early when there is no countdown text view or millis is negative.
      */
     public final void updateCountDown(long millis) {

        TextView textView = countdownText;
        if (textView == null || millis < 0) {
            return;
        }
         int totalMillis = (int) millis;

         // For example, 90,061,000 ms gives day 1, then 3,661,000 ms left gives hour 1, minute 1
         // and second 1.
         long day = (totalMillis / (3600 * 1000 * 24));
         long surplusMillis = (totalMillis - (day * 3600 * 1000 * 24));
         long hour = surplusMillis / (3600 * 1000);
         surplusMillis = surplusMillis - hour * 3600 * 1000;
         long minute = surplusMillis / (60 * 1000);
         long second = (surplusMillis - minute * 60 * 1000) / 1000;

         String format;
         // This branch shows the day count followed by an hour and minute string, without seconds.
         // The other branch formats minutes and seconds and puts hours in front only when hours
         // are positive.
         if (day >= 0) {
             String hm = String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hour, minute);

             StringBuilder sb = new StringBuilder();
             sb.append(day);

             format = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), sb, hm);

         }else {
             String ms = String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), minute, second);
             if (hour > 0) {

                 StringBuilder sb = new StringBuilder();
                 sb.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hour));
                 sb.append(ms);

                 format = sb.toString();
             }else {
                 format = ms;
             }

         }

         textView.setText(format);
     }

    static {
        // The decode result here is discarded.
        defaultValue = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
