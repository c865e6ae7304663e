/*
 * Holds a width and a height, both 0 until assigned, and renders them as labelled text with width
 * first and height last, closed by a brace.
 */
package com.app.letter.message;

import androidx.core.content.e_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public final class SizeInfo {
    public int height;
    public int width;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("",
                ""), stringBuilder);
        stringBuilder.append(this.width);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("",
                ""), stringBuilder);
        return e_2.n(stringBuilder, this.height, '}');
    }
}
