package com.app.util;

/**
 * 视频
 */
public class HomePageConst$VideoShortPageConst {
    /**
     * 从cmplayer返回的码
     */
    public static final int BACK_FORM_CMPLAYER_CODE = 700;
}
