package textformat;

import android.util.Log;

public final class TextFormatter {
    public static void logJoined(String prefix, String value, String tag) {
        Log.i(tag, prefix + value);
    }
}
