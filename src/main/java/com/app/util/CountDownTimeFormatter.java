/*
 * Counts down like its CountDownTimerBase parent, records the milliseconds left at each tick and
 * forwards ticks and the finish to an optional listener. Its static helpers split a duration into
 * days, hours, minutes and seconds by division and remainder, then build the text from decoded
 * format patterns and string resources. formatString, formatStringDDHHMMss, formatStringForDay,
 * formatStringHHMMss and formatStringMMss take seconds, while formatTime, formatTime2 and the
 * formatTimeOneMin helpers take milliseconds. Negative input is clamped to zero fields in the
 * helpers that check it.
 */
package com.app.util;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livecommon.R$string;

import com.app.livesdk.StringDecoder;

import java.util.Locale;

public class CountDownTimeFormatter extends CountDownTimerBase {
    /**
     * Optional listener; while it is null, ticks and the finish only update leftTimeMillion.
     */
    private MyCountDownTimer.CountDownLitener litener;
    private long leftTimeMillion;

    public CountDownTimeFormatter(long millisInFuture) {
        // Passes 1000 as the tick interval.
        this(millisInFuture, 1000);
    }

    public CountDownTimeFormatter(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        // Starts at the full duration, so getLeftTimeMillion returns that value before the first
        // tick arrives.
        this.leftTimeMillion = millisInFuture;
    }

    /** Milliseconds left at the last tick. */
    public long getLeftTimeMillion() {
        return leftTimeMillion;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        leftTimeMillion = millisUntilFinished;
        // Reads the field once so the null check and the call use the same listener even if
        // setCountDownListener runs in between.
        MyCountDownTimer.CountDownLitener listener = this.litener;
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        // Forced to zero because the last tick may have reported a small positive remainder.
        leftTimeMillion = 0L;
        MyCountDownTimer.CountDownLitener listener = this.litener;
        if (listener != null) {
            listener.onFinish();
        }
    }

