/*
 * Pairs an order id with a payload and formats both into a log line. The payload is placed before
 * the order id, between decoded text fragments.
 */
package app.payment;

import com.app.live.StringDecryptor;

public final class PaymentInfo {
    public final String orderId;
    public final String payload;

    public PaymentInfo(String orderId, String payload) {
        this.orderId = orderId;
        this.payload = payload;
    }

    public final String buildLogMessage() {
        // StringBuffer.append writes "null" for a null field instead of throwing.
        return new StringBuffer().append(StringDecryptor.decrypt("", ""))
                .append(StringDecryptor.decrypt("", "")).append(StringDecryptor.decrypt("", "")).append(this.payload)
                .append(StringDecryptor.decrypt("", "")).append(StringDecryptor.decrypt("", ""))
                .append(StringDecryptor.decrypt("", "")).append(this.orderId).append(StringDecryptor.decrypt("", ""))
                .append(StringDecryptor.decrypt("", "")).toString();
    }
}
