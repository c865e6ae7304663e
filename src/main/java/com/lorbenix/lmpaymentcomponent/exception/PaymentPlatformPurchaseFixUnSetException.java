package com.lorbenix.lmpaymentcomponent.exception;

/**
 * Thrown when no purchase fix is registered for the platform type.
 */
public class PaymentPlatformPurchaseFixUnSetException extends Exception {
    public PaymentPlatformPurchaseFixUnSetException() {
        super();
    }
}
