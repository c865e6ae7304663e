/*
 * Holds three position constants built through the same decrypt-then-decode step; this ME_PLUS
 * field is separate from the identity interface's ME_PLUS.
 */
package com.app.live.activity.vip.track;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public interface MePlusTrackConst$Position {

    public static final String MEMBER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String SUBSCRIBE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String ME_PLUS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
