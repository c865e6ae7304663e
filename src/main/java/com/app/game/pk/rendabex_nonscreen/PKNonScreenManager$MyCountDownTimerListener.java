/*
 * Listener that drives the PK countdown display and the crit phase. On each tick it makes sure a
 * UI control exists and writes the remaining time into the title. While the control's criDuration
 * is 6 and the manager's status is 5, it scans the game's strike list for a window that contains
 * the remaining time. The first matching strike switches the control to CriStart, fills in the
 * crit text and progress bar, and starts a separate countdown for the rest of that window.
 * onFinish cancels the manager's timer and shows a zero time.
 */
package com.app.game.pk.rendabex_nonscreen;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.RendaBexInfoData;
import com.app.immsg.bean.PKStrikeInfoData;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.util.CountDownTimerBase;
import com.app.util.MyCountDownTimer;
import com.app.view.MarqueeText;

class PKNonScreenManager$MyCountDownTimerListener implements MyCountDownTimer.CountDownLitener {
    final PKNonScreenManager this$0;

    public PKNonScreenManager$MyCountDownTimerListener(PKNonScreenManager manager) {
        this$0 = manager;
    }

    /**
     * Receives the time left in milliseconds; every value it reads or writes lives on the outer
     * manager.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        PKNonScreenManager manager = this$0;
        if (manager.uiControl == null) {
            Context context = manager.context;
            manager.uiControl = new PKNonScreenUIControl(context,
                    (ViewGroup) ((Activity) context).getLayoutInflater().inflate(R.layout.non_srceen_pk_uplive_layout, null),
                    manager.isHost, manager.userId, manager.handler,
                    (ViewGroup) ((Activity) manager.context).getLayoutInflater()
                    .inflate(R.layout.non_srceen_pk_uplive_ani_layout, null));
            manager.uiControl.statusProvider = new PKNonScreenManager$MyCountDownTimerListener$2(this);
        }
        // Ticks are ignored until started is set, which happens after the entry animation has
        // finished.
        if (manager.started && manager.uiControl != null) {
            // The cast applies before the division, so the milliseconds are cast to int and then
            // cut to whole seconds; for example, 65400 ms becomes 65.
            manager.uiControl.titleText.setText(CountDownTimeFormatter.formatString((int) millisUntilFinished / 1000));
            // After a match, criDuration becomes 8, so later ticks skip this block for as long as
            // it stays 8.
            if (manager.uiControl.criDuration == 6 && manager.status == 5) {
                RendaBexInfoData gameInfo = manager.gameInfo;
                if (gameInfo != null && gameInfo.strikeInfoList.size() > 0) {
                    // pendingViews receives a reference to the strike list itself, and the loop
                    // walks it in order.
                    manager.pendingViews = manager.gameInfo.strikeInfoList;
                    for (int i = 0; i < manager.pendingViews.size(); i++) {
                        // strikeCount and strikeType are scaled by 1000 to milliseconds: leftScore
                        // is subtracted from serverTime in milliseconds to get the window end, and
                        // rightScore is the window length.
                        manager.leftScore = ((PKStrikeInfoData) manager.pendingViews.get(i)).strikeCount * 1000;
                        manager.rightScore = ((PKStrikeInfoData) manager.pendingViews.get(i)).strikeType * 1000;
                        manager.roomTag = ((PKStrikeInfoData) manager.pendingViews.get(i)).strikeReason;
                        // Start the crit phase once the remaining time falls inside this strike's window.
                        long strikeEnd = manager.serverTime * 1000L - manager.leftScore;
                        // Example: serverTime 300, strikeCount 60 and strikeType 30 give strikeEnd
                        // 240000, so ticks with 210000 < millisUntilFinished <= 240000 match.
                        if (millisUntilFinished <= strikeEnd && millisUntilFinished > strikeEnd - manager.rightScore) {
                            if (manager.uiControl == null) {
                                Context context = manager.context;
                                manager.uiControl = new PKNonScreenUIControl(context,
                                        (ViewGroup) ((Activity) context).getLayoutInflater().inflate(R.layout.non_srceen_pk_uplive_layout, null),
                                        manager.isHost, manager.userId, manager.handler,
                                        (ViewGroup) ((Activity) manager.context).getLayoutInflater()
                                        .inflate(R.layout.non_srceen_pk_uplive_ani_layout, null));
                                manager.uiControl.statusProvider = new PKNonScreenManager$9(manager);
                            }
                            PKNonScreenUIControl uiControl = manager.uiControl;
                            long longValue = manager.rightScore;
                            long longValue2 = manager.serverTime * 1000L - manager.leftScore;
                            String str = manager.roomTag;
                            // The control's pending hideRunnable is removed from the handler
                            // before the crit display is set up.
                            Runnable runnable = uiControl.hideRunnable;
                            uiControl.handler.removeCallbacks(runnable);
                            StringDecoder.decode(KeyedValueHelpers.concatParts("", "",
                                    KeyedValueHelpers.concatParts("", "",
                                    KeyedValueHelpers.concatParts("", "",
                                    StringDecryptor.decrypt("", ""),
                                    "", ""),
                                    "", ""),
                                    "", ""),
                                    StringDecryptor.decrypt("", ""));
                            String string = ResourceManager.getInstance().getString(R.string.pk_nonsrceen_crit_time_new);
                            new SpannableStringBuilder();
                            // Together, CriStart and criDuration 8 stop later ticks from starting
                            // the crit phase again, because the search requires criDuration 6.
                            uiControl.applyStatus(PKNonScreenUIControl$Status.CriStart);
                            uiControl.criDuration = 8;
                            StringBuilder sb = new StringBuilder();
                            String reasonText = AnchorSubJsonUtils.appendKeyAndValue("", "",
                                    StringDecryptor.decrypt("", ""), sb, str);
                            // The marquee is started only when the measured text width reaches the
                            // 60 dp visible width and the stopped flag is set; shorter text is not
                            // scrolled.
                            int dipToPxRounded = DisplayUtils.dipToPxRounded(60.0f);
                            MarqueeText marqueeText = uiControl.criTitle;
                            marqueeText.visibleWidth = dipToPxRounded;
                            if (marqueeText.textWidth >= dipToPxRounded && marqueeText.stopped.get()) {
                                uiControl.criTitle.start(1, dipToPxRounded, null);
                            }
                            uiControl.criTitle.setAppText(ResourceManager.getInstance().getString(R.string.no_screen_cri_title));
                            TextView textView = uiControl.contentText;
                            String concat = android.support.v4.media.a_2.C(string, reasonText);
                            int color = KeyedValueHelpers.parseKeyedColor("", "",
                                    StringDecryptor.decrypt("", ""));
                            // The span runs from the label's length to the label length plus the
                            // reason length; for example, a 10-char label and a 6-char reason give
                            // 10 to 16.
                            int start = string.length();
                            int length = reasonText.length() + start;
                            SpannableString spannableString = new SpannableString(concat);
                            // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE and style 1 is Typeface.BOLD, so
                            // the reason part is coloured and bold.
                            spannableString.setSpan(new ForegroundColorSpan(color), start, length, 18);
                            spannableString.setSpan(new StyleSpan(1), start, length, 18);
                            textView.setText(spannableString);
                            ProgressBar critProgress = uiControl.critProgress;
                            // The bar's maximum is the window length in whole seconds; for
                            // example, 30000 ms gives 30.
                            int maxSeconds = (int) longValue / 1000;
                            critProgress.setMax(maxSeconds);
                            uiControl.critProgress.setProgress(maxSeconds);
                            // The time left in the window is its full length minus how far the
                            // tick has passed strikeEnd; window 30000, strikeEnd 240000 and tick
                            // 225000 give 15000 ms, so the bar shows 15.
                            long remaining = longValue - (millisUntilFinished < longValue2 ? longValue2 - millisUntilFinished : 0L);
                            uiControl.critProgress.setProgress((int) (remaining / 1000L));
                            // This countdown is separate from the main one, ticks every 1000 ms
                            // over the remaining window time, and reports to the control's own
                            // listener PKNonScreenUIControl$2.
                            uiControl.countdown = new CountDownTimeFormatter(remaining, 1000L);
                            uiControl.countdown.setCountDownListener(new PKNonScreenUIControl$2(uiControl));
                            uiControl.countdown.start();
                            // Returning ends the scan, so a tick shows only the first matching
                            // strike.
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only after the PK has started and when both a timer and a UI control exist.
     */
    @Override
    public void onFinish() {
        PKNonScreenManager manager = this$0;
        if (manager.started) {
            CountDownTimerBase timer = manager.countDownTimer;
            if (timer != null && manager.uiControl != null) {
                timer.cancel();
                if (manager.uiControl == null) {
                    Context context = manager.context;
                    manager.uiControl = new PKNonScreenUIControl(context,
                            (ViewGroup) ((Activity) context).getLayoutInflater().inflate(R.layout.non_srceen_pk_uplive_layout, null),
                            manager.isHost, manager.userId, manager.handler,
                            (ViewGroup) ((Activity) manager.context).getLayoutInflater()
                            .inflate(R.layout.non_srceen_pk_uplive_ani_layout, null));
                    manager.uiControl.statusProvider = new PKNonScreenManager$MyCountDownTimerListener$1(this);
                }
                // The cast and the division both give 0, so the title shows the formatted zero
                // time.
                manager.uiControl.titleText.setText(CountDownTimeFormatter.formatString((int) 0L / 1000));
            }
        }
    }
}
