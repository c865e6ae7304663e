package com.lorbenix.lmpaymentcomponent.exception;

/**
 * Thrown when the registered order server class could not be created.
 */
public class PaymentServerNewInstanceException extends Exception {
    public PaymentServerNewInstanceException() {
        super();
    }
}
