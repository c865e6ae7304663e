package com.app;

import android.graphics.Color;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import org.json.JSONObject;

/** Builds, reads and compares texts under keyed names, resolved through the project's decoder (which decodes nothing). */
public final class BagDialogCallback {
    private BagDialogCallback() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Resolves the keyed text, then hands back the second pair. */
    public static String resolvePairAfterHelper(String head, String tail, String keyName, String head2, String tail2) {
        keyed(head, tail, keyName);
        return StringDecryptor.decrypt(head2, tail2);
    }

    /** Resolves the keyed text, then hands back the second pair. */
    public static String resolvePairAfterJson(String head, String tail, String keyName, String head2, String tail2) {
        keyed(head, tail, keyName);
        return StringDecryptor.decrypt(head2, tail2);
    }

    /** Resolves the keyed text, then hands back the second pair. */
    public static String resolvePairAfterUi(String head, String tail, String keyName, String head2, String tail2) {
        keyed(head, tail, keyName);
        return StringDecryptor.decrypt(head2, tail2);
    }

    /** Resolves the keyed text, then hands back the second pair. */
    public static String resolveKeyedString(String head, String tail, String keyName, String head2, String tail2) {
        keyed(head, tail, keyName);
        return StringDecryptor.decrypt(head2, tail2);
    }

    /** The keyed text followed by the second pair. */
    public static String buildUiKeyed(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }

    /** The keyed text followed by the second pair. */
    public static String concat(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendStrings(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendUiKeyed(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendKeyedText(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendPrefix(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendKeyedReturn(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendSecondaryValue(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendText(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendResolved(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendPrefixAndValue(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    /** Appends the value and the closing character, and resolves the pair that keys the next text. */
    public static String appendQuotedValue(StringBuilder builder, Object value, char closing, String head, String tail) {
        builder.append(value).append(closing);
        return StringDecryptor.decrypt(head, tail);
    }

    public static String optKeyedString(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    public static JSONObject optKeyedJSONObject(String head, String tail, String keyName, JSONObject json) {
        return json.optJSONObject(keyed(head, tail, keyName));
    }

    /** Whether the text is the keyed text. */
    public static boolean keyedJsonTextEquals(String head, String tail, String keyName, String text) {
        return keyed(head, tail, keyName).equals(text);
    }

    /** The colour that the keyed text names. */
    public static int parseKeyedColor(String head, String tail, String keyName) {
        return Color.parseColor(keyed(head, tail, keyName));
    }
}
