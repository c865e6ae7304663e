/*
 * Carries a fans tag summary: rank, fan count, tag flags and limits, two image URLs, a tag intro,
 * a list of icon messages and a welfare list of user summaries.
 */
package com.app.user.fansTag.message;

import com.app.immsg.bean.IconMessage;

import app.json.UserSummary;

import java.util.ArrayList;
import java.util.List;

public class MyFansTagMessage$Result {
    public int fRank;
    public int fansNum;
    public int hostHasTag;
    public int isHaveTag;
    public int maxTagLimit;
    public int myTagsNum;

    public int uidTaglimit;
    public String fgUrl;
    public String pBgUrl;
    // 粉丝标签简介
    public String tagIntro;
    public ArrayList<IconMessage> mList;
    public List<UserSummary> welfare;
}
