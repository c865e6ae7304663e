package com.app.live.activity;

/** Whether the account has bound an email address and a mobile number. */
public class CheckBindMessage$Result {
    public boolean hasBindEmail;
    public boolean hasBindMobile;
}
