package com.lorbenix.lmpaymentcomponent;

/**
 * How a request joins a request queue: after the requests already waiting, or before them, suspending the running one.
 */
public enum LMPaymentCall$Mode {
    QUEUE,
    IMMEDIATELY
}
