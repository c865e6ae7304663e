package text;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class CipherProvider {
    public static final StringDecoder cipher = new StringDecoder();
}
