/*
 * Holds three string constants resolved once at class load through StringDecryptor.decrypt and
 * StringDecoder.decode: two named for gold amounts and one for anchor subscription payment data.
 */
package com.app.pay;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class PayConst$ResponseKey {

    public static final String ADD_GOLD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TOTAL_GOLD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String ANCHOR_SUBSCRIBE_PAYMENT_DATA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
