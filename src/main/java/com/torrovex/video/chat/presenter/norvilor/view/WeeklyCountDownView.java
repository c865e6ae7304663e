/*
 * A ConstraintLayout that inflates a day, hour, minute and second display separated by three dot
 * images. setCountDown restyles the cells in one of two palettes, and setDisplayedTime writes the
 * four values, which WeeklyCountDownView$1 calls on every tick. Styling and digits are set
 * separately, so setDisplayedTime must be called on its own to change the numbers shown.
 */
package com.torrovex.video.chat.presenter.norvilor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.util.CountDownTimerBase;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class WeeklyCountDownView extends ConstraintLayout {

    public static final int defaultValue = 0;
    public final LMTextView dayView; // 天
    public final LMTextView hourView; // 时
    public final LMTextView minuteView; // 分
    public final LMTextView secondView; // 秒
    public final LMCommonImageView dot1View;
    public final LMCommonImageView dot2View;
    public final LMCommonImageView dot3View;
    public long remainingMillis;
    public CountDownTimerBase countDownTimer;

    /**
     * The view fields are final, so every one of them is assigned here right after the layout is
     * inflated.
     */
    public WeeklyCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Passing this as the root attaches the inflated children to this layout, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_weekly_b_down_time, this);

        dayView = findViewById(R.id.tv_day);
        hourView = findViewById(R.id.tv_hour);
        minuteView = findViewById(R.id.tv_min);
        secondView = findViewById(R.id.tv_second);
        dot1View = findViewById(R.id.iv_dot1);
        dot2View = findViewById(R.id.iv_dot2);
        dot3View = findViewById(R.id.iv_dot3);
    }

    /**
     * Makes the day cell visible and gives all four cells and three dots the same palette: the 100
     * background and weekly_b_dot drawables when isHit is true, otherwise the 500 variants. Every
     * cell also gets applyStyle with a value from StringDecryptor.
     */
    private void setCountDownTime(boolean isHit) {

        dayView.setVisibility(View.VISIBLE);

        if (isHit) {
            // The alias refers to the same object as dayView, so the background set through it
            // lands on the day cell.
            AppCompatTextView appCompatTextView = dayView;
            AnchorSubJsonUtils.applyStyle("", "", StringDecryptor.decrypt("", ""), dayView);
            appCompatTextView.setBackgroundResource(R.drawable.bg_weekly_b_100_5);
            AnchorSubJsonUtils.applyStyle("", "", StringDecryptor.decrypt("", ""), hourView);
            hourView.setBackgroundResource(R.drawable.bg_weekly_b_100_5);
            AnchorSubJsonUtils.applyStyle("", "", StringDecryptor.decrypt("", ""), minuteView);
            minuteView.setBackgroundResource(R.drawable.bg_weekly_b_100_5);
            AnchorSubJsonUtils.applyStyle("", "", StringDecryptor.decrypt("", ""), secondView);
            secondView.setBackgroundResource(R.drawable.bg_weekly_b_100_5);
            dot1View.showResource(R.drawable.weekly_b_dot);
            dot2View.showResource(R.drawable.weekly_b_dot);
            dot3View.showResource(R.drawable.weekly_b_dot);
        } else {
            AnchorSubJsonUtils.applyStyle("", "", StringDecryptor.decrypt("", ""), dayView);
            dayView.setBackgroundResource(R.drawable.bg_weekly_b_500_5);
            AnchorSubJsonUtils.applyStyle("", "", StringDecryptor.decrypt("", ""), hourView);
            hourView.setBackgroundResource(R.drawable.bg_weekly_b_500_5);
            AnchorSubJsonUtils.applyStyle("", "", StringDecryptor.decrypt("", ""), minuteView);
            minuteView.setBackgroundResource(R.drawable.bg_weekly_b_500_5);
            AnchorSubJsonUtils.applyStyle("", "", StringDecryptor.decrypt("", ""), secondView);
            secondView.setBackgroundResource(R.drawable.bg_weekly_b_500_5);
            dot1View.showResource(R.drawable.weekly_b_dot_500);
            dot2View.showResource(R.drawable.weekly_b_dot_500);
            dot3View.showResource(R.drawable.weekly_b_dot_500);
        }

    }

    /**
     * Each unit is formatted on its own. Values below 10 get a prefix from StringDecryptor via
     * appendValue before the number, and others use the plain number. For example, hour 5 becomes
     * that prefix followed by "5", while hour 12 stays "12". Negative values are also below 10, so
     * they get the prefix too. Days have no upper limit, so they can show three or more digits.
     */
    public final void setDisplayedTime(final long day, final long hour, final long minute, final long second) {

        String day_str;
        if (day < 10) {

            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(day);

            day_str = sb.toString();
        }else {
            day_str = String.valueOf(day);
        }

        String hour_str;
        if (hour < 10) {
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(hour);

            hour_str = sb.toString();
        }else {
            hour_str = String.valueOf(hour);
        }

        String minute_str;
        if (minute < 10) {
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(minute);

            minute_str = sb.toString();
        }else {
            minute_str = String.valueOf(minute);
        }

        String second_str;
        if (second < 10) {
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(second);

            second_str = sb.toString();
        }else {
            second_str = String.valueOf(second);
        }

        // All four texts are written only after every string is built, so the cells change
        // together.
        dayView.setAppText(day_str);
        hourView.setAppText(hour_str);
        minuteView.setAppText(minute_str);
        secondView.setAppText(second_str);

    }

    /**
     * Stores the remaining time and applies the isHit palette. It neither starts a timer nor
     * writes digits.
     */
    public final void setCountDown(final long remainingMillis, boolean isHit) {
        this.remainingMillis = remainingMillis;
        setCountDownTime(isHit);
    }
}
