package codecprovider;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class StringDecoderProvider {
    public static final StringDecoder instance = new StringDecoder();
}
