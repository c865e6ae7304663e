/*
 * A plain holder of two ints, remineValue and status, both 0 until assigned.
 */
package com.app.user.vip.request;

public class SubsCoinPayRequest$Result {

    public int remineValue;

    public int status;
}
