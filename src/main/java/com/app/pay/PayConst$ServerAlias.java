/*
 * Holds five string constants, each resolved once at class load by decoding two
 * StringDecryptor.decrypt results with StringDecoder.decode.
 */
package com.app.pay;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class PayConst$ServerAlias {

    /**
     * Each value comes only from its own decode call, so the order in which the constants are
     * declared does not change any value.
     */
    public static final String COMMON = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    //附加的从服务器获取的实体类别名
    public static final String ADDITIONAL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    //主播订阅
    public static final String ANCHOR_SUBSCIBE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    //NFT订阅
    public static final String NFT_SUBSCRIBE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    //我加+订阅
    public static final String ME_PLUS_SUBSCRIBE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
