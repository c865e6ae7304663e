/*
 * Codes 101 to 103 that mark whether the moments page was opened from the player, a detail picture
 * or a detail video.
 */
package com.app.util;

public class HomePageConst$MyMomentPageConst {
    // 从播放页跳转过来的我的动态
    public static final int FORM_PLAYER_TO_MOMENT = 101;
    // 从详情图片跳转过来的我的动态
    public static final int FORM_DETAIL_INS_PICTURE = 102;
    // 从详情视频跳转过来的我的动态
    public static final int FORM_DETAIL_INS_VIDEO = 103;
}
