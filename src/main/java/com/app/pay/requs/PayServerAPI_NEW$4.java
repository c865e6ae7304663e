/*
 * Turns a ResultCallback result into a PaymentAPIResponseListener call with the same code and
 * object, and silently drops the result if the stored listener is null.
 */
package com.app.pay.requs;

import com.app.common.common.ResultCallback;

class PayServerAPI_NEW$4 implements ResultCallback {
    final PayServerAPI_NEW$PaymentAPIResponseListener val$listener;

    public PayServerAPI_NEW$4(PayServerAPI_NEW$PaymentAPIResponseListener l) {
        this.val$listener = l;
    }

    @Override
    public void onResult(int resulCode, Object result) {
        if (this.val$listener != null) {
            this.val$listener.onPaymentAPIResponse(resulCode, result);
        }
    }
}
