/*
 * Exposes one string constant, computed at class initialization by decoding two decrypted strings.
 */
package com.app.util;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ResourceKeyConstants {

    public static final String resourceKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
}
