/*
 * Holds the per-type notification limits and id ranges that NotifiShowManager uses, maps an
 * integer type to those limits, builds the initial type-to-list map, and reads the inbox bar mode
 * from cloud configuration. For each enum constant, maxCount equals idEnd - idStart + 1, so
 * probing from idStart for maxCount ids covers exactly its range. For example, GCM_MSG covers 1000
 * to 1002, which is 3 ids.
 */
package com.torrovex.push.notification;

import com.drarivik.cloudconfig.deepcloudconfig.CloudConfigExtra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NotiShowConfig {

    public enum NotiTypeConfig {
        //    bean     具体有几种类型的通知
        GCM_MSG(0, 3, 1000, 1002),
//        普通通知最大3个，id从1000-1002
        LETTER_SYSTEM_MSG(1, 100, 2000, 2099),
//        系统消息最大100个，id从2000-2099
        LETTER_CHAT_MSG(2, 100, 3003, 3102),
//        消息最大100个，id从3003-3102
        LOCAL_MSG(3, 100, 4003, 4102),
        LETTER_GROUP_MSG(4, 100, 5000, 5099);

        NotiTypeConfig(int index, int maxCount, int idStart, int idEnd) {
            this.index = index;
            this.maxCount = maxCount;
            this.idStart = idStart;
            this.idEnd = idEnd;
        }

        private int index;
        int maxCount, idStart, idEnd;
    }

    /**
     * The integers 0 to 4 match the enum index values and the map keys. Any other value, such as
     * 7, falls back to GCM_MSG, which allows at most 3 entries with ids 1000 to 1002.
     */
    public static NotiTypeConfig getNotiTypeConfig(int index) {

        if (index == 0) {
            return NotiTypeConfig.GCM_MSG;
        } else if (index == 1) {
            return NotiTypeConfig.LETTER_SYSTEM_MSG;
        } else if (index == 2) {
            return NotiTypeConfig.LETTER_CHAT_MSG;
        } else if (index == 3) {
            return NotiTypeConfig.LOCAL_MSG;
        } else if (index == 4) {
        return NotiTypeConfig.LETTER_GROUP_MSG;
        }

        return NotiTypeConfig.GCM_MSG;
    }

    public static Map<Integer, ArrayList< NotifiShowManager.NotiCommInfo >> initNotiInfoMap(Map<Integer, ArrayList< NotifiShowManager.NotiCommInfo >> notiInfoMap) {

        // A map that already exists is returned untouched. Only a null map is replaced, by one
        // holding an empty list for each type key 0 to 4.
        if (notiInfoMap == null) {
            notiInfoMap = new HashMap<>();
//            普通通知
            notiInfoMap.put(0, new  ArrayList< NotifiShowManager.NotiCommInfo>());
//            系统消息
            notiInfoMap.put(1, new  ArrayList< NotifiShowManager.NotiCommInfo>());
//            消息
            notiInfoMap.put(2, new  ArrayList<>());
//            本地消息
            notiInfoMap.put(3, new  ArrayList<>());
//            群消息
            notiInfoMap.put(4, new  ArrayList<>());
        }
        return notiInfoMap;
    }

    public static int getInboxBarMode() {

        // Callers compare the result with 0 and 1, and treat 1 as a single merged inbox
        // notification.
        return CloudConfigExtra.getIntValue(Integer.valueOf(2), "inbox", "bar", 1);

    }
}
