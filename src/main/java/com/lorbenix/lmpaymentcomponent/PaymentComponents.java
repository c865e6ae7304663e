/*
 * Mutable holder pairing a payment tracker with a log printer proxy.
 */
package com.lorbenix.lmpaymentcomponent;

import app.payment.PaymentTracker;

public final class PaymentComponents {

    public PaymentTracker reporter;
    public LMPaymentExt$PaymentLogPrinterProxy logPrinterProxy;

}
