package v4;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class CodecHolder {
    public static final StringDecoder codec = new StringDecoder();

    public static final StringDecoder decoder = new StringDecoder();
}
