/*
 * Holds one display string that is decoded once at class load, and passes decode calls straight to
 * StringDecoder.
 */
package app.strings3;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public abstract class UiStrings {

    public static final String displayText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
