/*
 * Two static helpers: a check that a path names a non-empty regular file, and a key builder on a
 * caller's StringBuilder.
 */
package common;

import android.text.TextUtils;

import java.io.File;

import cipher.ByteCipher;

public final class CommonUtils {
    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Directories and zero-length files count as absent.
        return file.exists() && file.isFile() && file.length() > 0;
    }

    /** A configuration key: the hidden name followed by the entry's suffix. */
    public static String buildKey(ByteCipher cipher, byte[] data, byte[] key, StringBuilder builder, String suffix) {
        // Appends to the caller's builder, so any text already in it leads the key.
        return builder.append(cipher.decode(data, key)).append(suffix).toString();
    }
}
