/*
 * Adapts the payment component's logging to LogHelper. Each message is combined with a prefix by
 * appendKeyAndValue and written at info level under one shared tag.
 */
package com.app.pay;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;
import com.ralviria.recordlib.service.util.LogHelper;

public final class PaymentLogger
        implements app.payment.PaymentLogger {
    /**
     * Computed once when the class loads and shared by every print call.
     */
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public void print(PaymentLogLevel logLevel, String log) {
        StringBuilder builder;
        // Ordinals 0 to 2 all log at info level, each with a fresh builder. Any higher level is
        // dropped without output.
        switch (logLevel.ordinal()) {
            case 0:
                builder = new StringBuilder();
                LogHelper.logInfo(logTag, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), builder, log));
                break;
            case 1:
                builder = new StringBuilder();
                LogHelper.logInfo(logTag, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), builder, log));
                break;
            case 2:
                builder = new StringBuilder();
                LogHelper.logInfo(logTag, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), builder, log));
                break;
            default:
                break;
        }
    }
}
