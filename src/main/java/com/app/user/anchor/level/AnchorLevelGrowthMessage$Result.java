/*
 * Plain data with a live session's totals and its top-user list.
 */
package com.app.user.anchor.level;

import java.util.ArrayList;

public class AnchorLevelGrowthMessage$Result {

    public int gifter;             //送礼人数
    public int gold;                //送礼金币
    public ArrayList<AnchorLevelGrowthMessage$HotList> userList; //头部房间用户列表
    public long videolength;   //直播时长
    public int watchnumpv;       //浏览量
}
