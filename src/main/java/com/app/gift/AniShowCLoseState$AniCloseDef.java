/*
 * Source-retention annotation whose member constants name keys for gift and join animations, in
 * plain and ANCHOR_ variants. Each value comes from a method call, so none is a compile-time
 * constant; all are computed when the interface is initialized.
 */
package com.app.gift;

import com.app.live.StringDecryptor;

import codec.TextDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AniShowCLoseState$AniCloseDef {
    String SITE_KEY_GIFT_ANIMATION = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String SITE_KEY_JOIN_ANIMATION = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String ANCHOR_SITE_KEY_GIFT_ANIMATION = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String ANCHOR_SITE_KEY_JOIN_ANIMATION = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
