package com.app.user;

/** What the video page is opened with beyond the video: the new user's information, if any. */
public class UserInfo2 {
    public String newUserInfo;

    public String getNewUserInfo() {
        return newUserInfo;
    }
}
