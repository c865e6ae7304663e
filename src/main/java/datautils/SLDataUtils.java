package datautils;

import com.app.livesdk.StringDecoder;

/** The decoder that the interaction message contents read their byte-form hidden keys through (decodes nothing). */
public final class SLDataUtils {
    private SLDataUtils() {
    }

    public static final StringDecoder decoder = new StringDecoder();
}
