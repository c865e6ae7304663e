package f;

import android.util.Log;

import com.app.livesdk.StringDecoder;

import java.io.File;

/** Helpers the code reaches under this name: finishing log texts and checking cache folders. */
public final class ExceptionMessageBuilder {
    private static final String TAG = "IMLog";

    private ExceptionMessageBuilder() {
    }

    /** Appends the hidden label to the builder and returns the whole text. */
    public static String appendDecodedToString(StringDecoder decoder, byte[] head, byte[] key, StringBuilder builder) {
        return builder.append(decoder.decode(head, key)).toString();
    }

    /** Writes the text, ended by the hidden label, to the log; as an error when error is true. */
    public static void log(StringDecoder decoder, byte[] head, byte[] key, StringBuilder builder, boolean error) {
        String text = appendDecodedToString(decoder, head, key, builder);
        if (error) {
            Log.e(TAG, text);
        } else {
            Log.d(TAG, text);
        }
    }

    /** True when the path names a folder that exists, or can be made, and can be written. */
    public static boolean isWritableDir(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        return dir.isDirectory() && dir.canWrite();
    }

    /** Bytes of a width x height frame at num/den bytes a pixel (3, 2 for a YUV 4:2:0 frame). */
    public static int frameSize(int width, int height, int num, int den) {
        return width * height * num / den;
    }
}
