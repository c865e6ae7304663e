/*
 * Same two fields as the older verify result: success flag plus code.
 */
package com.app.gpsubscribe;

public class GpSubscribeVerifyMessageNew$Result {

    /**
     * 是否验证总成功
     */
    public boolean hasVerifySuc;
    public int code;
}
