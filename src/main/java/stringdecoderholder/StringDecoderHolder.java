package stringdecoderholder;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class StringDecoderHolder {
    public static final StringDecoder DECODER = new StringDecoder();

    public static final StringDecoder decoder = new StringDecoder();
}
