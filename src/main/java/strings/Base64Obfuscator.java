package strings;

import com.app.livesdk.StringDecoder;

/** The pair form of the bitmap helpers' hidden strings: handed to the project's string decoder, which decodes nothing. */
public final class Base64Obfuscator {
    private Base64Obfuscator() {
    }

    public static String encrypt(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
