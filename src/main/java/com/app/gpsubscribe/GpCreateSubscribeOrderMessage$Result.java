/*
 * Plain mutable holder pairing an order id with a product id.
 */
package com.app.gpsubscribe;

public class GpCreateSubscribeOrderMessage$Result {

    public String orderId;
    public String productId;
}
