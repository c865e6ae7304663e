package com.app.user.account;

/**
 * A user found by a search: who it is, how it shows, and whether one follows it.
 */
public class AccountActionUtil$SearchUserInfo {
    public String userid;
    public String shortUserId;
    public String nackname;
    public String faceUrl;
    public String verifiedImg;
    public int is_verified;
    public int is_live;
    public int follower_count;
    public int praise;
    public int sex = -1;
    public int age;
    public int level = -1;
    public int anchorLevel;
    public int isBlack;
    public boolean is_following;
    /** The name effect the user wears (the search answer's marquee object, parsed by SearchUserHttpMsg). */
    public Marquee marquee;
    /** Whether the share page has this result ticked; nothing sets it yet, so a result starts unticked. */
    public boolean isSelect;
}
