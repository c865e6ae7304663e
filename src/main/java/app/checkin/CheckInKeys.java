/*
 * Holds two key strings that are decoded once, when the class is initialized.
 */
package app.checkin;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * 签到keys
 */
public final class CheckInKeys {

    public static final String keyName =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyValue =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    // 结果未使用
    static {
        // Runs after the two fields above are set, in textual order. An exception thrown here
        // fails class initialization, which also makes keyName and keyValue unreachable.
        StringDecoder.decode(KeyedValueHelpers.combine("", "",
                KeyedValueHelpers.combine("", "",
                        KeyedValueHelpers.combine("", "",
                                StringDecryptor.decrypt("", ""),
                                "", ""), "",
                        ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
