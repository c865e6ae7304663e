package com.app.live.utils;

import codec.FormatDecoder;

import com.app.live.StringDecryptor;

import java.util.Locale;

public final class TimeFormatter {

    // Formats the minutes and seconds of a duration given in seconds
    public static String formatDuration(long durationSec) {
        long h = durationSec / 3600;
        long m = (durationSec - h * 60 * 60) / 60;
        long s = durationSec % 60;
        return String.format(Locale.US, FormatDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), m, s);
    }
}
