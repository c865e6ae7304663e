/*
 * Shows a lucky-egg jackpot banner with the total coins, the viewer's rank, a description with an
 * icon and a countdown. requestJackpotInfo asks GiftsListManagerV2 for the pool data and tags the
 * request with its start time. The callback fills the views only for the newest request and only
 * while the banner is visible. A CountDownTimeFormatter ticking once a second rewrites the
 * countdown text. Each accepted answer with time left replaces the old timer, and detaching from
 * the window cancels it. Taps anywhere on the layout go to the listener stored by the last
 * accepted answer.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer.CountDownLitener;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2$LuckyEggPoolInfoCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import app.gift.GiftInfo;
import app.gift.JsonInfo;

public class LMLuckyEggJackpotLayout extends ConstraintLayout {
    /**
     * Set only inside the request callback, so taps before the first accepted answer do nothing.
     */
    public OnEggDescClickListener eggDescClickListener;
    public CountDownTimeFormatter countDownTimer;
    /**
     * Time of the newest request. The callback echoes it back, and the two are compared so that
     * answers to older requests are dropped.
     */
    public long requestTime;
    public final TextView coinsView;
    public final TextView countDownView;
    public final TextView rankView;
    public final LMCommonImageView descIcon;
    public final LMTextView descView;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public interface OnEggDescClickListener {
        void onClick();
    }

    public LMLuckyEggJackpotLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.lm_lucky_egg_jackpot, this);
        this.coinsView = (TextView) findViewById(R.id.tv_coins_all);
        this.countDownView = (TextView) findViewById(R.id.tv_egg_jackpot_count_down);
        this.rankView = (TextView) findViewById(R.id.tv_my_rank);
        this.descIcon = (LMCommonImageView) findViewById(R.id.iv_desc_icon);
        this.descView = (LMTextView) findViewById(R.id.tv_egg_jackpot_desc);
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (LMLuckyEggJackpotLayout.this.eggDescClickListener != null) {
                    LMLuckyEggJackpotLayout.this.eggDescClickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void requestJackpotInfo(final GiftInfo giftInfo, final OnEggDescClickListener onEggDescClickListener) {
        // Each call overwrites requestTime, so only an answer that carries this exact value is
        // used later.
        this.requestTime = System.currentTimeMillis();
        GiftsListManagerV2.getInstance().requestLuckyEggPool(giftInfo.giftId, this.requestTime, new GiftsListManagerV2$LuckyEggPoolInfoCallback() {
            @Override
            public void setLuckyEggPoolInfo(JsonInfo jsonInfo, long time) {
                LMLuckyEggJackpotLayout layout = LMLuckyEggJackpotLayout.this;
                // Ignore answers to outdated requests
                if (time != layout.requestTime) {
                    return;
                }
                // Answers that arrive while the banner is not VISIBLE are dropped together with
                // their click listener, so a hidden banner keeps its old data.
                if (layout.getVisibility() != View.VISIBLE) {
                    return;
                }
                // The listener is stored even when jsonInfo is null, though the views are then
                // left unchanged.
                layout.eggDescClickListener = onEggDescClickListener;
                if (jsonInfo != null) {
                    // The icon is reloaded only when the gift has an image URL; otherwise the
                    // previous icon stays.
                    if (!TextUtils.isEmpty(giftInfo.descImageUrl)) {
                        layout.descIcon.loadImage(-1, giftInfo.descImageUrl);
                    }
                    // The reply's generic fields carry the data: name holds the coin total, value
                    // the rank, extra the description and note the remaining seconds.
                    layout.coinsView.setText(jsonInfo.name);
                    layout.rankView.setText(ResourceManager.getInstance().formatString(R.string.egg_gift_banner_my_rank, jsonInfo.value));
                    layout.descView.setAppText(jsonInfo.extra);
                    // note must be a decimal number. Long.parseLong throws NumberFormatException
                    // on null or on any other text, and nothing here catches it.
                    long seconds = Long.parseLong(jsonInfo.note);
                    if (seconds > 0L) {
                        // The old timer loses its listener before it is cancelled, so it can no
                        // longer write to countDownView.
                        if (layout.countDownTimer != null) {
                            layout.countDownTimer.setCountDownListener(null);
                            layout.countDownTimer.cancel();
                            layout.countDownTimer = null;
                        }
                        // Seconds become milliseconds for the timer, with a one-second tick; for
                        // example, a note of 90 gives 90000 ms.
                        layout.countDownTimer = new CountDownTimeFormatter(seconds * 1000L, 1000L);
                        layout.countDownTimer.setCountDownListener(new CountDownLitener() {
                            @Override
                            public void onFinish() {
                                // Cancels whichever timer is current when this one finishes, then
                                // shows the finished text.
                                LMLuckyEggJackpotLayout.this.countDownTimer.cancel();
                                if (LMLuckyEggJackpotLayout.this.countDownView != null) {
                                    // The finished text is the remaining-time string filled with a
                                    // decoded value, built the same way as in the branch for
                                    // replies with no time left.
                                    LMLuckyEggJackpotLayout.this.countDownView.setText(ResourceManager.getInstance()
                                            .formatString(R.string.egg_gift_banner_remaining,
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""))));
                                }
                            }

                            @Override
                            public void onTick(long millis) {
                                // Splits the remaining time into days, hours, minutes and seconds.
                                // For example, 90061000 ms is 90061 s: that gives 1 day with 3661
                                // left, then 1 hour with 61 left, then 1 minute and 1 second.
                                long totalSeconds = millis / 1000L;
                                long days = totalSeconds / 86400L;
                                long rest = totalSeconds - 86400L * days;
                                long hours = rest / 3600L;
                                rest = rest - 3600L * hours;
                                long minutes = rest / 60L;
                                long secs = rest - 60L * minutes;
                                StringBuffer stringBuffer = new StringBuffer();
                                String string = ResourceManager.getInstance().getString(R.string.guard_days);
                                // The day part, the number followed by the guard_days word, is
                                // added only when at least one whole day remains.
                                if (days > 0L) {
                                    stringBuffer.append(days);
                                    stringBuffer.append(" ");
                                    stringBuffer.append(string);
                                    stringBuffer.append(" ");
                                }
                                // Hours go through one format and minutes with seconds through
                                // another, both with Locale.US, so the digits stay Western
                                // whatever the device locale is.
                                stringBuffer.append(String.format(Locale.US,
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        Long.valueOf(hours)));
                                stringBuffer.append(String.format(Locale.US,
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        Long.valueOf(minutes), Long.valueOf(secs)));
                                string = stringBuffer.toString();
                                if (LMLuckyEggJackpotLayout.this.countDownView != null) {
                                    LMLuckyEggJackpotLayout.this.countDownView.setText(ResourceManager.getInstance()
                                            .formatString(R.string.egg_gift_banner_remaining, string));
                                }
                            }
                        });
                        layout.countDownTimer.start();
                    } else if (layout.countDownView != null) {
                        layout.countDownView.setText(ResourceManager.getInstance()
                                .formatString(R.string.egg_gift_banner_remaining,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
                    }
                }
            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticking when the view leaves the window; a later accepted answer with time
        // left creates a new timer.
        if (this.countDownTimer != null) {
            this.countDownTimer.setCountDownListener(null);
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }
}
