/*
 * Comparator for strings whose sort key is the prefix cut off at a separator, built from two
 * decrypted parts.
 */
package com.app.live.utils.cache;

import com.app.live.StringDecryptor;
import com.app.view.LogUtil;

import java.util.Comparator;

class MemoryCacheUtils$1 implements Comparator<String> {
    // Compares the parts of both names that come before the last separator.
    @Override
    public int compare(String first, String second) {
        // Each name must contain the separator. Otherwise lastIndexOf returns -1 and substring
        // throws StringIndexOutOfBoundsException. Names that differ only after the last separator,
        // such as x+sep+"1" and x+sep+"2", compare as equal.
        return first.substring(0,
                first.lastIndexOf(LogUtil.concat(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))))
                .compareTo(second.substring(0,
                second.lastIndexOf(LogUtil.concat(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))));
    }

    public MemoryCacheUtils$1() {}
}
