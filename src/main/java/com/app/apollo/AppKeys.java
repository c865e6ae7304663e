/*
 * Holds one string constant, which KeyDecoder decodes once when this class is first initialized.
 */
package com.app.apollo;

import com.app.live.StringDecryptor;

public final class AppKeys {

    public static final String KEY = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
