package com.app.util;

/**
 * 参数 type
 */
public class HomePageConst$DynamicDetailPageConst {
    /**
     * 评论
     */
    public static final int TYPE_COMMENT = 0;
    /**
     * 评论，不直接显示键盘
     */
    public static final int TYPE_COMMENT_NO_INPUT = 1;
    /**
     * 点赞
     */
    public static final int TYPE_LIKE = 2;
    /**
     * 详情
     */
    public static final int TYPE_DETAIL = 3;
}
