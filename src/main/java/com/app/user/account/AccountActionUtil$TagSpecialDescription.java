package com.app.user.account;

/**
 * A keyword in a search description that links somewhere: a user, a video or a page.
 */
public class AccountActionUtil$TagSpecialDescription {
    public int type;
    public String keyword;
    public String uid;
    public String vid;
    public String url;
}
