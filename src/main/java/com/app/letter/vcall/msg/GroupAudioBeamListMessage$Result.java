/*
 * Data holder for a group call's seat list and room settings: chat room, IM type, line and
 * heartbeat interval. Audio mode defaults to 1 and game type to -1.
 */
package com.app.letter.vcall.msg;

import com.app.letter.vcall.GroupAudioVcallInfo;

import java.util.ArrayList;

public class GroupAudioBeamListMessage$Result {
    public ArrayList<GroupAudioVcallInfo> userList = new ArrayList<>();
    public String chatRoomId;
    public int imType;
    public int tcLine;
    public String roomId;
    public int heart_interval; //心跳间隔

    public int audioMode = 1;
    public String musicUrl;
    public String musicTitle;

    public int gameType = -1;
}
