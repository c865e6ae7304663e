/*
 * Mutable holder for a result code and an overall verification-success flag.
 */
package com.app.gpsubscribe;

public class GpSubscribeVerifyMessage$Result {
    public int code;
    /**
     * 是否验证总成功
     */
    public boolean hasVerifySuc;
}
