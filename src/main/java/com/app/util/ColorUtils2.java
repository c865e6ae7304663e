/*
 * Parses color strings into Android color ints and uses -10 as the marker for "no color".
 * parseColorPair splits one value on a decoded separator into at most two colors, and unless asIs
 * is set it rewrites each part through RendaBexUtils.joinWithBuilder before parsing. parseColorOr
 * adds a decoded prefix when the input lacks it and returns the caller's fallback on empty or
 * unparseable input. The static block runs one decode when the class is loaded.
 */
package com.app.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

public final class ColorUtils2 {
    static {
        StringDecoder.decode(KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }

    public static Pair parseColorPair(String value, boolean asIs) {
        int firstColor;
        // Stays -10 unless a second part exists and parses, so a single-part value yields (color,
        // -10).
        int secondColor = -10;
        String second = null;
        if (!TextUtils.isEmpty(value)) {
            String[] parts = value.split(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            String first = parts.length >= 1 ? parts[0] : null;
            // With asIs false, each non-null part is rebuilt by joinWithBuilder before parsing;
            // with asIs true, the raw text goes straight to Color.parseColor.
            if (!(asIs || first == null)) {
                StringBuilder sb = new StringBuilder();
                first = RendaBexUtils.joinWithBuilder("", "", StringDecryptor.decrypt("", ""), sb, first);
            }
            if (parts.length >= 2) {
                second = parts[1];
                if (!asIs && second != null) {
                    StringBuilder sb2 = new StringBuilder();
                    second = RendaBexUtils.joinWithBuilder("", "", StringDecryptor.decrypt("", ""), sb2, second);
                }
            }
            // Color.parseColor throws on text it can't read, so one bad part discards both colors
            // and the result is (-10, -10), even when the first part alone was valid.
            try {
                firstColor = first != null ? Color.parseColor(first) : -10;
                if (second != null) {
                    secondColor = Color.parseColor(second);
                }
            } catch (Exception e) {
                return Pair.create(-10, -10);
            }
        } else {
            // An empty or null value gives (-10, -10) without splitting.
            firstColor = -10;
        }
        return Pair.create(Integer.valueOf(firstColor), Integer.valueOf(secondColor));
    }

    public static int parseColorOr(int fallback, String color) {
        try {
            if (TextUtils.isEmpty(color)) {
                return fallback;
            }
            // The prefix is added only when missing, so an input that already starts with it is
            // not prefixed twice.
            if (!color.startsWith(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder
                        .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb.append(color);
                color = sb.toString();
            }
            return Color.parseColor(color);
        } catch (Exception e) {
            return fallback;
        }
    }
}
