package com.app.user.account;

/**
 * One system message for the user: its text, its picture and button, and the coins it gives.
 */
public class AccountActionUtil$SystemMessageItem {
    public String id;
    public String title;
    public String content;
    public String buttonContent;
    public String image;
    public int gold;
    public int status;
}
