/*
 * A floating gold-card entry badge that plays a chain of view animations each time it is made
 * visible and shows a live countdown under the card. updateCountDown is the main entry point: it
 * sets the text, replaces any running timer and then shows or hides the view, and showing it runs
 * setVisibility. setVisibility slides luckyCardAnimView in, waits one second, then shrinks and
 * fades it. animateRootIn then scales rootLayout up, and playEntryAnimation slides the background
 * and countdown into place. The timer in countDownTimer is shared by every step, and
 * playEntryAnimation reads it to decide whether the countdown text appears.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.gift_v2.GiftReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoldCardEntryView extends FrameLayout implements View.OnClickListener {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Shown alone during the slide-in and shrink steps, then hidden once rootLayout takes over.
     */
    public final LMCommonImageView luckyCardAnimView;
    public final LMCommonImageView backgroundImg;
    public final TextView countDownText;
    public final ViewGroup rootLayout;
    /**
     * Called from onClick only when backgroundImg is tapped; it may stay null.
     */
    public GoldCardClickListener clickListener;
    /**
     * Holds at most one running timer: each path that starts a new one cancels and nulls the
     * previous one first, and so does detaching the view.
     */
    public CountDownTimeFormatter countDownTimer;
    /**
     * When set, the next visible call skips the slide-in and shrink steps and goes straight to
     * animateRootIn; the flag is cleared on use so it applies once.
     */
    public boolean pendingEntryAnim;
    public String sourceId;
    public boolean flagged;
    public String sourceName;

    public GoldCardEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_gold_entry, this);
        luckyCardAnimView = findViewById(R.id.lucky_card_entry_ani_view);
        backgroundImg = findViewById(R.id.background_img);
        countDownText = findViewById(R.id.lucky_card_count_down_tv);
        rootLayout = findViewById(R.id.root_layout);
        // Only the background image is registered, so onClick only ever receives clicks from it.
        backgroundImg.setOnClickListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so its ticks no longer touch a view that has left the window.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Every call with VISIBLE restarts the chain, including repeat calls from updateCountDown
        // while the view is already shown.
        if (visibility == VISIBLE) {
            if (pendingEntryAnim) {
                pendingEntryAnim = false;
                animateRootIn();
            } else if (getVisibility() == VISIBLE) {
                // Moves by absolute pixels, from 200 px left of its place to its place, over 150
                // ms.
                TranslateAnimation entryAni = new TranslateAnimation(-200, 0, 0, 0);
                entryAni.setDuration(150);
                entryAni.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Each later step checks visibility again so that hiding the view
                        // mid-sequence stops the chain rather than revealing the card.
                        if (getVisibility() == VISIBLE) {
                            // 入场动画结束1秒后缩小淡出，再展示金卡
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getVisibility() == VISIBLE) {
                                        AnimationSet set = new AnimationSet(false);
                                        // Shrinks to 30% about the horizontal centre and top edge
                                        // (pivots 0.5 and 0 of its own size) while fading from 1
                                        // to 0 over the same 300 ms, so the badge collapses
                                        // upward.
                                        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.3f, 1, 0.3f,
                                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0);
                                        scaleAnimation.setDuration(300);
                                        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0f);
                                        alphaAnimation.setDuration(300);
                                        set.addAnimation(alphaAnimation);
                                        set.addAnimation(scaleAnimation);
                                        luckyCardAnimView.clearAnimation();
                                        luckyCardAnimView.setAnimation(set);
                                        set.startNow();
                                        set.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                // Hands off to the card layout once the badge has
                                                // faded out.
                                                animateRootIn();
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                    }
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                luckyCardAnimView.clearAnimation();
                luckyCardAnimView.setAnimation(entryAni);
                entryAni.startNow();
                // During the slide-in only the badge is shown; rootLayout stays gone until
                // animateRootIn.
                rootLayout.setVisibility(GONE);
                luckyCardAnimView.setVisibility(VISIBLE);
            }
            // Sent on every visible call, so repeated updateCountDown calls report again; the
            // flagged field selects 2, otherwise 1.
            GiftReporter.reportGiftSend(sourceId, sourceName, 21, 0, "", flagged ? 2 : 1, 1, 0);
        } else {
            // Stops running animations on both children; a delayed step already posted still runs,
            // but its visibility check makes it do nothing.
            luckyCardAnimView.clearAnimation();
            rootLayout.clearAnimation();
        }
    }

    public final void animateRootIn() {
        // Background and countdown start hidden so that playEntryAnimation can slide them in after
        // the scale ends.
        backgroundImg.setVisibility(GONE);
        countDownText.setVisibility(GONE);
        rootLayout.setVisibility(VISIBLE);
        luckyCardAnimView.setVisibility(GONE);
        // Grows rootLayout from half size to full about its centre in 300 ms.
        ScaleAnimation scaleAni = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAni.setDuration(300);
        rootLayout.clearAnimation();
        rootLayout.setAnimation(scaleAni);
        scaleAni.startNow();
        scaleAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playEntryAnimation(GoldCardEntryView.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private long getCountDownTime() {
        // Returns 0 when no timer exists, which keeps the countdown text hidden in
        // playEntryAnimation.
        return countDownTimer == null ? 0 : countDownTimer.getLeftTimeMillion();
    }

    public void setListener(GoldCardClickListener listener) {
        clickListener = listener;
    }

    public final void updateCountDown(int left_time_second, boolean hasLeftTime) {
        StringBuilder logBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), logBuilder, hasLeftTime);
        String logMessage = AnchorSubJsonUtils.appendIntWithKey(left_time_second, "", "",
                StringDecryptor.decrypt("", ""), logBuilder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logMessage);
        // Zero, negative or flagged-off input cancels the timer and hides the whole view.
        if (hasLeftTime && left_time_second > 0) {
            // Integer division picks the format: for 5400 s, 5400/3600 = 1, so the text shows
            // hours "1" and minutes (5400 % 3600)/60 = 30; for 3599 s it is 0, so formatCountDown
            // is used instead.
            if (left_time_second / 3600 > 0) {
                countDownText.setText(ResourceManager.getInstance().formatString(R.string.lucky_card_count_down,
                        String.valueOf(left_time_second / 3600), String.valueOf((left_time_second % 3600) / 60)));
            } else {
                countDownText.setText(formatCountDown(left_time_second));
            }

            // Without this cancel, an older timer would keep overwriting the text alongside the
            // new one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // 超过一小时按分钟刷新，不足一小时按秒刷新
            if (left_time_second / 3600 > 0) {
                // Ticks every 60 s because the hour format has no seconds to refresh.
                countDownTimer = new CountDownTimeFormatter(left_time_second * 1000L, 60000);
                countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long leftSecond = millisUntilFinished / 1000;
                        long leftHour = leftSecond / 3600;
                        long leftMinute = (leftSecond % 3600) / 60;
                        final String valueStr = ResourceManager.getInstance().formatString(R.string.lucky_card_count_down,
                                String.valueOf(leftHour), String.valueOf(leftMinute));
                        if (countDownText != null) {
                            countDownText.setText(valueStr);
                        }

                        // Switching to seconds depends on a tick landing under one hour: with
                        // millisUntilFinished 3,540,000, leftSecond is 3540 and leftHour is 0, so
                        // a per-second timer for 3,540,000 ms replaces this one.
                        if (leftHour <= 0) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            countDownTimer = new CountDownTimeFormatter(leftSecond * 1000L, 1000);
                            countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long leftSecond = millisUntilFinished / 1000;
                                    final String valueStr = formatCountDown(leftSecond);
                                    if (countDownText != null) {
                                        countDownText.setText(valueStr);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Calling back with 0 and false takes the hide branch, which
                                    // clears the timer and sets the view GONE.
                                    updateCountDown(0, false);
                                }
                            });
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                countDownTimer.start();
            } else {
                countDownTimer = new CountDownTimeFormatter(left_time_second * 1000L, 1000);
                countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long leftSecond = millisUntilFinished / 1000;
                        final String valueStr = formatCountDown(leftSecond);
                        if (countDownText != null) {
                            countDownText.setText(valueStr);
                        }
                    }

                    @Override
                    public void onFinish() {
                        updateCountDown(0, false);
                    }
                });
                countDownTimer.start();
            }

            // Runs the overridden setVisibility, starting the animation chain.
            this.setVisibility(VISIBLE);
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            this.setVisibility(GONE);
        }
    }

    /**
     * 将剩余秒数格式化为 分钟、秒，小时折算进分钟
     */
    public static String formatCountDown(long left_time_second) {
        // Hours are folded into the minute figure: 3725 s gives minute (125)/60 = 2 and second 5,
        // and the first argument is 1*60 + 2 = 62, so "62" and "5".
        long minute = (left_time_second % 3600) / 60;
        long second = (left_time_second % 3600) % 60;
        return ResourceManager.getInstance().formatString(R.string.lucky_card_count_down_second,
                String.valueOf(left_time_second / 3600 * 60 + minute), String.valueOf(second));
    }

    @Override
    public final void onClick(View v) {
        if (backgroundImg != null && v == backgroundImg) {
            if (clickListener != null) {
                clickListener.onClick();
            }
        }
        // Runs for every click delivered here, after the listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing if the view was hidden while the earlier steps ran.
     */
    public static void playEntryAnimation(GoldCardEntryView goldCardEntryView) {
        if (goldCardEntryView.getVisibility() == VISIBLE) {
            goldCardEntryView.backgroundImg.setVisibility(VISIBLE);
            if (goldCardEntryView.getCountDownTime() > 0) {
                goldCardEntryView.countDownText.setVisibility(VISIBLE);
            }
            // One animation object moves both views up from 400 px below over 200 ms, so they
            // travel together; the countdown joins only while the timer reports time left.
            TranslateAnimation cardAni = new TranslateAnimation(0, 0, 400, 0);
            cardAni.setDuration(200);
            goldCardEntryView.backgroundImg.setAnimation(cardAni);
            if (goldCardEntryView.getCountDownTime() > 0) {
                goldCardEntryView.countDownText.setAnimation(cardAni);
            }
            cardAni.startNow();
        }
    }

    public interface GoldCardClickListener {
        void onClick();
    }
}
