/*
 * Provides string helpers for login display. One compares a number with a string and handles null.
 * One shortens long names. One normalizes spaces. normalizeSpaces first applies an ordinary trim,
 * then trimFullWidthSpaces for U+3000 and U+00A0 at the ends, then collapses runs of ASCII spaces
 * inside.
 */
package com.app.user.login.presenter.util;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

public final class TextUtil {
    public static boolean equalsNumber(int number, String str) {
        if (str == null) {
            return false;
        } else {
            // Compares the decimal form, so 7 matches "7" but not "07" or "+7".
            return String.valueOf(number).equalsIgnoreCase(str);
        }
    }

    
    public static String truncateName(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Only names longer than 12 characters change. A 13-character name keeps its first 12
            // characters, which BeanHelper.appendOptString turns into the result. Null or empty
            // input becomes empty.
            if (name.length() > 12) {
                StringBuilder builder = new StringBuilder().append(name.substring(0, 12));
                name = BeanHelper.appendOptString("", "", StringDecryptor.decrypt("", ""), builder);
            }
        } else {
            name = "";
        }

        return name;
    }

    
    public static String normalizeSpaces(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        } else {
            value = trimFullWidthSpaces(value.trim());
            // A single part means there is no inner space, so the trimmed value is kept. Otherwise
            // the empty parts left by repeated spaces are dropped. For example, "a  b" splits into
            // a, an empty part and b, and rejoins as "a b".
            String[] arrVal = value.split(" ");
            if (arrVal != null && arrVal.length != 1) {
                StringBuilder buffer = new StringBuilder();
                int i = 0;

                for (int length = arrVal.length; i < length; ++i) {
                    if (!TextUtils.isEmpty(arrVal[i])) {
                        buffer.append(arrVal[i] + " ");
                    }
                }

                // The final trim removes the space added after the last part.
                value = buffer.toString().trim();
            }

            return value;
        }
    }

    
    public static String trimFullWidthSpaces(String s) {
        if (s != null) {
            if (s.length() == 0) {
                return s;
            } else {
                char[] chars = s.toCharArray();
                int start = 0;

                int end;
                // Moves start past leading U+3000 and U+00A0 characters. For a string made only of
                // these, start passes end and the result is empty.
                for (end = chars.length - 1; start <= end && (
                        chars[start] == '\u3000'
                                || chars[start] == '\u00a0'); ++start) {
                }

                while (end >= start && (
                        chars[end] == '\u3000'
                                || chars[end] == '\u00a0')) {
                    --end;
                }

                // The length end - start + 1 is zero when every character was stripped.
                return new String(chars, start, end - start + 1);
            }
        } else {
            return null;
        }
    }
}
