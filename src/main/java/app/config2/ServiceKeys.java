/*
 * Holds string constants that are each computed once, when the class initializes, by passing two
 * decrypted inputs through StringDecoder.decode. Before decoding, tertiaryKey and fallbackKey
 * first wrap one decrypted input in a chain of KeyedValueHelpers.resolvePairAfterJson calls, seven
 * deep and three deep. Each call in a chain takes the result of the call inside it as its third
 * argument. An exception in this initialization fails the class load, and every later use of
 * ServiceKeys then fails as well.
 */
package app.config2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ServiceKeys {

    /**
     * These finals get their values in the static block below. Static initializers run in textual
     * order, so AUDIO_LIVE_EXTRA, declared before the block, is set before any of them.
     */
    public static final String primaryKey;
    public static final String secondaryKey;
    public static final String tertiaryKey;
    public static final String fallbackKey;
    /** The extra that marks a player intent as an audio live. */
    public static final String AUDIO_LIVE_EXTRA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        // primaryKey and secondaryKey use the plain two-argument decode with no
        // resolvePairAfterJson chain.
        primaryKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        secondaryKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Innermost call first: the decrypted string goes through seven resolvePairAfterJson
        // calls, and the outermost result is then decoded with the second decrypted input.
        tertiaryKey = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        // Same pattern with three resolvePairAfterJson calls.
        fallbackKey = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
    }

}
