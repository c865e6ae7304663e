/*
 * Plain data holder for a position result: type, video id, play arguments, screen info, a raw
 * object and a list of game numbers, which starts empty.
 */
package com.torrovex.video.chat.vcall;

import com.app.immsg.bean.PlayArgs;
import com.app.immsg.bean.SuperScreenInfo;

import java.util.ArrayList;

public class GetPositionMessage$Result {
    public Object jsonObject;
    public PlayArgs youTubePlayArgs;
    public int type = 0;
    public String vid = null;
    public SuperScreenInfo liveClubActData = null;
    public ArrayList<Integer> mCurGameArray = new ArrayList<>();
}
