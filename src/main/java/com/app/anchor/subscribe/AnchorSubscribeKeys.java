/*
 * String constants, each computed once at class initialization by passing two
 * StringDecryptor.decrypt results to StringDecoder.decode. subscribeKeyThird is the tag that the
 * subscription click handlers pass to AnchorSubscriptionUserDialog.newInstance.
 */
package com.app.anchor.subscribe;

import com.app.livesdk.StringDecoder;

import com.app.live.StringDecryptor;

public final class AnchorSubscribeKeys {

    public final static String subscribeKeyFirst = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

    public final static String subscribeKeySecond = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

    public final static String subscribeKeyThird = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

    public final static String subscribeKeyFourth = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
}
