package textformat;

import android.util.Log;

public final class TextFormatter {
    public static void logJoined(String prefix, String value, String tag) {
        Log.i(tag, prefix + value);
    }

    /** An anti-aliased paint, bold when asked, for text drawn on bitmaps. */
    public static android.graphics.Paint createPaint(boolean bold) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setFakeBoldText(bold);
        return paint;
    }
}
