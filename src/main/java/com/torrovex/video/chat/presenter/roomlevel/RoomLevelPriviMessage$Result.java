/*
 * Holds a privilege answer: level info, privileged users (an empty list until filled) and party
 * start content.
 */
package com.torrovex.video.chat.presenter.roomlevel;

import com.app.immsg.bean.UserInfo2;
import com.app.immsg.msg.PartyStartMsgContent;

import java.util.ArrayList;

public class RoomLevelPriviMessage$Result {
    public roomlevel.RoomLevelInfo info;
    public ArrayList<UserInfo2> privilInfos = new ArrayList<>();
    public PartyStartMsgContent partyStartMsgContent;
}
