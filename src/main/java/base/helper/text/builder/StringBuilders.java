package base.helper.text.builder;

import android.app.Dialog;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.List;

/**
 * The small text and view steps that the recorder, list, dialog and log code repeats: builders
 * started and filled in order, texts set on views, log lines written. A keyed text is resolved
 * through StringDecoder with the pair (head, tail) as key (both decode nothing).
 */
public final class StringBuilders {
    private static final String TAG = "StringBuilders";

    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** Starts a log line with the text. */
    public static StringBuilder logBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String first, Object value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }

    /** Writes the log line the builder holds and returns it. */
    public static String build(StringBuilder builder) {
        String line = builder.toString();
        Log.d(TAG, line);
        return line;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(String first, Object value, String last) {
        return first + value + last;
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendNumber(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String concatTwo(String first, Object firstValue, String second, Object secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String numberToString(Object value, String suffix) {
        return value + suffix;
    }

    public static String joinInt(String text, int value) {
        return text + value;
    }

    /** Logs the text and the duration in milliseconds. */
    public static void logDuration(String text, long millis) {
        Log.d(TAG, text + millis);
    }

    public static void logException(Throwable error, StringBuilder builder, String tag) {
        Log.e(tag, builder.append(error).toString());
    }

    /** Appends the value, the closing character and the label of the next field. */
    public static String appendField(StringBuilder builder, Object value, char closing, String next) {
        return builder.append(value).append(closing).append(next).toString();
    }

    /** Appends the part [start, end) of the text and the suffix, and returns the whole text. */
    public static String substringAppend(String text, int start, int end, StringBuilder builder, String suffix) {
        return builder.append(text.substring(start, end)).append(suffix).toString();
    }

    public static String appendSubstring(String text, int start, int end, StringBuilder builder, String suffix) {
        return substringAppend(text, start, end, builder, suffix);
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendToString(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String appendAndGet(String head, String tail, String keyName, StringBuilder builder) {
        return appendToString(head, tail, keyName, builder);
    }

    /** Appends the value and the suffix, and shows the whole text on the view. */
    public static void appendAndSetText(StringBuilder builder, Object value, String suffix, TextView view) {
        view.setText(builder.append(value).append(suffix).toString());
    }

    public static void appendAndSetText(StringBuilder builder, Object value, TextView view) {
        view.setText(builder.append(value).toString());
    }

    public static void appendValueAndSetText(StringBuilder builder, Object value, TextView view) {
        appendAndSetText(builder, value, view);
    }

    public static void setNumberText(Object value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    public static void setText(Object value, String suffix, TextView view) {
        setNumberText(value, suffix, view);
    }

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }

    /** Limits the view to the width in dp, scaled by the screen density. */
    public static void setScaledMaxWidth(float widthDp, float density, TextView view) {
        view.setMaxWidth((int) (widthDp * density));
    }

    public static void applyMaxWidth(float widthDp, float density, TextView view) {
        setScaledMaxWidth(widthDp, density, view);
    }

    /** The item at the offset from the end of the list (-1 is the last). */
    public static Object getFromEnd(List<?> list, int offset) {
        return list.get(list.size() + offset);
    }

    /** Sets the layout on the dialog and hands back its window. */
    public static Window setupContentView(Dialog dialog, int layoutId, boolean cancelable) {
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** The share of the larger size that is left on each side when the smaller one is centred. */
    public static float ratio(float inner, float outer, float whole, float sides) {
        return (whole - inner / outer) / sides;
    }

    /** Appends the time since the last frame to the log line and writes it. */
    public static void checkTimestamps(long frameTimestamp, long lastFrameTime, StringBuilder builder) {
        Log.d(TAG, builder.append(frameTimestamp - lastFrameTime).toString());
    }

    /** Binds the frame buffer and clears it with the colour. */
    public static void clearFrameBuffer(int target, int frameBuffer, float red, float green, float blue, float alpha, int mask) {
        GLES20.glBindFramebuffer(target, frameBuffer);
        GLES20.glClearColor(red, green, blue, alpha);
        GLES20.glClear(mask);
    }
}
