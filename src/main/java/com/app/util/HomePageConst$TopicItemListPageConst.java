package com.app.util;

/**
 * 来源
 */
public class HomePageConst$TopicItemListPageConst {
    /**
     * 搜索页
     */
    public static final int PAGE_FROM_SEARCH = 1;
    /**
     * 关注页
     */
    public static final int PAGE_FROM_FOLLOW = 2;
}
