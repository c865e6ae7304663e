package com.lorbenix.lmpaymentcomponent.exception.runtime;

import com.lorbenix.lmpaymentcomponent.PaymentLogger;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;

/**
 * A misuse found while a request runs; thrown in debug mode, logged otherwise (see PaymentLogger.logException).
 */
public class PaymentExtraStepRuntimeException extends RuntimeException {
    public PaymentExtraStepRuntimeException(String message) {
        super(message);
    }

    public static PaymentExtraStepRuntimeException newInstance(PaymentRequest request, String message) {
        return new PaymentExtraStepRuntimeException(PaymentLogger.buildLogMessage(request, message));
    }
}
