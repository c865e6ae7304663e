/*
 * On API level 28 and below, looks up a static field of android.text.TextLine once by reflection
 * when the class loads and makes it accessible. clearTextLineCache then reads that field as an
 * array and sets each slot to null.
 */
package com.app.util;

import android.os.Build;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

public final class TextLineCacheCleaner {

    public static final Field textLineField;

    static {
        Field field = null;

        try {
            // On later versions the field stays null, so clearTextLineCache returns at once.
            if (Build.VERSION.SDK_INT <= 28) {
                Class<?> textLineClass = Class.forName("android.text.TextLine");
                field = textLineClass.getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                field.setAccessible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textLineField = field;
    }

    // Sets every element of the static TextLine array field to null
    public static void clearTextLineCache() {
        if (textLineField == null) {
            return;
        }

        Object cachedLines = null;
        try {
            // A null receiver works because the field is static; any failure leaves cachedLines
            // null and skips the loop.
            cachedLines = textLineField.get(null);
        } catch (Exception ignored) {
        }

        if (cachedLines != null) {
            // Array.getLength and Array.set work on the array without knowing its element type at
            // compile time.
            int length = Array.getLength(cachedLines);
            for (int i = 0; i < length; i++) {
                Array.set(cachedLines, i, null);
            }
        }

    }

}
