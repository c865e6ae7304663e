package com.app.util;

/**
 * 参数type
 */
public class HomePageConst$ShortVideoRecorderPageConst {
    /**
     * 主播认证
     */
    public static final int TYPE_ANCHOR_AUTH = 6;

    /**
     * 短视频
     */
    public static final int TYPE_SHORT_VIDEO = 1;

    /**
     * 私信
     */
    public static final int TYPE_MSG_VIDEO = 2;

    /**
     * 视频编辑
     */
    public static final int TYPE_EDIT_VIDEO = 5;
}
