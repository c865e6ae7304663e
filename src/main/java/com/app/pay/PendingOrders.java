/*
 * Implements PaymentTracker, holding a raw, initially empty orders HashMap.
 */
package com.app.pay;

import app.payment.PaymentTracker;

import java.util.HashMap;

public final class PendingOrders
        implements PaymentTracker {
    public final HashMap orders = new HashMap<>();

}
