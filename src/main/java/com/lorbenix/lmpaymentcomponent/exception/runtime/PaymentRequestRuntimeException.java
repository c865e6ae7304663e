package com.lorbenix.lmpaymentcomponent.exception.runtime;

import com.lorbenix.lmpaymentcomponent.PaymentLogger;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;

/**
 * A misuse found while a request runs; thrown in debug mode, logged otherwise (see PaymentLogger.logException).
 */
public class PaymentRequestRuntimeException extends RuntimeException {
    public PaymentRequestRuntimeException(String message) {
        super(message);
    }

    public static PaymentRequestRuntimeException newInstance(PaymentRequest request, String message) {
        return new PaymentRequestRuntimeException(PaymentLogger.buildLogMessage(request, message));
    }
}
