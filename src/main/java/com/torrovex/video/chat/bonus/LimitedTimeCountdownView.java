/*
 * A 56dp overlay that shows a seconds countdown above a background image and content text.
 * startCountDown stops any running timer and starts a CountDownTimeFormatter. Through
 * CountdownTickCallback, each tick reaches setCountDownText and the finish hides the view. The
 * view is shown only when the root board view is visible and the presenter is neither live nor in
 * a nine-beam chat. Each visibility change rechecks this together with countDownFinished, each
 * show or hide is reported to the CountdownTimerListener, and detaching from the window stops the
 * timer.
 */
package com.torrovex.video.chat.bonus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.util.CountDownTimeFormatter;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.presenter.act.ActPresenter;
import com.torrovex.video.chat.presenter.act.ActPresenterRef;
import com.ralviria.recordlib.service.util.LogHelper;

public class LimitedTimeCountdownView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public CountDownTimeFormatter countDownTimer;
    /**
     * Starts as true, so a view with no running countdown stays hidden whenever
     * onVisibilityChanged recomputes its visibility.
     */
    public boolean countDownFinished = true;
    /**
     * canShowBoard casts this to ActPresenter, so any other ActPresenterRef implementation throws
     * ClassCastException there.
     */
    public ActPresenterRef viewCallback;
    public final TextView countDownTimeView;
    public final TextView strikeContentView;
    public final FrescoImageWarpper bgImageView;
    public CountdownTimerListener countdownTimerListener;
    public View rootBoardView;
    public String countdownLabel;

    public LimitedTimeCountdownView(@NonNull final Context context, @Nullable final AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_leader_board_count_down, this);

        // WRAP_CONTENT is overwritten by 56dp in both dimensions, and the view is centred
        // horizontally within its FrameLayout parent.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.height = DisplayUtils.dipToPxRounded(56);
        layoutParams.width = DisplayUtils.dipToPxRounded(56);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);
        countDownTimeView = findViewById(R.id.count_down_time_tv);
        strikeContentView = findViewById(R.id.strike_content);
        bgImageView = findViewById(R.id.bg_img);
    }

    public static void updateCountDownText(LimitedTimeCountdownView view, long time) {
        view.setCountDownText(time);
    }

    private void setCountDownText(long time) {
        // Negative times are skipped; any other value is cast to int before formatting, so 90 is
        // formatted as 90 seconds.
        if (countDownTimeView != null && time >= DEFAULT_VALUE) {
            final String text = CountDownTimeFormatter.formatString((int) time);

            countDownTimeView.setText(text);
        }
    }

    public final void resetCountDown() {
        // Marking the countdown finished keeps onVisibilityChanged from showing a stopped view. A
        // null timer is skipped, so repeated calls are harmless.
        countDownFinished  =true;

        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    /**
     * Returns whether the given view is visible and the presenter state allows showing the board.
     */
    public final boolean canShowBoard(View view) {
        if (view.getVisibility() == VISIBLE) {
            if (viewCallback != null) {
                ActPresenter presenter = (ActPresenter) viewCallback;
                // With no chat fragment the board may show; otherwise it shows only when the chat
                // is neither live nor nine-beam. With no viewCallback, visibility alone decides.
                return presenter.chatFragment == null || (!presenter.chatFragment.isLive() && !presenter.chatFragment.isNineBeam());
            }
            return true;
        }
        return false;
    }

    public void setCountdownTimerListener(CountdownTimerListener countdownTimerListener) {
        this.countdownTimerListener = countdownTimerListener;
    }


    public void setRootBoardView(View rootBoardView) {
        this.rootBoardView = rootBoardView;
    }

    public void setViewCallBack(ActPresenterRef viewCallback) {
        this.viewCallback = viewCallback;
    }


    public final void startCountDown(long costTime, String icon, String content, final String label) {
        this.countdownLabel = label;

        // Resetting first means a restart replaces the old timer instead of running two side by
        // side.
        resetCountDown();
        if (costTime > DEFAULT_VALUE) {
            if (costTime >= DEFAULT_VALUE) {
                resetCountDown();
                // costTime is in seconds: 30 becomes a 30000 ms timer that ticks every 1000 ms. A
                // zero or negative value goes to the else branch and hides the view.
                countDownTimer = new CountDownTimeFormatter(costTime * 1000, 1000);
                CountdownTickCallback countdownTickCallback = new CountdownTickCallback(this);
                countDownTimer.setCountDownListener(countdownTickCallback);
                countDownTimer.start();
                countDownFinished = false;
            }
            // Without a root board view the countdown runs but stays hidden here until a later
            // visibility check allows it.
            boolean show = rootBoardView != null ? canShowBoard(rootBoardView) : false;
            if (show) {
                setCountDownVisible(true);
            }
            // Content text and icon are set even when the view is not shown, so they are ready
            // once it appears.
            strikeContentView.setText(content);

            bgImageView.loadImageWithPlaceholder(icon, R.drawable.default_round_img, null);
        }  else {
            setCountDownVisible(false);
        }

    }

    public final void setCountDownVisible(boolean visibility) {
        StringBuilder builder = new StringBuilder();
        LogHelper.logInfo("LimitedTimeCountdownView", RendaBexUtils.concatWithBoolean("", "", StringDecryptor.decrypt("", ""), builder, visibility));
        // When visibility actually changes, View calls onVisibilityChanged, which re-enters this
        // method with the recomputed value. The second call sets the same visibility and stops
        // there, but the listener may be called twice.
        setVisibility(visibility ? VISIBLE : GONE);
        if (countdownTimerListener != null) {
            // The listener gets canShowBoard(this), meaning whether this view is now visible and
            // allowed, not the requested flag.
            countdownTimerListener.onCountdownShow(canShowBoard(this), countdownLabel);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so ticks do not keep updating a view that has left the window.
        resetCountDown();
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs for visibility changes of this view or any ancestor; the view is shown only while
        // the board may show and a countdown is still running.
        boolean show = rootBoardView != null ? canShowBoard(rootBoardView) : false;

        setCountDownVisible(show && !countDownFinished);
    }

    public interface CountdownTimerListener {
        void onCountdownShow(boolean isShowing, String label);
    }
}
