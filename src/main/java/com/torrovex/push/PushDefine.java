package com.torrovex.push;

import android.text.TextUtils;

import com.cm.common.runtime.ApplicationDelegate;

public class PushDefine {

    public static final String appTag = ApplicationDelegate.getAppTag();

    public static class MessagePushType {
        /**
         * Null, empty or "0" give type 1; any other value is parsed, and a non-numeric one throws
         * NumberFormatException.
         */
        public static int parseType(String source) {
            int ret = 1;
            if (!TextUtils.isEmpty(source) && !source.equals("0")) {
                ret = Integer.parseInt(source);
            }
            return ret;
        }

        /**
         * True only when the source parses to 2, for example "2"; null, empty or "0" count as type
         * 1.
         */
        public static boolean isSpecialType(String source) {
            return parseType(source) == 2;
        }

    }

    public static class MessageChannel {
    }

    /**
     * Key names read from the push message parameters.
     */
    public static class MessageKey {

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
    }

    public static class ResultPageType {
    }

}
