/*
 * Bottom sheet for an active insurance ticket. It shows two fixed labels, a reward text built from
 * the first three entries of a coupon result's confList with the values emphasized, and a
 * countdown to the result's end time. bindResult fills the texts and starts tickTask. tickTask
 * reposts itself on handler every second until the end time is reached, then dismisses the sheet.
 * dismiss removes any pending tick so no update runs after the sheet closes. The view fields and
 * handler are public and are expected to be set before bindResult runs.
 */
package com.app.user.bag.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.component.view.textview.LMTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.app.user.bag.message.GameInsuranceCouponMessage$Result;

public class GameInsuranceBottomDialog extends BottomSheetDialog {
    public static final int DEFAULT_STATE = 0;
    public LMTextView activeText;
    public LMTextView remainingText;
    public LMTextView countdownText;
    public LMTextView rewardText;
    public Handler handler;
    public Runnable tickTask;
    public long endTime;

    public GameInsuranceBottomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void dismiss() {
        if (handler != null && tickTask != null) {
            handler.removeCallbacks(tickTask);
        }
        super.dismiss();
    }

    /**
     * Bolds and colors each non-overlapping occurrence of text. The search resumes at the end of
     * each match, so "11" in "1111" is marked twice, at 0 and at 2.
     */
    public static void highlightText(SpannableString spannableString, String text) {
        // An empty search text would match at the same index forever
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String fullText = spannableString.toString();
        int start = 0;
        int end;
        while ((start = fullText.indexOf(text, start)) != -1) {
            end = start + text.length();
            // 加粗
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""))),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
    }

    public final void bindResult(GameInsuranceCouponMessage$Result result) {
        activeText.setText(ResourceManager.getInstance().getString(R.string.insurance_ticket_active));
        remainingText.setText(ResourceManager.getInstance().getString(R.string.time_remaining));
        // Needs at least three tiers. With fewer, or with a null result, rewardText keeps whatever
        // it showed before, and any entries past the third are ignored.
        if (result != null && result.confList != null && result.confList.size() >= 3) {
            String reward1Min = result.confList.get(0).min;
            String reward1Max = result.confList.get(0).max;
            String reward1Ratio = result.confList.get(0).ratio;
            String reward2Min = result.confList.get(1).min;
            String reward2Max = result.confList.get(1).max;
            String reward2Ratio = result.confList.get(1).ratio;
            // The third tier has no max, so the format gets eight arguments, three each for the
            // first two tiers and two for the last.
            String reward3Min = result.confList.get(2).min;
            String reward3Ratio = result.confList.get(2).ratio;

            String fullText = ResourceManager.getInstance().formatString(
                    R.string.one_time_return,
                    reward1Min, reward1Max, reward1Ratio,
                    reward2Min, reward2Max, reward2Ratio,
                    reward3Min, reward3Ratio
            );

            SpannableString spannableString = new SpannableString(fullText);
            // Matching runs over the whole formatted text, so a value that also appears inside
            // another number gets marked there too, for example a min of 10 inside 100.
            highlightText(spannableString, reward1Min);
            highlightText(spannableString, reward1Max);
            // Each ratio is searched together with a fixed suffix, so only places where the ratio
            // is followed by that suffix are marked.
            highlightText(spannableString, reward1Ratio + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            highlightText(spannableString, reward2Min);
            highlightText(spannableString, reward2Max);
            highlightText(spannableString, reward2Ratio + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            highlightText(spannableString, reward3Min);
            highlightText(spannableString, reward3Ratio + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            // 设置到TextView
            rewardText.setText(spannableString);
        }

        if (result != null && !TextUtils.isEmpty(result.endTime)) {
            String endTimeString = result.endTime;
            if (!TextUtils.isEmpty(endTimeString)) {
                try {
                    // endTime is read in seconds, matching the tick's division of
                    // currentTimeMillis by 1000. A non-numeric value returns here, so the labels
                    // stay set but no countdown starts.
                    endTime = Long.parseLong(endTimeString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }

                // Cancels the tick from an earlier bindResult so two tasks never update the
                // countdown at once.
                if (handler != null && tickTask != null) {
                    handler.removeCallbacks(tickTask);
                }

                tickTask = new Runnable() {
                    public void run() {
                        long currentSecond = System.currentTimeMillis() / 1000L;
                        long remaining = endTime - currentSecond;
                        // Clamped so an end time already past shows zero hours, minutes and
                        // seconds once and then dismisses.
                        if (remaining < 0L) {
                            remaining = 0L;
                        }

                        // For example, 3725 seconds left gives 1 hour, 2 minutes and 5 seconds.
                        long hours = remaining / 3600L;
                        long minutes = remaining % 3600L / 60L;
                        long seconds = remaining % 60L;
                        countdownText.setText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hours, minutes, seconds));
                        // Reposting from inside the task keeps at most one pending callback, which
                        // dismiss removes.
                        if (remaining > 0L) {
                            handler.postDelayed(this, 1000L);
                        } else {
                            dismiss();
                        }

                    }
                };
                handler.post(tickTask);
            }
        }

    }
}
