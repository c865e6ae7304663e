/*
 * Carries an order id, which stays null until assigned.
 */
package com.app.livesdk;

public class GetOrderMessage$Result
{

    public String orderId;

    public GetOrderMessage$Result()
    {
    }
}
