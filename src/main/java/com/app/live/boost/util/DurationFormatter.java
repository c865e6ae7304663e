/*
 * Turns a count of seconds into display text. formatDuration gives a days label, an hour part and
 * a minute-second part. formatShortDuration gives days and hours when present, and minutes only
 * when both are zero.
 */
package com.app.live.boost.util;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import java.util.Locale;

public final class DurationFormatter {
    public static String formatDuration(long totalSeconds) {
        // The names lag the values: hours holds the remainder after whole days, minutes the whole
        // hours, and seconds the remainder after those. For 90061 this gives days 1, hours 3661,
        // minutes 1, seconds 61, minutesOnly 1, secondsOnly 1.
        long days = totalSeconds / 86400;
        long hours = totalSeconds - (days * 86400);
        long minutes = hours / 3600;
        long seconds = hours - (minutes * 3600);
        long minutesOnly = seconds / 60;
        long secondsOnly = seconds - (minutesOnly * 60);

        StringBuffer buffer = new StringBuffer();
        String daysLabel = ResourceManager.getInstance().getString(R.string.guard_days);
        if (days > 0L) {
            buffer.append(days)
                    .append(" ")
                    .append(daysLabel)
                    .append(" ");
        }
        // The hour part appears only when nonzero, but the minute-second part below is always
        // appended, so 0 still yields it with both values 0; negative input truncates toward zero
        // and leaves only that part.
        if (minutes > 0L) {
            buffer.append(String.format(Locale.US, StringDecoder.decode
                    (StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), minutes));
        }
        buffer.append(String.format(
                Locale.US,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                new Object[]{
                        minutesOnly, secondsOnly
                }
        ));
        return buffer.toString();
    }

    public static String formatShortDuration(long totalSeconds) {
        // Leftover seconds are dropped. For 3700: days 0, hours 1, remainder 100, minutes 1, and
        // only the hour part is appended; for 59 a minutes part of 0 is appended.
        long days = totalSeconds / 86400L;
        long remainingFromDays = totalSeconds - (days * 86400L);
        long hours = remainingFromDays / 3600L;
        long remainingFromHours = remainingFromDays - (hours * 3600L);
        long minutes = remainingFromHours / 60L;

        StringBuffer buffer = new StringBuffer();
        if (days > 0L) {
            buffer.append(days);
            AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), buffer);
        }


        if (hours > 0L) {
            buffer.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hours));
        }
        if (days <= 0L && hours <= 0L) {
            buffer.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), minutes));
        }
        return buffer.toString();
    }
}
