package com.app.util;

/**
 * 来源
 */
public class HomePageConst$TopicDetailPageConst {
    /**
     * 搜索话题流
     */
    public static final byte PAGE_FROM_SEARCH_TOPIC_FLOW = 1;
    /**
     * 关注话题流
     */
    public static final byte PAGE_FROM_FOLLOW_TOPIC_FLOW = 2;
    /**
     * 话题列表
     */
    public static final byte PAGE_FROM_TOPIC_ITEM_LIST = 3;
    /**
     * 特色话题视频
     */
    public static final byte PAGE_FROM_FEATURE_TOPIC_VIDEO = 4;

    /**
     * 搜索话题视频
     */
    public static final byte PAGE_FROM_SEARCH_TOPIC_VIDEO = 1;
    /**
     * 关注话题视频
     */
    public static final byte PAGE_FROM_FOLLOW_TOPIC_VIDEO = 2;
}
