package com.lorbenix.lmpaymentcomponent.exception;

/**
 * Thrown when the registered extra step class could not be created.
 */
public class PaymentExtraStepNewInstanceException extends Exception {
    public PaymentExtraStepNewInstanceException() {
        super();
    }
}
