package decoders;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class StringDecoders {
    public static final StringDecoder DEFAULT = new StringDecoder();

    public static final StringDecoder decoder = new StringDecoder();
}
