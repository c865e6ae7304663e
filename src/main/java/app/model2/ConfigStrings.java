/*
 * Holds five strings, each made by passing two StringDecryptor.decrypt results to
 * StringCrypto.decryptString. The two static values are computed once when the class initializes,
 * so an exception thrown there surfaces as an initialization error on first use of the class. The
 * three instance labels are computed again for every new object.
 */
package app.model2;

import app.crypto9.StringCrypto;
import com.app.live.StringDecryptor;

public final class ConfigStrings {
    public static final String PRIMARY_VALUE;
    public static final String SECONDARY_VALUE;
    public final String firstLabel;
    public final String secondLabel;
    public final String hintText;

    static {
        PRIMARY_VALUE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        SECONDARY_VALUE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public ConfigStrings() {
        this.firstLabel = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.secondLabel = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.hintText = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