    public static String formatString(int total) {
        int seconds;
        int hourRemainder;
        int minutes = 0;
        // Example: 3725 gives seconds 5, hourRemainder 125, whole hours 1 and minutes 2. A
        // negative total keeps minutes and seconds at 0 and stays negative, so the hour prefix is
        // skipped.
        if (total >= 0) {
            seconds = total % 60;
            hourRemainder = total % 3600;
            total /= 3600;
            minutes = hourRemainder / 60;
        } else {
            seconds = 0;
        }
        String format = String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)});
        // total now holds the whole hours
        if (total <= 0) {
            return format;
        }
        // The hour part is formatted separately and prefixed only when at least one whole hour
        // remains.
        return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(total)}) + format;
    }

    public static String formatStringDDHHMMss(long time) {
        long days;
        long minutes;
        long hours = 0;
        if (time >= 0) {
            // Example: 90061 seconds gives 1 day, then 3661 left, so 1 hour, 1 minute and 1
            // second.
            days = time / 86400;
            time = time % 86400;
            hours = time / 3600;
            minutes = (time % 3600) / 60;
            time %= 60;
        } else {
            time = 0;
            minutes = 0;
            days = 0;
        }
        return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(days), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(time)});
    }

    public static long formatStringForDay(long seconds) {
        // Integer division truncates, so 172799 seconds gives 1 day.
        return seconds / 86400;
    }

    public static String formatStringHHMMss(long time) {
        long seconds;
        long minutes;
        long hours = 0;
        // Hours are not capped at 24; for example 90000 seconds gives 25 hours, 0 minutes and 0
        // seconds.
        if (time >= 0) {
            hours = time / 3600;
            minutes = (time % 3600) / 60;
            seconds = time % 60;
        } else {
            minutes = 0;
            seconds = 0;
        }
        return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)});
    }

    public static String formatStringMMss(long time) {
        long minutes;
        long hours;
        long seconds;
        if (time >= 0) {
            hours = time / 3600;
            minutes = (time % 3600) / 60;
            seconds = time % 60;
        } else {
            seconds = 0;
            minutes = 0;
            hours = 0;
        }
        // Picks a three-field pattern only from one hour up: 3599 seconds uses the minutes and
        // seconds pattern, 3600 uses the hours pattern.
        if (hours > 0) {
            return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)});
        }
        return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)});
    }

    public static String formatTime(Long time) {
        // Takes milliseconds. Example: 90061000 gives 1 day, hours (90061000 - 86400000) / 3600000
        // = 1, and rest 61000, which the next lines turn into 1 minute and 1 second.
        long days = time / 86400000;
        long hours = (time - 86400000 * days) / 3600000;
        long rest = (time - (86400000 * days)) - (3600000 * hours);
        // time now holds the minutes and rest the seconds
        time = Long.valueOf(rest / 60000);
        rest = ((rest - (time.longValue() * 60000)) / 1000);
        StringBuffer stringBuffer = new StringBuffer();
        // The text always starts with the guard_countdown resource string and a space; the day
        // count and guard_days label follow only when at least one day remains.
        stringBuffer.append(ResourceManager.getInstance().getString(R$string.guard_countdown));
        stringBuffer.append(" ");
        if (days > 0) {
            stringBuffer.append(Long.valueOf(days));
            stringBuffer.append(" ");
            stringBuffer.append(ResourceManager.getInstance().getString(R$string.guard_days));
            stringBuffer.append(" ");
        }
        if (hours >= 0) {
            // Each field below 10 gets a decoded prefix before its number.
            if (hours < 10) {
                stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            stringBuffer.append(hours + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (time.longValue() >= 0) {
            if (time.longValue() < 10) {
                stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            stringBuffer.append(time);
            stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (rest >= 0) {
            if (rest < 10) {
                stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            stringBuffer.append("" + rest);
        }
        return stringBuffer.toString();
    }

    /**
     * Same splitting as formatTime, but without the leading countdown label and with an hour field
     * that can be hidden.
     */
    public static String formatTime2(Long time, boolean showZeroHours) {
        long days = time / 86400000;
        long hours = (time - 86400000 * days) / 3600000;
        long rest = (time - (86400000 * days)) - (3600000 * hours);
        // time now holds the minutes and rest the seconds
        time = Long.valueOf(rest / 60000);
        rest = ((rest - (time.longValue() * 60000)) / 1000);
        StringBuffer stringBuffer = new StringBuffer();
        if (days > 0) {
            stringBuffer.append(Long.valueOf(days));
            stringBuffer.append(" ");
            stringBuffer.append(ResourceManager.getInstance().getString(R$string.guard_days));
            stringBuffer.append(" ");
        }
        // A zero hour field is written only when showZeroHours is true; for example 61000 with
        // false yields just the minute and second fields.
        if (hours > 0 || (showZeroHours && hours == 0)) {
            if (hours < 10) {
                stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            stringBuffer.append(hours + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (time.longValue() >= 0) {
            if (time.longValue() < 10) {
                stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            stringBuffer.append(time);
            stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (rest >= 0) {
            if (rest < 10) {
                stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            stringBuffer.append("" + rest);
        }
        return stringBuffer.toString();
    }

    public static String formatTimeOneMin3(long time) {
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Minutes are not reduced modulo 60, so 3600000 gives 60 minutes, while seconds are (time
        // / 1000) % 60.
        int minutes = (int) (time / 60000);
        String minutesText = minutes < 10 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + minutes : androidx.core.content.e_2.g(minutes, "");
        int seconds = (int) ((time / 1000) % 60);
        String secondsText = seconds < 10 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + seconds : androidx.core.content.e_2.g(seconds, "");
        StringBuilder builder = android.support.v4.media.a_2.u(minutesText);
        return RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), builder, secondsText);
    }

    public static String formatTimeOneMin4(long time) {
        long seconds;
        long minutes;
        long hours;
        if (time >= 0) {
            // Converts milliseconds to seconds before splitting; 3725000 gives 1 hour, 2 minutes
            // and 5 seconds.
            time /= 1000;
            hours = time / 3600;
            minutes = (time % 3600) / 60;
            seconds = time % 60;
        } else {
            seconds = 0;
            minutes = 0;
            hours = 0;
        }
        // Formats with the device's default locale, unlike the seconds-based helpers, which pass
        // Locale.US.
        String format = String.format(Locale.getDefault(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)});
        if (hours <= 0) {
            return format;
        }
        return String.format(Locale.getDefault(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(hours)}) + format;
    }

    public static String formatTimeOneMin5(long time) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Whole seconds only: 60000 stays 60, 61000 becomes 1, and 120000 becomes 0.
        long seconds = time / 1000;
        // exactly sixty seconds is shown as 60
        if (seconds != 60) {
            seconds %= 60;
        }
        time = seconds;
        // Values below 10 get a decoded prefix; the cast to int happens before both the comparison
        // and the append.
        return ((int) time) < 10 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ((int) time) : androidx.core.content.e_2.g((int) time, "");
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setCountDownListener(MyCountDownTimer.CountDownLitener listener) {
        this.litener = listener;
    }
}
