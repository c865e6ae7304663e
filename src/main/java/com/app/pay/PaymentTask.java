/*
 * Extends OrderInfo with one untyped payload object.
 */
package com.app.pay;

public final class PaymentTask
        extends OrderInfo {
    public Object payload;
}
