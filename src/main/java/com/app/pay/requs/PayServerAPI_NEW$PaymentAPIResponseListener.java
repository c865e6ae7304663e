/*
 * Receives the result code and result object that the callback adapters forward.
 */
package com.app.pay.requs;

public interface PayServerAPI_NEW$PaymentAPIResponseListener {
    void onPaymentAPIResponse(int i, Object obj);
}
