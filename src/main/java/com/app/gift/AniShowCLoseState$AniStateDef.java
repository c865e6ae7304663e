/*
 * Source-retention annotation with show and close state constants. Each is computed by decoding
 * when the interface is initialized, so neither is a compile-time constant.
 */
package com.app.gift;

import com.app.live.StringDecryptor;

import codec.TextDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AniShowCLoseState$AniStateDef {
    String STATE_ANI_SHOW = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String STATE_ANI_CLOSE = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
