package com.cm.common.util;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Text checks and joins; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class StringUtil {
    private StringUtil() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /** The keyed text followed by the second pair. */
    public static String concat(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The number the text holds, or 0 when it holds none. */
    public static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** A name longer than 13 characters is cut there and ends with "...", as the lists show names. */
    public static String truncateName(String name) {
        return name != null && name.length() > 13 ? name.substring(0, 13) + "..." : name;
    }
}
