/*
 * Holds the intent extra key under which the country picker receives its request value.
 */
package com.app.user.login.view.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ExtraKeys {
    public static final String EXTRA_INDEX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
