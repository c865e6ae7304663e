/*
 * Shared constants for push payloads: the app tag, the keys under which a message carries its
 * fields, and parsing of the source field into a push type. The notification handler and receiver
 * read message fields through these keys.
 */
package com.torrovex.push;

import android.text.TextUtils;

import com.cm.common.runtime.ApplicationDelegate;

public class PushDefine {

    /**
     * Set once when the class is first initialised, so this field keeps the first value getAppTag
     * returned.
     */
    public static final String appTag = ApplicationDelegate.getAppTag();

    public static class MessagePushType {
        public static int parseType(String source) {
            // Null, empty and "0" all map to the default type 1; any other value must be an
            // integer string, so "2" gives 2 and "abc" throws NumberFormatException.
            int ret = 1;
            if (!TextUtils.isEmpty(source) && !source.equals("0")) {
                ret = Integer.parseInt(source);
            }
            return ret;
        }

        public static boolean isSpecialType(String source) {
            // True only when the source parses to 2; it throws on the same non-numeric input as
            // parseType.
            return parseType(source) == 2;
        }

    }

    public static class MessageChannel {
    }

    public static class MessageKey {

        /**
         * These fields are not final, so assigning one changes the key for every reader, while the
         * KEY_ constants below keep their literal strings.
         */
        public static String title = "title";

        public static String content = "content";

        public static String channel = "channel";

        public static String action = "action";

        public static String pushId = "pushid";

        public static String reportRatio = "report_ratio";

        public static String url = "url";

        public static String vid = "vid";

        public static String uid = "uid";

        public static String source = "source";

        public static String largeImgUrl = "large_img_url";

        /** The same keys under the names the notification and launch code reads them by, and the others it reads. */
        public static final String KEY_TITLE = "title";
        /**
         * Several constants share a string with another, such as KEY_PUSH_ID and PUSH_ID or
         * KEY_VIDEO_UID and FROM_USER_ID, so they name the same payload field.
         */
        public static final String KEY_NOTIFY_TITLE = "title";
        public static final String KEY_CONTENT = "content";
        public static final String KEY_CHANNEL = "channel";
        public static final String KEY_ACTION = "action";
        public static final String KEY_PUSH_ID = "pushid";
        public static final String PUSH_ID = "pushid";
        public static final String KEY_URL = "url";
        public static final String KEY_VIDEO_ID = "vid";
        public static final String KEY_VIDEO_UID = "uid";
        public static final String FROM_USER_ID = "uid";
        public static final String KEY_SOURCE = "source";
        public static final String KEY_LARGE_IMG_URL = "large_img_url";
        public static final String KEY_LARGE_IMG_EXPANDED_URL = "large_img_expanded_url";
        public static final String KEY_LARGE_IMG_COLLAPSE_URL = "large_img_collapse_url";
        public static final String KEY_LEFT_SMALL_ICON_URL = "left_small_icon_url";
        public static final String KEY_RIGHT_IMG_URL = "right_img_url";
        public static final String KEY_MULT_LINES = "mult_lines";
        public static final String KEY_MSG_ID = "msg_id";
        public static final String KEY_STATE = "state";
        public static final String KEY_PUSH_C = "push_c";
        public static final String KEY_PUSH_D = "push_d";
        public static final String KEY_FEED_ID = "feed_id";
        public static final String DYNAMIC_FEED_ID = "feed_id";
        public static final String KEY_TOPIC_ID = "topic_id";
        public static final String KEY_TOPIC_NAME = "topic_name";
        public static final String CHANNEL_ID = "channel_id";
        public static final String PUSH_TYPE = "push_type";
        public static final String WENAN = "wenan";
    }

    public static class ResultPageType {
    }

}
