/*
 * Four label constants, each fixed once at class load by passing two decrypted strings through
 * StringDecoder.decode. PRIMARY_LABEL first builds its first input by joining pieces with
 * KeyedValueHelpers.concat, and the other three decode decrypted strings directly.
 */
package app.model.pair;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public final class Labels {

    public static final String PRIMARY_LABEL = StringDecoder.decode(
            KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SECONDARY_LABEL = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TERTIARY_LABEL = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String QUATERNARY_LABEL = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
