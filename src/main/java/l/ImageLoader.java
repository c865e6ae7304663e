package l;

import com.app.livesdk.StringDecoder;

/**
 * Text helpers the code reaches under this name: log lines and request headers are built in
 * parts, each part getting a hidden label (resolved through the decoder) before it is handed on.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Appends the hidden label and the value to the part and returns the part. */
    public static StringBuilder appendDecoded(StringDecoder decoder, byte[] head, byte[] key, StringBuilder part, Object value) {
        return part.append(decoder.decode(head, key)).append(value);
    }

    /** Appends the hidden label to the part, moves the part into the target and returns a new part. */
    public static StringBuilder appendDecoded(StringDecoder decoder, byte[] head, byte[] key, StringBuilder part, StringBuilder target) {
        target.append(part.append(decoder.decode(head, key)));
        return new StringBuilder();
    }

    /** Same as {@link #appendDecoded(StringDecoder, byte[], byte[], StringBuilder, StringBuilder)}. */
    public static StringBuilder appendDecodedTo(StringDecoder decoder, byte[] head, byte[] key, StringBuilder part, StringBuilder target) {
        return appendDecoded(decoder, head, key, part, target);
    }

    /** Same as {@link #appendDecoded(StringDecoder, byte[], byte[], StringBuilder, StringBuilder)}. */
    public static StringBuilder appendDecodedAndFlush(StringDecoder decoder, byte[] head, byte[] key, StringBuilder part, StringBuilder target) {
        return appendDecoded(decoder, head, key, part, target);
    }

    /** Ends the line with the given line end and moves it into the target. */
    public static void appendLineTo(StringBuilder line, String lineEnd, StringBuilder target) {
        target.append(line.append(lineEnd));
    }
}
