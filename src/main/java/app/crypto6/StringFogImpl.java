package app.crypto6;

/** Deciphers a hidden value with its key through StringFogDecryptor; like it, it decodes nothing. */
public final class StringFogImpl {
    private StringFogImpl() {
    }

    public static String decrypt(String value, String key) {
        return StringFogDecryptor.decryptPair(value, key);
    }
}
