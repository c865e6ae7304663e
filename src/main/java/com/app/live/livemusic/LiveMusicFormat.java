/*
 * Formats millisecond durations as minute and second text and tidies song titles for live music,
 * using strings decoded when the class loads. formatDuration splits a time into whole minutes and
 * leftover seconds and joins them with a decoded separator. cleanTitle replaces a decoded pattern
 * with spaces and strips TITLE_SUFFIX.
 */
package com.app.live.livemusic;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.StringUtils2;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.concurrent.TimeUnit;

public final class LiveMusicFormat {
    public static final String DEFAULT_LABEL = StringDecoder.decode(KeyedValueHelpers.joinDecoded("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String DEFAULT_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /* Suffix stripped from titles by cleanTitle. */
    public static final String TITLE_SUFFIX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String[] MENU_LABELS = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    /**
     * Holds one entry, the text "900", because converting 900 from milliseconds to milliseconds
     * leaves the number unchanged.
     */
    public static final String[] DELAYS = {String.valueOf(TimeUnit.MILLISECONDS.convert(900L, TimeUnit.MILLISECONDS))};

    public static String formatDuration(long j) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Any time of one second or less, including zero and negative values, gets a fixed decoded
        // text instead of a computed one.
        if (j <= 1000) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // Example: 125000 ms gives 125 seconds, which is 2 minutes and 5 leftover seconds; 600000
        // ms gives 10 minutes and 0 seconds.
        long j2 = j / 1000;
        long j3 = j2 / 60;
        long j4 = j2 % 60;
        String minutes;
        // Minutes below ten get a decoded prefix before the number, so the minute field has the
        // same shape for 0 to 9 as for larger values.
        if (j3 < 10) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            minutes = builder.append(j3).toString();
        } else {
            minutes = "" + j3;
        }
        String str;
        // Whole minutes take a fixed decoded seconds text. With 125000 ms the leftover 5 becomes
        // 6, which is below ten and so gets the same prefix as short minutes.
        if (j4 == 0) {
            str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            // Remaining seconds are rounded up.
            long j5 = 1 + j4;
            if (j5 < 10) {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                str = builder.append(j5).toString();
            } else {
                str = "" + j5;
            }
        }
        StringBuilder t = android.support.v4.media.a_2.u(minutes);
        return AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), t, str);
    }

    public static String cleanTitle(String str) {
        // A null or empty title gives null rather than an empty string, so callers must handle
        // null.
        if (StringUtils2.isEmpty(str)) {
            return null;
        }
        String replaceAll = android.support.v4.media.a_2.C(str, "").replaceAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), " ");
        String str2 = TITLE_SUFFIX;
        // The suffix is removed only when the title ends with it, but replaceAll then removes
        // every match of it and treats it as a regular expression.
        return replaceAll.endsWith(str2) ? replaceAll.replaceAll(str2, "") : replaceAll;
    }
}
