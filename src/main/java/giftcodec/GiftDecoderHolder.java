package giftcodec;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class GiftDecoderHolder {
    public static final StringDecoder decoder = new StringDecoder();
}
