/*
 * Holds a decoded date pattern and formats the current moment as text.
 */
package com.app.live.activity.dialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class DateUtil {
    public static final String DATE_PATTERN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
     * threads.
     */
    public static String formatNow() {
        return new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).format(new Date());
    }
}
