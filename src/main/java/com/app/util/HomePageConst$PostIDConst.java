/*
 * Post id codes for entry points such as the recent list, sidebar, push box and task. The values
 * are neither contiguous nor in declaration order, for example task 8041 follows upgrade gift
 * 9056.
 */
package com.app.util;

public class HomePageConst$PostIDConst {
    /**
     * 最近
     */
    public static final int POSTID_RECENTLY = 3001;
    /**
     * 侧边栏
     */
    public static final int POSTID_SLIDEBAR = 8032;
    /**
     * 推送框
     */
    public static final int POSTID_PUSH = 8037;
    /**
     * 升级礼物框
     */
    public static final int POSTID_UPGRADE_GIFT = 9056;
    /**
     * 任务
     */
    public static final int POSTID_TASK = 8041;
    /**
     * 直播结束弹框
     */
    public static final int POSTID_LIVE_END = 8040;
}
