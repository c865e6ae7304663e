package com.lorbenix.lmpaymentcomponent.ext;

/**
 * Levels of the payment component's log lines, handed to the app's log printer.
 */
public enum PaymentLogLevel {
    INFO,
    WARN,
    ERROR
}
