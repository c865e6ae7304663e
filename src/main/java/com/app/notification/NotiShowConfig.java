/*
 * Maps notification message types to a channel name and to a per-type display table;
 * getInboxBarStyle reads the inbox bar style from config, with 1 as the fallback.
 */
package com.app.notification;

import config.ConfigUtils;

public class NotiShowConfig {
    public static int getInboxBarStyle() {
        return ConfigUtils.getInt("inbox", "bar", 1);
    }

    /**
     * 根据消息类型返回通知通道
     */
    public static String getDeliveryMode(int msgType) {
        switch (msgType) {
            case 0:
            case 7:
            case 9:
                return "broadcast";
            case 2:
            case 1:
            case 4:
            case 5:
                return "direct";
            case 6:
            case 8:
            case 3:
            default:
                return "event";
        }
    }

    /**
     * 获取各个类型通知的配置表
     */
    public static NotiTypeConfig getTypeConfig(int type) {
        switch (type) {
            case 0:
                return NotiTypeConfig.GCM_MSG;
            case 1:
                return NotiTypeConfig.LETTER_SYSTEM_MSG;
            case 2:
                return NotiTypeConfig.LETTER_CHAT_MSG;
            case 3:
                return NotiTypeConfig.LOCAL_MSG;
            case 4:
                return NotiTypeConfig.LETTER_GROUP_MSG;
            case 5:
                return NotiTypeConfig.LETTER_GROUP_MANAGER_MSG;
            case 7:
                return NotiTypeConfig.GCM_SHORT_VIDEO_MSG;
            default:
                return NotiTypeConfig.GCM_MSG;
        }
    }

    public enum NotiTypeConfig {
        GCM_MSG(0, 5, 1000, 1004),
        GCM_SHORT_VIDEO_MSG(7, 3, 1100, 1102),
        LETTER_SYSTEM_MSG(1, 100, 2000, 2099),
        LETTER_CHAT_MSG(2, 100, 3003, 3102),
        LOCAL_MSG(3, 100, 4003, 3102),
        LETTER_GROUP_MSG(4, 100, 5000, 5099),
        LETTER_GROUP_MANAGER_MSG(5, 100, 6000, 6099);
        /**
         * 消息类型
         */
        private int type;
        /**
         * 最大展示条数
         */
        private int maxNum;
        /**
         * In GCM_MSG, startIndex 1000 to maxValue 1004 spans five values, equal to its maxNum of
         * 5; GCM_SHORT_VIDEO_MSG spans 1100 to 1102, three values for a maxNum of 3.
         */
        private int startIndex;
        private int maxValue;

        NotiTypeConfig(int type, int maxNum, int startIndex, int maxValue) {
            this.type = type;
            this.maxNum = maxNum;
            this.startIndex = startIndex;
            this.maxValue = maxValue;
        }

        public int getType() {
            return type;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getMaxValue() {
            return maxValue;
        }
    }
}
