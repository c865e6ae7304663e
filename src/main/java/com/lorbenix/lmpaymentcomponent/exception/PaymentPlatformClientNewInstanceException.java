package com.lorbenix.lmpaymentcomponent.exception;

/**
 * Thrown when the registered platform client class could not be created.
 */
public class PaymentPlatformClientNewInstanceException extends Exception {
    public PaymentPlatformClientNewInstanceException() {
        super();
    }
}
