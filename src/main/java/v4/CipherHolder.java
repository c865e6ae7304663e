package v4;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class CipherHolder {
    public static final StringDecoder cipher = new StringDecoder();

    public static final StringDecoder decoder = new StringDecoder();
}
