/*
 * Holds string constants, each computed once when the class loads by passing two
 * StringDecryptor.decrypt results to StringDecoder.decode. Because they are final, every reader
 * sees the same value after initialisation.
 */
package com.app.pay;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class PayConst$RequestKey {

    /**
     * The first four keys stand apart from the subscription groups below and are resolved
     * independently of them.
     */
    public static final String HOST_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String VIDEO_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COUPON_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SERVER_SOURCE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    //主播订阅支付相关字段
    public static final String ANCHOR_SUBSCRIBE_PAYMENT_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The anchor subscription group parallels the plain subscription group below: both define ID,
     * METHOD and GROUP_KEY, and only the anchor group adds RESET_FOLLOW_DAY.
     */
    public static final String ANCHOR_SUBSCRIBE_PAYMENT_METHOD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ANCHOR_SUBSCRIBE_PAYMENT_GROUP_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ANCHOR_SUBSCRIBE_PAYMENT_RESET_FOLLOW_DAY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    //普通订阅支付相关字段
    public static final String SUBSCRIBE_PAYMENT_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SUBSCRIBE_PAYMENT_METHOD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SUBSCRIBE_PAYMENT_GROUP_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // 订阅对象
    public static final String SUBSCRIPTION_OBJECT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // 业务类型
    public static final String BUSINESS_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // 商品Id
    public static final String SUBSCRIBE_SKU_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
