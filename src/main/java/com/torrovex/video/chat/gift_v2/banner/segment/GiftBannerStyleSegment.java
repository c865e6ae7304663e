/*
 * Shows a countdown banner for a lottery ticket. bindView stores the ticket and callback, finds
 * the title and content views, fills the content text with an optional coin image, and posts a
 * tick on the main thread. Each tick calls refreshCountdown, which works out the time left from
 * the ticket's validSeconds and receivedTime and rewrites the title. The running flag controls
 * whether the tick reposts itself: setActive(true) sets it and restarts the tick, while
 * setActive(false) and a lifecycle ON_DESTROY clear it and drop pending ticks.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.leaderboard.MarqueeTextView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import java.util.Locale;

import app.gift.GiftInfo;
import app.log2.DebugLog;

public final class GiftBannerStyleSegment implements BannerSegment {

    /**
     * Bound to the main looper, so each tick and the view updates it makes run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms only while running is true, so a run that fires after the flag
     * is cleared does nothing and posts nothing.
     */
    public final Runnable tickTask = new Runnable() {
        public void run() {
            if (running) {
                refreshCountdown();
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Gate for the tick loop, false until setActive(true); bindView posts a tick but does not set
     * it.
     */
    public boolean running = false;

    public BannerCallback callback;
    /**
     * Ticket whose validSeconds and receivedTime drive the countdown; refreshCountdown returns at
     * once while it is null.
     */
    public GiftLotteryTicket chargeInfo;
    public MarqueeTextView title;
    public MarqueeTextView content;

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_style, null);
    }

    @Override
    public void bindLifecycle(Lifecycle lifecycle) {
        // With a null lifecycle no observer is added, so only setActive(false) stops the tick.
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Dropping queued ticks and clearing the flag stops any further countdown
                    // updates once the owner is destroyed.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        handler.removeCallbacks(tickTask);
                        running = false;
                    }
                }
            });
        }
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            running = true;
            // Removing before posting keeps a single tick chain when setActive(true) is called
            // again; otherwise each call would add another once-per-second loop.
            handler.removeCallbacks(tickTask);
            handler.post(tickTask);
        } else {
            running = false;
            handler.removeCallbacks(tickTask);
        }
    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        // ticket is already declared as GiftLotteryTicket, so this test fails only for null, and
        // then nothing is bound and no tick is posted.
        if (!(ticket instanceof GiftLotteryTicket)) {
            return;
        }
        this.callback = callback;
        this.chargeInfo = ticket;
        LowMemImageView icon = view.findViewById(R.id.gift_banner_style_icon);
        title = view.findViewById(R.id.gift_banner_style_title);
        content = view.findViewById(R.id.gift_banner_style_content);
        title.setMovementMethod(new ScrollingMovementMethod());
        content.setMovementMethod(new ScrollingMovementMethod());
        // Draws the title once right away, so it has a value before any posted tick runs.
        refreshCountdown();
        try {
            String keyword = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String str = ResourceManager.getInstance().formatString(R.string.first_charge_lucky_box_title_content, ticket.type);
            // indexOf gives -1 when the keyword is absent, which leaves endIndex meaningless, so
            // the span below is set only for startIndex >= 0.
            int startIndex = str.indexOf(keyword);
            int endIndex = startIndex + keyword.length();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(str);
            if (startIndex >= 0) {
                // Covers the keyword's characters with the coin bitmap. With
                // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the span
                // and text inserted at its end does not.
                sb.setSpan(new CachedImageSpan(view.getContext(), BitmapFactory.decodeResource(view.getResources(), R.drawable.send_gift_coin), 1), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            content.setAppText(sb);
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int logLevel = DebugLog.LEVEL;
            Log.getStackTraceString(e);
        }
        view.setOnClickListener(v -> {
            if (callback != null) {
                callback.clickGiftBannerStyle(ticket);
            }
        });
        // Same remove-then-post as setActive(true), but running is not set here, so the tick
        // repeats only if the segment is already active.
        handler.removeCallbacks(tickTask);
        handler.post(tickTask);
    }

    /**
     * Seconds left are validSeconds minus the whole seconds passed since receivedTime, measured in
     * milliseconds against SystemClock.elapsedRealtime(), which does not jump when the wall clock
     * changes. It needs bindView to have run first.
     */
    public void refreshCountdown() {
        if (chargeInfo == null) {
            return;
        }
        if (title == null) {
            return;
        }
        // At zero or below, the banner is asked to remove itself, but the method carries on and
        // writes a zero countdown. While the tick runs, remove can be called on each tick.
        if (chargeInfo.validSeconds - (SystemClock.elapsedRealtime() - chargeInfo.receivedTime) / 1000L <= 0) {
            if (callback != null) {
                callback.remove();
            }
        }
        long seconds = 0;
        long minutes = 0;
        long hours = 0;
        long remain = chargeInfo.validSeconds - (SystemClock.elapsedRealtime() - chargeInfo.receivedTime) / 1000L;
        // split the remaining seconds into days, hours, minutes and seconds
        if (remain > 0L) {
            // For example, validSeconds 3800 with 75 seconds elapsed gives remain 3725, which
            // splits into 0 days, 1 hour, 2 minutes and 5 seconds. A remain of 90061 gives 1 day
            // and uses the day-only title.
            long days = remain / 86400L;
            remain -= days * 86400L;
            hours = remain / 3600L;
            remain -= hours * 3600L;
            minutes = remain / 60L;
            seconds = remain - minutes * 60L;
            // With at least one day left, only the day count is shown and the smaller units are
            // dropped.
            if (days > 0L) {
                title.setAppText(ResourceManager.getInstance().formatString(R.string.first_charge_lucky_box_title_day, days));
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        // Hours are added only when there is at least one, so under an hour just minutes and
        // seconds appear.
        if (hours > 0L) {
            builder.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hours));
        }
        // Minutes and seconds are always formatted, so an expired countdown shows both as zero.
        builder.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), minutes, seconds));
        title.setAppText(ResourceManager.getInstance().formatString(R.string.first_charge_lucky_box_title_common, builder.toString()));
    }
}
