/*
 * Holds three page constants, each computed once when the interface is initialized by feeding two
 * decrypted strings to StringDecoder.decode.
 */
package com.app.live.activity.vip.track;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public interface MePlusTrackConst$Page {

    public static final String PROFILE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String INTRODUCE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String RECHARGE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
