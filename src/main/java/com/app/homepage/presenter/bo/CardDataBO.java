/*
 * Describes one card in a home page feed. mType picks the card kind from the TYPE_ constants,
 * videos holds its video entries, order is its sort key and object holds an untyped extra value.
 * The small TYPE_V_ values mark video kinds, the values in the 1000s mark other card kinds, and
 * isVideoCardDataBo groups the types treated as video cards.
 */
package com.app.homepage.presenter.bo;

import androidx.annotation.NonNull;

import com.app.live.activity.VideoDataInfo;

import java.util.ArrayList;

public class CardDataBO implements Comparable<CardDataBO> {

    /**
     * Values for mExtraType. They share numbers with the TYPE_V_ constants but belong to a
     * separate field, so EXTRA_TYPE_RECOMMEND_LIVE and TYPE_V_VIDEO both being 1 causes no clash.
     */
    public static final int EXTRA_TYPE_DEFAULT = 0;
    public static final int EXTRA_TYPE_RECOMMEND_LIVE = 1;

    /**
     * Video card kinds; LiveRefreshHelper compares mType with 1, this TYPE_V_VIDEO value, when it
     * collects and removes live room videos.
     */
    public static final int TYPE_V_VIDEO = 1;
    public static final int TYPE_V_SOCIAL_PK_VIDEO = 5;
    public static final int TYPE_V_FEED_REPLAY = 3;
    public static final int TYPE_V_RECOMMEND_LIVE = 2;

