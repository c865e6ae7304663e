/*
 * Creates calls for payment requests, wrapping each context and request in a new
 * PaymentRequestQueue.
 */
package com.lorbenix.lmpaymentcomponent;

import androidx.annotation.NonNull;

class LMPayment$CallFactory implements LMPaymentCall$Factory
{
	public LMPayment$CallFactory()
	{
	}

	@Override
	public PaymentMarker newCall(@NonNull PaymentContext paymentContext, @NonNull PaymentRequest request)
	{
		return new PaymentRequestQueue(paymentContext, request);
	}
}
