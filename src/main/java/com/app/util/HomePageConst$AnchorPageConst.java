/*
 * Integer codes naming the screen a profile page was opened from. They run from 1 to 31 with no
 * gaps or repeats, for example 8 for the footprint list and 19 for an H5 page. The next free value
 * is 32.
 */
package com.app.util;

/**
 * Each value is a public static final int literal, which makes it a compile-time constant that
 * javac inlines into the classes that use it. Changing a number therefore takes effect in those
 * classes only after they are recompiled. Because the values are plain ints rather than an enum,
 * nothing stops a value outside 1 to 31 from being passed where a source is expected.
 */
public class HomePageConst$AnchorPageConst {
    /**
     * 来源-主播卡片资料
     */
    public static final int SOURCE_ANCHOR_CARD = 1;
    /**
     * 来源-观众卡片
     */
    public static final int SOURCE_AUDIENCE_CARD = 2;
    /**
     * 来源-关注列表
     */
    public static final int SOURCE_FOLLOWING = 3;
    /**
     * 来源-粉丝列表
     */
    public static final int SOURCE_FANS = 4;
    /**
     * 来源-榜单
     */
    public static final int SOURCE_TOP_FANS = 5;
    /**
     * 来源-推荐联系人或FB
     */
    public static final int SOURCE_RECOMMEND_CONTACT_OR_FB = 6;
    /**
     * 来源-推荐卡片
     */
    public static final int SOURCE_RECOMMEND_CARD = 7;
    /**
     * 来源 - 足迹
     */
    public static final int SOURCE_STAR_FOOTPRINT = 8;
    /**
     * 来源 - 动态
     */
    public static final int SOURCE_DYNAMIC_DETAIL = 9;
    /**
     * 来源 - 动态点赞
     */
    public static final int SOURCE_DYNAMIC_LIKE = 10;
    /**
     * 来源-关注页面
     */
    public static final int SOURCE_FOLLOW_PAGE = 11;
    /**
     * 来源-我的页面
     */
    public static final int SOURCE_MY_PAGE = 12;
    /**
     * 来源-其他用户页面
     */
    public static final int SOURCE_OTHER_PAGE = 13;
    /**
     * 动态通知详情页
     */
    public static final int SOURCE_DYNAMIC_NOTICE = 14;
    /**
     * 群组通知详情页
     */
    public static final int SOURCE_GROUP_NOTICE = 15;
    /**
     * 守护弹窗
     */
    public static final int SOURCE_GUARD_DIALOG = 16;
    /**
     * 来源-好友页
     */
    public static final int SOURCE_FRIEND_PAGE = 17;
    /**
     * 来源-用户主页-短视频
     */
    public static final int SOURCE_USER_SHORT_VIDEO_PAGE = 18;
    /**
     * 来源 H5
     */
    public static final int SOURCE_H5 = 19;
    /**
     * 来源 玩家页面-用户关注
     */
    public static final int SOURCE_PLAYER_FOLLOWING = 20;
    /**
     * 来源 直播间聊天列表
     */
    public static final int SOURCE_LIVE_ROOM_CHAT = 21;
    /**
     * 来源 等级弹窗
     */
    public static final int SOURCE_LEVEL_UP_NINE = 22;
    /**
     * 来源 新资料页
     */
    public static final int SOURCE_NEW_PROFILE = 23;
    /**
     * 来源 附近资料页
     */
    public static final int SOURCE_NEARBY_PROFILE = 24;
    /**
     * 来源 好友
     */
    public static final int SOURCE_FRIEND = 25;
    /**
     * 来源 公会房间人员页跳转其他主页
     */
    public static final int SOURCE_GUILD_ROOM_MANAGER = 26;
    /**
     * 来源 活跃达人
     */
    public static final int SOURCE_ACTIVE_TALENT = 27;
    /**
     *  搜索页，热门主播
     */
    public static final int SOURCE_SEARCH_POPULAR_ANCHORS = 28;
    /**
     *  附近的人
     */
    public static final int SOURCE_NEARBY_PEOPLE = 29;
    /**
     * 来源 消息-发现详情页
     */
    public static final int SOURCE_MSG_DISCOVER_DETAILE = 30;
    /**
     * 陌生人气泡详情页
     */
    public static final int SOURCE_STRANGER_BUBBLES_DETAILS = 31;
}
