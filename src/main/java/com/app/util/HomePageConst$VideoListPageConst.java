package com.app.util;

/**
 * 视频列表页的action码
 */
public class HomePageConst$VideoListPageConst {
    /**
     * 打开主列表
     */
    public static final int OPEN_MAIN_LIST = 1;
    /**
     * 打开直播列表
     */
    public static final int OPEN_LIVE = 2;
    /**
     * 打开我
     */
    public static final int OPEN_MINE = 3;
    /**
     * 打开关注
     */
    public static final int OPEN_FOLLOW = 4;
    /**
     * 打开消息
     */
    public static final int OPEN_MESSAGE = 5;
    /**
     * 打开cmplayer
     */
    public static final int OPEN_CMVIDEOPLAYER = 6;

    /**
     * 刷新我的标签
     */
    public static final int MESSAGE_REFLESH_MY_TAG = 401;
}
