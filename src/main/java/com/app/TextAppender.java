package com.app;

import android.widget.TextView;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Appends keyed texts to builders and shows them; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class TextAppender {
    private TextAppender() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String append(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendAll(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendDecoded(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the value and shows the whole text on the view. */
    public static void appendAndShow(StringBuilder builder, Object value, TextView view) {
        view.setText(builder.append(value).toString());
    }

    public static StringBuilder builderFor(Object value) {
        return new StringBuilder().append(value);
    }

    /** Appends the keyed text and returns the whole text of the buffer. */
    public static String append(String head, String tail, String keyName, StringBuffer buffer) {
        return buffer.append(keyed(head, tail, keyName)).toString();
    }
}
