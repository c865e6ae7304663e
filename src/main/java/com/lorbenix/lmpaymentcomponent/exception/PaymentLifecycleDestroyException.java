package com.lorbenix.lmpaymentcomponent.exception;

/**
 * Thrown when the activity that the request belongs to is destroyed.
 */
public class PaymentLifecycleDestroyException extends Exception {
    public PaymentLifecycleDestroyException() {
        super();
    }
}