    /**
     * Non-video card kinds take distinct values from 1001 to 1089, with a few numbers unused, so
     * they never collide with the small video values above.
     */
    public static final int TYPE_NV_NEARBY_LOCATION = 1021;
    public static final int TYPE_NV_FEED_TOP_ITEM = 1009;
    public static final int TYPE_NV_SELECT_GENDER_ITEM = 1024;
    public static final int TYPE_NV_PERSONAL_INFORMATION_ITEM = 1025;
    public static final int TYPE_NV_WORLD_RANK_HEAD_ITEM = 1066;
    public static final int TYPE_NV_WORLD_BOARD_ITEM = 1064;
    public static final int TYPE_NV_PERSONAL_SHOP_ITEM = 1014;
    public static final int TYPE_NV_PERSONAL_LIVING_ITEM = 1013;
    public static final int TYPE_NV_PERSONAL_TOP_FANS_ITEM = 1030;
    public static final int TYPE_NV_PERSONAL_RECORD_TOP_ITEM = 1017;
    public static final int TYPE_NV_PERSONAL_RECORD_BOTTOM_ITEM = 1018;
    public static final int TYPE_NV_PERSONAL_FOOTPRINT_ITEM = 1015;
    public static final int TYPE_NV_FOLLOW_FB_CONTACT_CARD = 1028;
    public static final int TYPE_NV_FOLLOW_RECOMMEND = 1019;
    public static final int TYPE_NV_FOLLOW_ACTIVE = 1031;
    public static final int TYPE_NV_NEW_PROFILE_ITEM = 1054;
    public static final int TYPE_NV_FEATURE_SELECT_ITEM = 1023;
    public static final int TYPE_NV_FEATURE_BANNER = 1020;
    public static final int TYPE_NV_FEATURE_SECOND_BANNER_ITEM = 1062;
    public static final int TYPE_NV_FEATURE_OPERATION_ITEM = 1061;
    public static final int TYPE_NV_FEATURE_RANK_ITEM = 1077;
    public static final int TYPE_NV_FEATURE_TAG_CARD = 1029;
    public static final int TYPE_NV_FEATURE_BIND_ITEM = 1027;
    public static final int TYPE_NV_PERSONAL_GROUP_ITEM = 1022;
    public static final int TYPE_NV_SOCIAL_TITLE_CARD = 1058;
    public static final int TYPE_NV_SOCIAL_PLAYGROUND_CARD = 1059;
    public static final int TYPE_NV_PLAYGROUND_GAME_TITLE_CARD = 1057;
    public static final int TYPE_NV_PLAYGROUND_GAME_NORMAL_CARD = 1055;
    public static final int TYPE_NV_PLAYGROUND_GAME_HEIGHT_CARD = 1056;
    public static final int TYPE_NV_FEATURE_TOPIC_VIDEO = 1052;
    public static final int TYPE_NV_SHOR_ACTIVITY_HEADER = 1033;
    public static final int TYPE_NV_FOLLOW_HORIZONTAL_CARD = 1001;
    public static final int TYPE_NV_FOLLOW_VERTICAL_LIST_ITEM = 1002;
    public static final int TYPE_NV_FOLLOW_TOPIC_FLOW = 1047;
    public static final int TYPE_NV_FOLLOW_TOPIC_FLOW_FOLLOWED = 1051;
    public static final int TYPE_NV_FOLLOW_TOPIC_VIDEO = 1048;
    public static final int TYPE_NV_FOLLOW_TITLE_ITEM = 1049;
    public static final int TYPE_NV_FOLLOW_FEED_UPDATE_ITEM = 1007;
    public static final int TYPE_NV_FOLLOW_REC_BIND_ITEM = 1005;
    public static final int TYPE_NV_FOLLOW_REC_LIST_TOP_ITEM = 1006;
    public static final int TYPE_NV_FOLLOW_EMPTY_LIVING_ITEM = 1063;
    public static final int TYPE_NV_WORLD_SELECT_COUNTRY = 1075;
    public static final int TYPE_NV_GLOBAL_COUNTRY = 1032;
    public static final int TYPE_NV_WORLD_TITLE_ITEM = 1067;
    public static final int TYPE_NV_WORLD_LOW_DATA = 1076;
    public static final int TYPE_NV_WORLD_LAST_RANK = 1074;
    public static final int TYPE_NV_WORLD_GLOBAL_VIDEO = 1078;
    public static final int TYPE_NV_WORLD_TWS_HEAD_ITEM = 1065;
    public static final int TYPE_NV_GLOBAL_HEADER = 1034;
    public static final int TYPE_NV_SEARCH_TAG_LIST = 1060;
    public static final int TYPE_NV_PERSONAL_FIXED_ITEM = 1008;
    public static final int TYPE_NV_PERSONAL_INS_TOKEN_ERROR = 1010;
    public static final int TYPE_NV_PERSONAL_INS_NOT_BIND = 1011;
    public static final int TYPE_NV_PERSONAL_INS_EMPTY = 1012;
    public static final int TYPE_NV_PERSONAL_EMPTY_ITEM = 1016;
    public static final int TYPE_NV_SELECT_DIMENSION_ITEM = 1053;
    public static final int TYPE_NV_SEARCH_GLOBAL = 1038;
    public static final int TYPE_NV_SEARCH_TOPIC_FLOW = 1050;
    public static final int TYPE_NV_SEARCH_HIGH_BROADCASTER = 1041;
    public static final int TYPE_NV_SEARCH_TOPIC = 1042;
    public static final int TYPE_NV_SEARCH_PLAYGROUND_ENTRY = 1044;
    public static final int TYPE_NV_SEARCH_TOPIC_GAME = 1045;
    public static final int TYPE_NV_SEARCH_GAME = 1039;
    public static final int TYPE_NV_SEARCH_HOTNESS = 1040;
    public static final int TYPE_NV_SEARCH_PLAYGROUND = 1037;
    public static final int TYPE_NV_GAME_OPERATION_ITEM = 1046;
    public static final int TYPE_NV_SEARCH_HEAD = 1043;
    public static final int TYPE_NV_FEATURE_GAME_BANNER = 1069;
    public static final int TYPE_ANCHOR_PERSONAL_BOARD = 1070;
    public static final int TYPE_ANCHOR_PERSONAL_BADGE = 1071;
    public static final int TYPE_ANCHOR_PERSONAL_TAG = 1072;
    public static final int TYPE_ANCHOR_PERSONAL_INFORMATION = 1073;
    public static final int TYPE_DYNAMIC_VIDEO_ITEM = 1081;
    public static final int TYPE_FOLLOW_NO_LIVE_ITEM = 1080;
    public static final int TYPE_NV_GROUP_BANNER = 1068;
    /**
     * Although its value lies in the 1000s, isVideoCardDataBo counts this type as a video card.
     */
    public static final int TYPE_V_UPLOAD_SHORT_VIDEO_ITEM = 1026;//上传短视频
    public static final int TYPE_ACTIVE_USER_ITEM = 1082;
    public static final int TYPE_FEATURE_LABEL_SUB_RANK = 1088;
    public static final int TYPE_CALL_MORE_SLIDER = 1089;
    public static final int TYPE_FETURE_BIG_SLIDE_ITEM = 1086;
    public static final int TYPE_FETURE_INTERACTUVE_GAME_ITEM = 1087;
    public static final int TYPE_RANKING_ITEM = 1085;
    public static final int TYPE_INTERESTED_USER = 1084;
    public static final int TYPE_SEARCH_TAB_ITEM = 1083;
    /**
     * Lies far outside the 1001 to 1089 range used by the other non-video kinds.
     */
    public static final int TYPE_SEARCH_TAB_DATA = 30000;

    public static final int TYPE_ANCHOR_FEED_ADD = 1079;


    /**
     * Sort key compared as text, not as a number: "10" sorts before "9" because '1' is less than
     * '9'.
     */
    public String order;
    /**
     * Card kind from the TYPE_ constants; LiveRefreshHelper reads only cards whose value is 1.
     */
    public int mType;
    public int mExtraType;
    public Object object;
    public boolean shouldShowAnimation;
    public boolean isLastVideoItem = false;
    /**
     * Starts as an empty list, so size() can be checked without a null test; LiveRefreshHelper
     * reads only index 0.
     */
    public ArrayList<VideoDataInfo> videos = new ArrayList<VideoDataInfo>();

    @Override
    public int compareTo(@NonNull CardDataBO o) {
        // Both cards need a non-null order, and sorting a list of cards orders them by this string
        // alone.
        return order.compareTo(o.order);
    }

    public boolean isVideoCardDataBo() {
        // Counts plain video, feed replay and uploaded short video cards; TYPE_V_RECOMMEND_LIVE
        // and TYPE_V_SOCIAL_PK_VIDEO are left out.
        return mType == CardDataBO.TYPE_V_VIDEO || mType == CardDataBO.TYPE_V_FEED_REPLAY || mType == CardDataBO.TYPE_V_UPLOAD_SHORT_VIDEO_ITEM;
    }
}
