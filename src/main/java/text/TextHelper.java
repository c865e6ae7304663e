package text;

import android.widget.TextView;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Builds texts from keyed parts and shows them; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class TextHelper {
    private TextHelper() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendDecoded(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** The keyed text followed by the second pair. */
    public static String join(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }

    /** The keyed text followed by the second pair. */
    public static String concat(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }

    /** Appends the value and shows the whole text on the view. */
    public static void appendAndSetText(StringBuilder builder, Object value, TextView view) {
        view.setText(builder.append(value).toString());
    }

    /** Appends the value and shows the whole text on the view. */
    public static void appendString(StringBuilder builder, Object value, TextView view) {
        view.setText(builder.append(value).toString());
    }

    /** Appends the value and shows the whole text on the view. */
    public static void appendIntAndSetText(StringBuilder builder, Object value, TextView view) {
        view.setText(builder.append(value).toString());
    }
}
