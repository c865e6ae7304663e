/*
 * Forwards icon and text updates to its FloatingContentLayout and shows a countdown in two
 * optional children of it: a TextView with the remaining time and a TimerView fed duration and
 * progress. contentLayout must be assigned before any of these methods is called.
 */
package com.app.apollo.ext.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.apollo.ext.R;
import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

public class FloatingLayout extends FrameLayout {

    public FloatingContentLayout contentLayout;

    public FloatingLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Remaining time is duration minus progress; each target view is made visible the first time
     * it is updated.
     */
    public final void updateCountdown(long duration, long progress) {

        long leftTimeInMillis = duration - progress;
        TextView timeView = contentLayout.findViewById(R.id.floating_time_tv);
        TimerView timer = contentLayout.findViewById(R.id.floating_timer_tv);

        if (timeView != null) {
            if (timeView.getVisibility() == View.GONE) {
                timeView.setVisibility(View.VISIBLE);
            }

            String timeFormat;
            // Negative time and times of an hour or more each show a fixed decoded string instead
            // of minutes and seconds.
            if (leftTimeInMillis < 0) {
                timeFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (leftTimeInMillis >= 60 * 60 * 1000) {
                timeFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                // Under an hour the text is minutes and seconds. Example: 125000 ms left gives
                // minute 2 and second 5; both are under 10, so each is preceded by the decoded
                // padding string, with a decoded separator between them.
                int minute = (int) (leftTimeInMillis / (60 * 1000));
                int second = (int) (leftTimeInMillis % (60 * 1000) / 1000);
                StringBuffer timeFormatBuffer = new StringBuffer();
                timeFormatBuffer.append(minute >= 10 ? minute : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + minute)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(second >= 10 ? second : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + second);
                timeFormat = timeFormatBuffer.toString();
            }

            timeView.setText(timeFormat);
        }

        if (timer != null) {
            if (timer.getVisibility() == View.GONE) {
                timer.setVisibility(View.VISIBLE);
            }
            // The timer is updated only for a positive duration, with progress clamped into
            // 0..duration before invalidate redraws it. Example: duration 30000 and progress 31000
            // store 30000.
            if (duration > 0) {
                if (progress > duration) {
                    progress = duration;
                }
                if (progress < 0) {
                    progress = 0;
                }
                timer.duration = duration;
                timer.progress = progress;
                timer.invalidate();
            }
        }
    }


    public void setIcon(String iconUrl) {
        contentLayout.setIcon(iconUrl);
    }

    public void setText(String text) {
        contentLayout.setText(text);
    }

}
