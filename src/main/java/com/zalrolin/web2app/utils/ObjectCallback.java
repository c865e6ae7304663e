/*
 * Callback taking a request's type and a result; ResponseCallback always passes a ResponseResult.
 */
package com.zalrolin.web2app.utils;

public interface ObjectCallback {

    void callbackDealwith(int type, Object result);
}
