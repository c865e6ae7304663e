/*
 * Single-method callback that hands a result back as an untyped Object.
 */
package com.zalrolin.web2app.utils;

public interface ResultCallback {
    void callbackDealwith(Object object);
}
