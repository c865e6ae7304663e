/*
 * Receives the main request's result and state plus other requests' outcomes; onLoading is
 * optional.
 */
package com.lorbenix.lmpaymentcomponent;

import app.payment.PaymentTriple;

import java.util.List;

public interface PaymentResultCallback {

    void onResult(PaymentResult result, PaymentState mainCake, List<PaymentTriple> others);

    default void onLoading(boolean isShow) {

    }
}
