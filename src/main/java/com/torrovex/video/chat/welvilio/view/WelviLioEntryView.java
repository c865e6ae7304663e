/*
 * Shows one record as an image, a text, an optional endlessly scrolling description and a
 * countdown, and reports when that countdown ends. setData converts the record's end time, in
 * seconds, into a CountDownTimeFormatter that calls back into this view on each tick and at the
 * end. The timer lives only while the view is attached: detaching cancels it, while timerEndTime
 * keeps the deadline, so reattaching starts a fresh timer for the remaining time or reports the
 * end at once. onFinish clears both and forwards to the listener given to setCountDownListener.
 */
package com.torrovex.video.chat.welvilio.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.immsg.bean.RecordInfo;
import com.app.livesdk.R;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer.CountDownLitener;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;

/**
 * Entry badge showing an icon, a text, a marquee description and a countdown to
 * welviLioInfo.endTime.
 */
public class WelviLioEntryView extends FrameLayout implements CountDownLitener {
    public final LMCommonImageView iconView;
    public final LMAppCompatTextView magnificationView;
    public final LMAppCompatTextView countdownView;

    public final LMTextView descView;
    public CountDownTimeFormatter countDownTimer;
    public CountDownLitener countDownListener;
    /**
     * Deadline in epoch seconds of the last started countdown; it is 0 once that countdown has
     * finished, which stops a reattach from restarting it.
     */
    private long timerEndTime;


    public WelviLioEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_fans_group_entry, this);
        iconView = findViewById(R.id.iv_fans_group_icon);
        magnificationView = findViewById(R.id.tv_magnification);
        countdownView = findViewById(R.id.tv_fans_group_countdown);
        descView = findViewById(R.id.tv_fans_desc);
    }

    /**
     * 设置倒计时结束监听
     */
    public void setCountDownListener(CountDownLitener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void setData(RecordInfo welviLioInfo) {
        // A null record leaves every field and any running timer as they were.
        if (welviLioInfo == null) {
            return;
        }
        iconView.displayImage(-1, welviLioInfo.content);
        magnificationView.setAppText(welviLioInfo.url + "  ");
        long endTime = welviLioInfo.endTime;
        // endTime is compared in seconds; e.g. an end 90 s ahead gives leftTime 90 and a 90000 ms
        // timer below.
        long currTime = System.currentTimeMillis() / 1000;
        long leftTime = endTime - currTime;
        // Marquee scrolling runs only on a single-line TextView that is selected, and a repeat
        // limit of -1 repeats it without end. An empty tag leaves the previous description in
        // place.
        if (!TextUtils.isEmpty(welviLioInfo.tag)) {
            descView.setAppText(welviLioInfo.tag);
            descView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            descView.setSingleLine(true);
            descView.setSelected(true);
            descView.setFocusable(true);
            descView.setMarqueeRepeatLimit(-1);
            descView.setFocusableInTouchMode(true);
        }
        // An end already passed hides the countdown without starting a timer.
        if (leftTime <= 0) {
            countdownView.setVisibility(GONE);
        } else {
            countdownView.setVisibility(VISIBLE);
            // 开启计时器
            if (countDownTimer != null) {
                // The old timer is cancelled and unhooked first, so it does not keep writing to
                // countdownView alongside the new one.
                countDownTimer.cancel();
                countDownTimer.setCountDownListener(null);
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimeFormatter(leftTime * 1000);
            countDownTimer.setCountDownListener(this);
            countDownTimer.start();
            timerEndTime = endTime;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after a detach has cleared the timer while a deadline is still stored; a timer
        // that is still alive is left alone.
        if (countDownTimer == null && timerEndTime > 0) {
            long leftTime = timerEndTime - System.currentTimeMillis() / 1000;
            if (leftTime > 0) {
                countDownTimer = new CountDownTimeFormatter(leftTime * 1000);
                countDownTimer.setCountDownListener(this);
                countDownTimer.start();
            } else {
                // Posted, so the listener does not remove this entry in the middle of its attach.
                post(this::onFinish);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The deadline in timerEndTime is kept, so a later attach can resume the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.setCountDownListener(null);
            countDownTimer = null;
        }
    }


    @Override
    public void onTick(long reachEndTime) {
        // The timer was started in milliseconds, so the value is divided by 1000 before
        // formatting.
        String time = CountDownTimeFormatter.formatStringMMss(reachEndTime / 1000);
        countdownView.setAppText(time);
    }

    @Override
    public void onFinish() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.setCountDownListener(null);
            countDownTimer = null;
        }
        // Cleared so a later attach neither restarts nor reports again a countdown that has
        // finished.
        timerEndTime = 0;
        if(countDownListener != null) {
            // Forwarded last, after local state is cleared, because the receiver may detach this
            // view, which runs onDetachedFromWindow; LiveWelviLioPresenter answers by asking for
            // the entry's removal.
            countDownListener.onFinish();
        }
    }
}
