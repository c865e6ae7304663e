package com.app.util.js;

import android.text.TextUtils;

/**
 * The app pages that a web page may open through JsInterface.openPage; the page's "action" names the
 * constant (case does not matter), and JsPageRouter opens it.
 */
public enum JsPageType {
    H5_PAGE, LIVE_PAGE, ANCHOR_PAGE, CUSTOMER_SERVICE_PAGE, HOME_PAGE, HOME_ME_PAGE, PREPARE_LIVE_PAGE,
    RECHARGE_PAGE, REPLAY_PAGE, MYFAM_LIST_PAGE, SHORT_VIDEO_RECORD_PAGE, SHORT_VIDEO_PAGE, QRCODE_PAGE,
    BIND_ACCOUNT_PAGE, APPLY_V_ANCHOR_PAGE, APPLY_S_ANCHOR_PAGE, ACTIVITY_CENTER_PAGE, TOPIC_LIST_PAGE,
    TOPIC_DEATIL_PAGE, LETTER_PAGE, FAMILY_MANAGER_PAGE, PRIVATE_CHATROOM_PAGE, BAGPAGE_PAGE,
    DYNAMIC_DETAIL_PAGE, DYNAMIC_LIST_PAGE, DYNAMIC_RELEASE_PAGE, DYNAMIC_TOPIC_DETAIL_PAGE, LEGION_TASK_PAGE,
    LEGION_ROOM_PAGE, LEGION_DYNAMIC_PAGE, SYSTEM_SETTING_PAGE, LEGION_DETAIL_PAGE, PRIVATE_CHAT_PAGE,
    LEGION_PAGE_PAGE, ACTIVITY_DYNAMIC_LIST_PAGE, ACTIVITY_DYNAMIC_POST_PAGE, ACTIVITY_DYNAMIC_PAID_POST_PAGE,
    ANCHOR_VIP_CENTER_PAGE, AUDIENCE_SUBSCRIBE_MANAGER_PAGE, BADGE_WALL_PAGE, CHAT_CALL, ME_RIGHTS,
    ME_SINGLE_RIGHT, BLACK_LIST_PAGE, REPORT_USER_PAGE;

    /** The page that the action names, or null when it names none. */
    public static JsPageType convert(String action) {
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        String name = action.trim();
        for (JsPageType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
