package com.app.letter.message.rong;

import com.app.user.tag.TagSaveInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageTools$CardMsg {
    public String address = "";
    public List<MessageTools.PicInfo> picList = new ArrayList<>();
    public double latitude;
    public double longitude;

    public int anchorLevel;
    public int followingCount;
    public int followerCount;
    /**
     * Unlike address and picList, this starts as null.
     */
    public ArrayList<TagSaveInfo> tagInfoList;
}
