// Stand-in for the AppLovin ad SDK: its text helpers that the SDK files in the tree call (checks,
// number parsing, URL encoding, coloured list texts); written from those callers.
package com.applovin.impl.sdk.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
    public static boolean isValidString(String text) {
        return text != null && text.length() > 0;
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    public static boolean isNumeric(String text) {
        if (!isValidString(text)) {
            return false;
        }
        for (int i = text.charAt(0) == '-' && text.length() > 1 ? 1 : 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The number the text holds, or 0 when it holds none. */
    public static int parseInt(String text) {
        return isNumeric(text) ? Integer.parseInt(text) : 0;
    }

    /** The text encoded for a URL query; the SDK object only names who asks. */
    public static String encodeUriString(String text, Object sdk) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static SpannedString createListItemDetailSpannedString(String text, int color) {
        return createSpannedString(text, color, 0, Typeface.NORMAL);
    }

    public static SpannedString createListItemDetailSubSpannedString(String text, int color) {
        return createSpannedString(text, color, 0, Typeface.NORMAL);
    }

    /** The text in the colour, size (sp, 0 keeps the view's) and typeface style. */
    public static SpannedString createSpannedString(String text, int color, int sizeSp, int style) {
        SpannableString span = new SpannableString(emptyIfNull(text));
        int end = span.length();
        span.setSpan(new ForegroundColorSpan(color), 0, end, 33);
        if (sizeSp > 0) {
            span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, end, 33);
        }
        span.setSpan(new StyleSpan(style), 0, end, 33);
        return new SpannedString(span);
    }
}
