package com.lorbenix.lmpaymentcomponent.exception;

/**
 * Thrown when no order server class is registered under the server alias.
 */
public class PaymentServerUnRegisterException extends Exception {
    public PaymentServerUnRegisterException() {
        super();
    }
}
