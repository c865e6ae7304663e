/*
 * Result holder carrying two lists: banner entries and VideoDataInfo videos.
 */
package com.app.letter.message;

import com.app.live.activity.VideoDataInfo;

import java.util.ArrayList;

public class GroupGetLiveMembersMessage$Result {
    public ArrayList<GroupGetLiveMembersMessage$BannerInfo> bannerInfos;
    public ArrayList<VideoDataInfo> videos;
}
