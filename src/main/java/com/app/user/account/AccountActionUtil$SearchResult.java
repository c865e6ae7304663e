package com.app.user.account;

import com.app.live.activity.VideoDataInfo;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;

import blacklist.BlockUserInfo;

/**
 * One page of search results: the users and videos found for the keyword, the page to ask for next, and how
 * the request ended (errorCode 0 when it succeeded).
 */
public class AccountActionUtil$SearchResult {
    public int type;
    public String keyword;
    public int nextPage = 1;
    public String description;
    public int errorCode;
    public ArrayList<AccountActionUtil$SearchUserInfo> searchUserInfos = new ArrayList<>();
    public ArrayList<VideoDataInfo> videoDataInfos = new ArrayList<>();
    public ArrayList<AccountActionUtil$TagSpecialDescription> specialDescriptions = new ArrayList<>();
    public VideoTopicInfo topicInfo;

    /** The users found, as rows of the PK blacklist's add page; a user already on the blacklist comes marked added. */
    public ArrayList<BlockUserInfo> toBlockUserInfoList() {
        ArrayList<BlockUserInfo> list = new ArrayList<>();
        for (AccountActionUtil$SearchUserInfo info : searchUserInfos) {
            BlockUserInfo user = new BlockUserInfo();
            user.uid = info.userid;
            user.nickname = info.nackname;
            user.avatarUrl = info.faceUrl;
            user.gender = info.sex;
            user.level = info.anchorLevel;
            user.liveState = info.is_live;
            user.added = info.isBlack == 1;
            list.add(user);
        }
        return list;
    }
}
