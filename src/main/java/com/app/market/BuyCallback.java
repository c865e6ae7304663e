/*
 * Callback for a buy flow, told when it starts, fails or succeeds.
 */
package com.app.market;

public interface BuyCallback {
    void buyStartCallback();

    void failCallback();

    void successCallback();
}
