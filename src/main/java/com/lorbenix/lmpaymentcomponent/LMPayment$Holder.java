/*
 * Holds one PaymentCore, created when this class is first initialized.
 */
package com.lorbenix.lmpaymentcomponent;

class LMPayment$Holder
{
    static final PaymentCore PAYMENT = new PaymentCore();

    private LMPayment$Holder()
    {
        super();
    }
}
