package com.lorbenix.lmpaymentcomponent.exception;

/**
 * Thrown when no platform client class is registered for the platform type.
 */
public class PaymentPlatformClientUnRegisterException extends Exception {
    public PaymentPlatformClientUnRegisterException() {
        super();
    }
}
