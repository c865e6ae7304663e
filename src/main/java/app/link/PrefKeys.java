/*
 * Two constants, a preference name and key, each built once at class load by LogUtil.join of two
 * parts.
 */
package app.link;

import com.app.live.StringDecryptor;
import com.app.view.LogUtil;

public final class PrefKeys {
    public final static String PREF_NAME = LogUtil.join(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public final static String PREF_KEY = LogUtil.join(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
}
