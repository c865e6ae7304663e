package com.lorbenix.lmpaymentcomponent.exception;

/**
 * Thrown when no step list is registered for the sku type and request type.
 */
public class PaymentTaskUnRegisterException extends Exception {
    public PaymentTaskUnRegisterException() {
        super();
    }
}
