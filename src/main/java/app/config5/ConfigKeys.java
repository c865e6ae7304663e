/*
 * Holds one product key string, built once at class load by decoding two decrypted strings.
 */
package app.config5;

import com.app.live.StringObfuscator;
import com.app.livesdk.StringDecoder;

public final class ConfigKeys {
    public static final String productKey =
        StringDecoder.decode(
            StringObfuscator.decrypt("", ""),
            StringObfuscator.decrypt("", ""));
}
