/*
 * Runnable wrapper around a PaymentRequestQueue. Action 0 calls dispatchResult, and any other
 * value, such as 1, calls processNext.
 */
package com.lorbenix.lmpaymentcomponent;

public final class PaymentCallRunnable implements Runnable {

    /**
     * Fixed at construction. The switch below treats only 0 as a separate case.
     */
    public final int action;

    public final PaymentRequestQueue paymentRequestQueue;

    public PaymentCallRunnable(PaymentRequestQueue paymentRequestQueue, int action) {
        this.action = action;
        this.paymentRequestQueue = paymentRequestQueue;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.paymentRequestQueue.dispatchResult();
                return;
            default:
                this.paymentRequestQueue.processNext();
                return;
        }
    }
}
