package com.lorbenix.lmpaymentcomponent;

/**
 * Receives the result of one task run (StepContext) for its request.
 */
public interface LMPaymentCallback {
    void onResponse(PaymentResult result);
}
