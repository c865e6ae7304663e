package app.util3;

import com.app.live.StringDecryptor;

/** The hidden parameter names of the VIP screens' track events, resolved once through the project's decoder. */
public final class StringKeys {
    public static final String primaryKey = StringDecryptor.decrypt("", "");
    public static final String PRIMARY_KEY = primaryKey;
    public static final String secondaryKey = StringDecryptor.decrypt("", "");
    public static final String tertiaryKey = StringDecryptor.decrypt("", "");
    public static final String quaternaryKey = StringDecryptor.decrypt("", "");
    public static final String quinaryKey = StringDecryptor.decrypt("", "");

    private StringKeys() {
    }
}
