/*
 * Fixed table of fourteen strings, each produced by LogUtil.join of two StringDecryptor.decrypt
 * results.
 */
package app.link;

import com.app.live.StringDecryptor;
import com.app.view.LogUtil;

public final class StringTable {
    /**
     * This is an instance field, so each new StringTable rebuilds all fourteen strings, and
     * LinkBuilder.getInstance creates one. Callers index into items, so inserting, removing or
     * reordering entries shifts every later index; the trailing comma adds no element.
     */
    public final String[] items = {
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
    };
}
