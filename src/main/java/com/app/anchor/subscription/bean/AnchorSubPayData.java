/*
 * Carries the fields of a finished subscription payment from confirmPayment's answer to
 * PayCallback.onPayResponse, and formats them into one text line. The controller appends that text
 * to its warning log when it reports the result.
 */
package com.app.anchor.subscription.bean;

import android.support.v4.media.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

/**
 * @Description 订阅支付完成数据，只作透传
 */
public final class AnchorSubPayData {
    public int code;
    public int subCode;
    public String orderId;
    public String productId;
    public String token;
    public String reason;

    @Override
    public final String toString() {
        // Each field follows its own label segment in one builder. The three string ids go in with
        // a single-quote character, and reason is handed to the final call, whose return is the
        // result.
        StringBuilder info = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""),
                info);
        info.append(code);
        KeyedValueHelpers.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""), info);
        info.append(subCode);
        KeyedValueHelpers.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""), info);
        KeyedValueHelpers.appendSecondaryValue("", "",
                KeyedValueHelpers.appendStringCharAndResolve(info, orderId, '\'', "", ""), info);
        KeyedValueHelpers.appendSecondaryValue("", "",
                KeyedValueHelpers.appendStringCharAndResolve(info, productId, '\'', "", ""), info);
        KeyedValueHelpers.appendSecondaryValue("", "",
                KeyedValueHelpers.appendStringCharAndResolve(info, token, '\'', "", ""), info);
        return a_2.q(info, reason, "");
    }
}
