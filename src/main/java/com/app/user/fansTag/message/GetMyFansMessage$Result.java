/*
 * Carries a fans list result: the user's own fans rank, the fan count, a group icon URL, a list of
 * user profiles and an integer createTag value.
 */
package com.app.user.fansTag.message;

import app.json.UserProfile;

import java.util.ArrayList;

public class GetMyFansMessage$Result {
    public int   createTag;
    // 本用户的粉丝排名
    public int   myRank;
    // 粉丝人数
    public int   fansNum;
    // 粉丝团icon
    public String fgUrl;
    public ArrayList<UserProfile> mList;
}
