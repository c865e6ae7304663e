package textcodecs;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class StringDecoderFactory {
    public static final StringDecoder stringDecoder = new StringDecoder();
}
