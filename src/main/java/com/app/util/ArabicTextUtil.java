package com.app.util;

public final class ArabicTextUtil {
    public static boolean startsWithArabic(String str) {
        if (str == null) return false;
        if (str.length() == 0) return false;

        Character c = null;
        // Find first char out of 0-9
        for (int i = 0; i < str.length(); i++) {
            char c1 = str.charAt(i);
            if (c1 < '0' || c1 > '9') {
                c = c1;
                break;
            }
        }

        // Digits only: fall back to the locale's direction
        if (c == null)
        {
            return LanguageUtil.isRtlLocale();
        } else {
            return c >= (char) 0x0600 && c <= (char) 0x06E0;
        }
    }
}
