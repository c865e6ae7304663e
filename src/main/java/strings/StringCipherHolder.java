package strings;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class StringCipherHolder {
    public static final StringDecoder cipher = new StringDecoder();
}
