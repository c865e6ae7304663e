/*
 * Shows a live-room entry for a first-recharge card offer. bind takes the offer info, loads its
 * images and, for non-hosts, starts a countdown. That countdown ticks each minute through
 * LuckyCardEntryView$5 until under an hour remains, then each second through LuckyCardEntryView$6.
 * When the view is made visible without direct show, a chain runs: the big image slides in,
 * shrinks and fades after a second, the root layout scales in, and the small background slides up.
 * Timers and queued handler work are cleared on detach, and animations and handler work when the
 * view is hidden.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.impl.workers.a_2;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.FirstRechargeInfo;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.gift_v2.GiftReporter;
import com.ralviria.recordlib.service.util.ModuleLog;

public class LuckyCardEntryView extends FrameLayout {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Its pending callbacks are cleared whenever the view is hidden or detached.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LowMemImageView aniView;
    public final LMCommonImageView backgroundImage;
    public final TextView countDownText;
    public final ViewGroup rootLayout;
    /**
     * Every place that creates a timer cancels the previous one first, so at most one countdown
     * drives this view.
     */
    public CountDownTimeFormatter countDownTimer;
    /**
     * The tick listeners use its serverTime as the remaining seconds and overwrite it on every
     * tick.
     */
    public FirstRechargeInfo firstRechargeInfo;
    /**
     * When isDirectShow is set, becoming visible shows the root layout at once with no intro
     * animation.
     */
    public boolean isHost, isDirectShow;
    public String roomId, liveId;
    public OnEntryClickListener entryClickListener;

    public LuckyCardEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R$layout.view_first_recharge_entry, this);

        aniView = findViewById(R$id.lucky_card_entry_ani_view);
        backgroundImage = findViewById(R$id.background_img);
        countDownText = findViewById(R$id.count_down_tv);
        rootLayout = findViewById(R$id.root_layout);

        backgroundImage.setOnClickListener(new LuckyCardEntryView$1(this));

    }


    /**
     * Folds hours into minutes and returns minutes and seconds. For example, 3725 s gives hour 1,
     * min 2 and sec 5, so 62 minutes and 5 seconds are formatted.
     */
    public static String formatCountDown(long second) {
        long hour = second / 3600;
        long min = second % 3600 / 60;
        long sec = second % 3600 % 60;
        hour = hour * 60 + min;
        String countDown = ResourceManager.getInstance().formatString(R$string.lucky_card_count_down_second, new Object[]{String.valueOf(hour), String.valueOf(sec)});
        return countDown;
    }


    public final void bind(int position, final FirstRechargeInfo firstRechargeInfo, boolean isDirectShow, boolean isFromCache) {
        this.isDirectShow = isDirectShow;
        ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + firstRechargeInfo);
        // A null info returns before any state or visibility changes.
        if (firstRechargeInfo == null) {
            return;
        }
        // Only a host or a user with a valid account gets the offer; everyone else falls through
        // to hiding the entry.
        if ((this.isHost || AccountManager2.instance.getCurrentAccount().isValid())) {
            this.firstRechargeInfo = firstRechargeInfo;
            // Data from cache is neither reported nor shown; updateVisibility gets false for it.
            if (!isFromCache) {
                ActionReporter.reportCode(1768);
            }
            // Only position 0 loads the remote image into the small background; other positions
            // show the default drawable.
            if (position == 0) {
                backgroundImage.loadImage(R$drawable.first_recharge_small_default_icon, firstRechargeInfo.imageUrl);
            } else {
                backgroundImage.showResource(R$drawable.first_recharge_small_default_icon);
            }

            aniView.loadImage(R$drawable.first_recharge_big_default_icon, firstRechargeInfo.imageUrl);
            updateVisibility(!isFromCache);

            if (isHost) {
                countDownText.setVisibility(View.GONE);
                return;
            } else {
                countDownText.setVisibility(View.VISIBLE);
                long onlyHour = firstRechargeInfo.serverTime / 3600;
                // Under an hour is shown as minutes and seconds, and an hour or more as hours and
                // minutes, to match which timer runs.
                if (onlyHour <= 0) {
                    this.countDownText.setText(formatCountDown(firstRechargeInfo.serverTime));
                } else {
                    long onlyMin = this.firstRechargeInfo.serverTime % 3600 / 60;
                    this.countDownText.setText(ResourceManager.getInstance().formatString(R$string.lucky_card_count_down, new Object[]{"" + onlyHour, "" + onlyMin}));
                }
                if (this.countDownTimer != null) {
                    this.countDownTimer.cancel();
                    this.countDownTimer = null;
                }
                CountDownTimeFormatter countDownTimer;
                if (onlyHour > 0) {
                    // Tick once a minute while at least an hour is left
                    countDownTimer = new CountDownTimeFormatter(firstRechargeInfo.serverTime * 1000, 60000);
                    countDownTimer.setCountDownListener(new LuckyCardEntryView$5(this));
                    this.countDownTimer = countDownTimer;
                    this.countDownTimer.start();
                } else {
                    // Under an hour, the per-second timer starts at once and the minute stage is
                    // skipped.
                    countDownTimer = new CountDownTimeFormatter(firstRechargeInfo.serverTime * 1000, 1000);
                    countDownTimer.setCountDownListener(new LuckyCardEntryView$6(this));
                    this.countDownTimer = countDownTimer;
                    this.countDownTimer.start();
                }
                return;
            }
        }
        this.updateVisibility(false);
    }

    private long getCountDownTime() {
        if (this.countDownTimer == null) {
            return 0L;
        } else {
            return this.countDownTimer.getLeftTimeMillion();
        }
    }

    /**
     * The listener hears about changes only for non-hosts, and hears true only for a valid
     * account. The view itself is set visible only when isVisible and isHost are both true and the
     * info has a positive serverTime. Every other case sets it to GONE.
     */
    public final void updateVisibility(boolean isVisible) {
        ModuleLog.debug(TAG, RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), isVisible));
        StringBuilder builder = new StringBuilder();
        a_2.w("", "", StringDecryptor.decrypt("", ""), builder, isVisible);
        ModuleLog.debug(TAG, RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("", ""), builder, false));

        if (entryClickListener != null && !isHost) {
            entryClickListener.onLuckyCardShow(isVisible && !isHost && AccountManager2.instance.getCurrentAccount().isValid());
        }
        if (isVisible && isHost && firstRechargeInfo != null && firstRechargeInfo.serverTime > 0) {
            LuckyCardEntryView.this.setVisibility(VISIBLE);
        } else {
            LuckyCardEntryView.this.setVisibility(GONE);
        }
    }

    public FirstRechargeInfo getFirstRechargeInfo() {
        return firstRechargeInfo;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Setting host hides the countdown and stops its timer. Clearing host restarts nothing; only a
     * later bind starts a timer.
     */
    public void setIsHost(boolean isHost) {
        this.isHost = isHost;
        if (isHost) {
            countDownText.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        entryClickListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // The super call runs first, so the visibility checks in this method and in the animation
        // listeners see the new state.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (this.isDirectShow) {
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.VISIBLE);
                }
            } else if (getVisibility() == View.VISIBLE) {
                // Slide the big image in, then shrink it into the small entry
                TranslateAnimation animation = new TranslateAnimation(-400, 0f, 0f, 0f);
                animation.setDuration(300L);
                animation.setAnimationListener(new LuckyCardEntryView$4(this));
                aniView.clearAnimation();
                aniView.setAnimation(animation);
                animation.startNow();

                // The root layout stays hidden during the slide-in; LuckyCardEntryView$3 reveals
                // it once the big image has shrunk.
                rootLayout.setVisibility(View.GONE);
                aniView.setVisibility(View.VISIBLE);
            }
            // A show event is reported every time VISIBLE is set, in both the direct and the
            // animated path.
            GiftReporter.reportGiftSend(roomId, liveId, 20, 0, "", isHost ? 2 : 1, 1, 0);
        } else {
            // Any other visibility clears running animations and queued handler work. The chained
            // listeners also stop at their own visibility checks.
            aniView.clearAnimation();
            rootLayout.clearAnimation();
            mainHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * onClickEntry is called from background-image taps; onLuckyCardShow is called from
     * updateVisibility for non-hosts.
     */
    public interface OnEntryClickListener {
        void onClickEntry(FirstRechargeInfo info);

        void onLuckyCardShow(boolean isShow);
    }
}
