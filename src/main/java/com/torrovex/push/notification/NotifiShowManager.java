/*
 * Hands out Android notification ids per message type and remembers, in one static map from type
 * to list, which ids are in use and what each notification holds. obtainNotiInfo picks an id: the
 * same sender's or group's id, else the next free id in the type's range, else the oldest entry's
 * id when the list is full. addNotiInfo records the posted notification, while removeNotiInfo and
 * the cancel methods drop entries, and the cancel methods also cancel the shown notifications.
 * Lists keep insertion order, so index 0 holds the oldest entry. The static methods read
 * notiInfoMap, which only the constructor sets, so getInstance must run before them.
 */
package com.torrovex.push.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.torrovex.push.notification.NotiShowConfig.NotiTypeConfig;
import com.torrovex.push.push.gcm.GCMLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotifiShowManager {
    private NotifiShowManager() {
        notiInfoMap = NotiShowConfig.initNotiInfoMap(notiInfoMap);
    }

    private static NotifiShowManager instance = null;

    /**
     * Creates the single instance lazily under the class lock, and creating it is what fills the
     * static map.
     */
    public static synchronized NotifiShowManager getInstance() {
        if (instance == null) {
            instance = new NotifiShowManager();
        }
        return instance;
    }

    /**
     * Keyed by type index 0 to 4. Each list holds at most that type's maxCount entries, with the
     * newest appended last.
     */
    private static Map<Integer,  ArrayList< NotiCommInfo >> notiInfoMap;

    /**
     * 获取生成通知的notificationId
     */
    public static NotiCommInfo obtainNotiInfo(int type, String uid, String key/*群的id*/) {

        // The chosen id is recorded only when addNotiInfo is called with it. The one exception is
        // merged inbox mode, which updates the stored entry directly.
        int notiId = 0;
        int retCount = 0;

        // An empty uid becomes a placeholder that findNotiIndex refuses to match, so such
        // notifications never share an id by sender.
        if (TextUtils.isEmpty(uid)) {
            uid = "gcm_uid_none";
        }

        NotiCommInfo notiCommInfo;

        //id有序使用

        ArrayList< NotiCommInfo > notiCommInfos = notiInfoMap.get(type);
        if (notiCommInfos == null) {
            notiCommInfos = new  ArrayList< NotiCommInfo >();
            notiInfoMap.put(type, notiCommInfos);
        }

        if (type == 2) {
//            消息

            int inboxBarMode = NotiShowConfig.getInboxBarMode();   //bar 配置
            // Mode 0 gives each sender its own notification, the same way other types are handled.
            if (inboxBarMode == 0) {     //跟随系统

                notiCommInfo = buildNotiInfo(type, uid, notiCommInfos);

            } else if (inboxBarMode == 1) {
//                1显示消息,且合拼显示
                if (notiCommInfos.size() > 0) {
//                    只有一条
                    notiCommInfo = notiCommInfos.get(0);
                    // Reuses the single merged entry and points it at the latest sender, which
                    // changes the stored entry itself.
                    notiCommInfo.sourceId = uid;//用户id
                    notiCommInfo.uid = uid;
                } else {
                    // In merged display all chat messages share one notification. The first
                    // message takes the fixed id 3002, just below the 3003 to 3102 range used per
                    // sender.
                    notiId = 3002;
                    notiCommInfo = new NotiCommInfo();
                    notiCommInfo.notificationId = notiId;
                    notiCommInfo.sourceId = uid;//用户id
                    notiCommInfo.uid = uid;
                }

            } else {
                // Any other mode yields an entry with every field at its default, so
                // notificationId is 0.
                notiCommInfo = new NotiCommInfo();
            }
        } else if (type == 1) {
            // System messages never reuse an id by sender. Each gets the next free id until the
            // list is full, and after that the oldest entry's id, so the newest notification
            // replaces the oldest.
            boolean isEnough = isListFull(type);

            if (isEnough) {
                notiId = notiCommInfos.get(0).notificationId;
            } else {
                notiId = nextAvailableNotiId(type);
            }

            notiCommInfo = new NotiCommInfo();
            notiCommInfo.notificationId = notiId;
            notiCommInfo.sourceId = uid;//用户id
            notiCommInfo.uid = uid;

        } else if (type == 4) {
//            群组消息

            boolean isEnough = isListFull(type);

            // Groups are looked up by group id, which is stored in uid below. A group that already
            // has an entry keeps its id and running count.
            int existIndex = findNotiIndex(type, key);//根据群id 的更新

            if (existIndex != -1) {
//                有
                NotiCommInfo notiCommInfo1 = notiCommInfos.get(existIndex);

                notiId = notiCommInfo1.notificationId;
                retCount = notiCommInfo1.count; //数量
            } else {

                if (isEnough) {
                    notiId = notiCommInfos.get(0).notificationId;
                } else {
                    notiId = nextAvailableNotiId(type);
                }
            }

            notiCommInfo = new NotiCommInfo();
            notiCommInfo.notificationId = notiId;
            notiCommInfo.count = retCount;
            notiCommInfo.sourceId = uid;//用户id
            notiCommInfo.key = key;
            // Storing the group id in uid is what lets findNotiIndex find this group on the next
            // call.
            notiCommInfo.uid = key;//添加key
        } else {
            //直接生成
            notiCommInfo = buildNotiInfo(type, uid, notiCommInfos);
        }

        return notiCommInfo;
    }

    /**
     * The same sender reuses its id; otherwise the next free id is used, or the oldest entry's id
     * when the list is full. For example, with GCM ids 1000 to 1002 all held by other senders, a
     * new sender gets 1000, the id at index 0.
     */
    private static NotiCommInfo buildNotiInfo(int type, String uid,  ArrayList< NotiCommInfo > notiCommInfos) {
        boolean isEnough = isListFull(type);

        int existIndex = findNotiIndex(type, uid);//用户id

        GCMLog.begin();
        new StringBuilder("getNotiId isEnough = ").append(isEnough).append(" existIndex = ").append(existIndex);
        GCMLog.end();

        int notiId;
        if (existIndex != -1) {
            NotiCommInfo notiCommInfo1 = notiCommInfos.get(existIndex);
            notiId = notiCommInfo1.notificationId;
        } else {
            if (isEnough) {
                notiId = notiCommInfos.get(0).notificationId;
            } else {
                notiId = nextAvailableNotiId(type);
            }
        }

        NotiCommInfo notiCommInfo = new NotiCommInfo();
        notiCommInfo.notificationId = notiId;
        notiCommInfo.sourceId = uid;//用户id
        notiCommInfo.uid = uid;

        GCMLog.begin();
        new StringBuilder("getNotiId isEnough = ").append(isEnough).append(" existIndex = ").append(existIndex)
                .append(" notificationId = ").append(notiId).append(" uid = ").append(uid);
        GCMLog.end();
        return notiCommInfo;
    }

    /**
     * The new entry starts with count 1. Entries are equal by notificationId alone, so any stored
     * entry that already holds this id is replaced, whatever its uid.
     */
    public static void  addNotiInfo(int type, String uid, int notificationId, String sourceId, String key, String message, String tag) {
        ArrayList< NotiCommInfo > notiCommInfos = notiInfoMap.get(type);

        if (notiCommInfos == null) {
            notiCommInfos = new  ArrayList< NotiCommInfo >();
            notiInfoMap.put(type, notiCommInfos);
        }

        NotiCommInfo notiCommInfo = new NotiCommInfo();
        notiCommInfo.notificationId = notificationId;
        notiCommInfo.uid = uid;
        notiCommInfo.key = key;//group  id
        notiCommInfo.sourceId = sourceId;
        notiCommInfo.tag = tag;
        notiCommInfo.count = 1;

        if (type == 2) {

            // Modes other than 0 and 1 store nothing for chat messages.
            int inboxBarMode = NotiShowConfig.getInboxBarMode();   //bar 配置

            if (inboxBarMode == 0) {
//                添加
                addToList(type, notiCommInfos, notiCommInfo);
            } else if (inboxBarMode == 1) {

                if (notiCommInfos.size() > 0){

                    // Merged mode keeps one entry. New texts go first, so the newest is at the
                    // top, and a text already present is not added again. Once that entry exists,
                    // the incoming id, uid and tag are discarded.
                    NotiCommInfo srcCommInfo = notiCommInfos.get(0);

                    if (!srcCommInfo.messages.contains(message)) {

                        srcCommInfo.messages.add(0, message);

                    }


                } else {//添加
                    notiCommInfo.messages.add(message);

                    notiCommInfos.add(notiCommInfo);
                }


            }

        } else if (type == 1) {

            NotiTypeConfig notiTypeConfig = NotiShowConfig.getNotiTypeConfig(type);

            // An entry with the same id is replaced, so a reused id carries the new uid.
            notiCommInfos.remove(notiCommInfo);
            if (notiCommInfos.size() < notiTypeConfig.maxCount) {
//            可以存新的数量
                notiCommInfos.add(notiCommInfo);
            }

        } else if (type == 4) {
//            group
            if (notiCommInfos.contains(notiCommInfo)) {
//                    包含了。应该取到对象

                int i = notiCommInfos.indexOf(notiCommInfo);
                int count;

                // The count carries over only when the replaced entry belongs to the same group,
                // so an old count of 2 becomes 3. An id reused from a different group leaves the
                // count at 1.
                if (i >= 0 && TextUtils.equals(key, notiCommInfos.get(i).key)) {
                    NotiCommInfo notiCommInfo1 = notiCommInfos.get(i);
                    count = notiCommInfo1.count;
                    notiCommInfo.count = count + 1;
                }

                notiCommInfos.remove(notiCommInfo);

            }
//            添加新的
            NotiTypeConfig notiTypeConfig = NotiShowConfig.getNotiTypeConfig(type);

            if (notiCommInfos.size() < notiTypeConfig.maxCount) {
//            可以存新的数量
                notiCommInfos.add(notiCommInfo);
            }

        } else {
//            索引存储
            addToList(type, notiCommInfos, notiCommInfo);
        }

    }

    /**
     * Removes any entry with the same id, then appends the new one at the end so it becomes the
     * newest. If the list is still at maxCount after that, the new entry is dropped.
     */
    private static void addToList(int type, ArrayList< NotiCommInfo > notiCommInfos, NotiCommInfo notiCommInfo) {
        if (notiCommInfos.contains(notiCommInfo)) {
            notiCommInfos.remove(notiCommInfo);
        }

        NotiTypeConfig notiTypeConfig = NotiShowConfig.getNotiTypeConfig(type);

        if (notiCommInfos.size() < notiTypeConfig.maxCount) {
//            可以存新的数量
            notiCommInfos.add(notiCommInfo);
        }
    }

    /**
     * Probes idStart, idStart+1 and so on for up to maxCount ids, and returns the first one that
     * no entry of this type uses, or -1 when all are taken. For example, LOCAL_MSG with 4003 and
     * 4004 in use returns 4005.
     */
    private static int nextAvailableNotiId(int type) {

        int availableId = -1;
        NotiTypeConfig notiTypeConfig = NotiShowConfig.getNotiTypeConfig(type);

        int i = 0;
        int maxCount = notiTypeConfig.maxCount;
        while (i < maxCount) {//逐条查找未被占用的id
            int notId = notiTypeConfig.idStart;

            notId += i;

            ArrayList< NotiCommInfo > notInfos = notiInfoMap.get(type);

            if (notInfos == null) {
                notInfos = new  ArrayList< NotiCommInfo >();
                notiInfoMap.put(type, notInfos);
            }
            boolean availalbe = true;
            for (NotiCommInfo notiCommInfo : notInfos) {
                if (notId == notiCommInfo.notificationId) {
                    availalbe = false;
//                    包含了
                    break;
                }
            }

            if (availalbe) {
                availableId = notId;
                break;
            }

            i++;
        }

        return availableId;
    }

    /**
     * Returns the number of stored GCM entries, which is at most 3.
     */
    public static int getGcmMsgCount() {
        ArrayList< NotiCommInfo > notiCommInfos = notiInfoMap.get(0);
        if (notiCommInfos == null) {
            notiCommInfos = new  ArrayList< NotiCommInfo >();
            notiInfoMap.put(0, notiCommInfos);
        }
        return notiCommInfos.size();
    }

    /**
     * 从列表中删除
     */
    public static void removeNotiInfo(int type, int notificationId) {
        GCMLog.begin();
        GCMLog.end();
        ArrayList< NotiCommInfo > notiCommInfos = notiInfoMap.get(type);
        if (notiCommInfos == null) {
            notiCommInfos = new  ArrayList< NotiCommInfo >();
            notiInfoMap.put(type, notiCommInfos);
        }

        // Removal matches on notificationId only, so a probe object carrying just the id finds the
        // entry.
        notiCommInfos.remove(new NotiCommInfo(notificationId));

    }

    private static int findNotiIndex(int type, String key) {

        // Empty keys and the placeholder uid never match, so they always get a fresh or recycled
        // id.
        if (TextUtils.isEmpty(key) || TextUtils.equals(key,"gcm_uid_none")) {
            return -1;
        }

        int index = -1;
        ArrayList< NotiCommInfo > notiCommInfos = notiInfoMap.get(type);
        if (notiCommInfos == null) {
            notiCommInfos = new  ArrayList< NotiCommInfo >();
            notiInfoMap.put(type, notiCommInfos);
        }

        int size = notiCommInfos.size();
        for (int i = 0; i < size; i++) {
            NotiCommInfo notiCommInfo = notiCommInfos.get(i);
            if (notiCommInfo != null) {
                if (TextUtils.equals(key, notiCommInfo.uid)) {
                    //是当前通知类型的id
                    int notiId = notiCommInfo.notificationId;
                    NotiTypeConfig notiTypeConfig = NotiShowConfig.getNotiTypeConfig(type);
                    // An entry counts only when its id lies in this type's range. For example, the
                    // merged chat entry with id 3002 is outside 3003 to 3102 and never matches.
                    boolean isNotiId = notiId >= notiTypeConfig.idStart && notiId <= notiTypeConfig.idEnd;
                    if (isNotiId)
                        return i;
                }
            }

        }

        return index;
    }

    private static boolean isListFull(int type) {
        ArrayList< NotiCommInfo > notiCommInfos = notiInfoMap.get(type);
        if (notiCommInfos == null) {
            notiCommInfos = new  ArrayList< NotiCommInfo >();
            notiInfoMap.put(type, notiCommInfos);
        }

        // Full means the size is at or above maxCount, for example 3 for GCM.
        return notiCommInfos.size() >= NotiShowConfig.getNotiTypeConfig(type).maxCount;
    }

    /**
     * 取消群时的通知
     */
    public static void cancelNotis(int type, String key) {
        //取消群时的通知
        ArrayList< NotiCommInfo > notiCommInfos = notiInfoMap.get(type);

        if (notiCommInfos != null) {
            NotificationManager manager = (NotificationManager) BloodEyeApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

            // Walks backwards so that removing index i does not shift the entries still to be
            // visited.
            for (int i = notiCommInfos.size() - 1; i >= 0; i--) {
                NotiCommInfo notiCommInfo = notiCommInfos.get(i);

                if (notiCommInfo != null) {
                    // In merged mode every entry in the list is cancelled and removed, whatever
                    // the key.
                    boolean inboxCombine = NotiShowConfig.getInboxBarMode() == 1;

                    if (inboxCombine) {
                        //非跟随系统
                        manager.cancel(notiCommInfo.notificationId);
                        notiCommInfos.remove(i);
                    } else {
//                        跟随系统，0，就得根据uid筛选
                        if (type == 1) { //系统消息
                            // For system messages, every entry with this uid is cancelled.
                            if (TextUtils.equals(key, notiCommInfo.uid)) {
                                manager.cancel(notiCommInfo.notificationId);
                                notiCommInfos.remove(i);
                            }
                        } else {    //群，key:id ,uid:key
                            // For other types, only the newest matching entry is cancelled, and
                            // the method returns after it.
                            if (TextUtils.equals(key, notiCommInfo.uid)) {
                                manager.cancel(notiCommInfo.notificationId);
                                notiCommInfos.remove(i);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the newest GCM notification whose tag equals key, then stops. An empty key does
     * nothing.
     */
    public static void cancelGcmNoti(String key) {
        if (!TextUtils.isEmpty(key)) {

            ArrayList< NotiCommInfo > notiCommInfos = notiInfoMap.get(0);

            if (notiCommInfos != null) {
                NotificationManager manager = (NotificationManager) BloodEyeApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

                for (int i = notiCommInfos.size() - 1; i >= 0; i--) {
                    NotiCommInfo notiCommInfo = notiCommInfos.get(i);

                    if (notiCommInfo != null) {
                        if (key.equals(notiCommInfo.tag)) {
                            manager.cancel(notiCommInfo.notificationId);
                            notiCommInfos.remove(i);
                            return;
                        }
                    }
                }
            }

        }
    }

    /**
     * Describes one notification. equals and hashCode use only notificationId, so list contains,
     * indexOf and remove treat two entries with the same id as the same notification.
     */
    public static class NotiCommInfo {

        public int notificationId;
        public String uid;
        public String key;
        public String sourceId;
        /**
         * Holds the number of messages folded into a group notification.
         */
        public int count = 0;
        public String tag;
        /**
         * Filled only in merged chat mode, with the newest text first.
         */
        public List< String > messages = new  ArrayList< String >(); // push immessage content;

        public NotiCommInfo() {
        }

        public NotiCommInfo(int notificationId) {
            this.notificationId = notificationId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            NotiCommInfo that = (NotiCommInfo) o;

            return notificationId == that.notificationId;
        }

        @Override
        public int hashCode() {
            return notificationId;
        }
    }

}
