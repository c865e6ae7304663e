/*
 * Routes a payment result back to its queue, tagged with the request ID given at construction.
 */
package com.lorbenix.lmpaymentcomponent;

class PaymentResponseCallback implements LMPaymentCallback
{
    final PaymentRequestQueue queue;

    final String requestId;

    public PaymentResponseCallback(PaymentRequestQueue queue, String requestId)
    {
        super();
        this.queue = queue;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(PaymentResult response)
    {
        // Passes the stored ID with the response so the queue can tell which request finished.
        queue.onRequestFinished(requestId, response);
    }
}
