package com.app.user.account;

import com.app.live.activity.VideoDataInfo;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;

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
}
