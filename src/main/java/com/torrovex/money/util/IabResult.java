package com.torrovex.money.util;

/**
 * The outcome of a store call (set-up, product query, purchase, consume): the store's response code
 * (0 is success) and its message, with the order it belongs to and any extra detail the payment
 * flow adds for its report.
 */
public class IabResult {
    public final int response;
    public final String message;
    public String orderId;
    public String pendingOrderId;
    public String extraInfo;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + response + " " + message;
    }
}
