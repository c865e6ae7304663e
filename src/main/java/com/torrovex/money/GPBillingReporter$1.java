package com.torrovex.money;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

/**
 * The payment-source names that {@link PaymentReporter} reports beside a request's source id
 * (PaymentRequest.sourceFrom, which the pay callers set on PayController): 0, the plain recharge that
 * the call money manager pays with and the name of any id the table lacks (the builder's unset -1 among
 * them), and 501, the activity page's recharge. The names are hidden strings, as the reporter's keys are.
 */
class GPBillingReporter$1 extends HashMap<Integer, String> {

    GPBillingReporter$1() {
        put(0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        put(501, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
