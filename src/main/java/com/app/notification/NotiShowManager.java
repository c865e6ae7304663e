/*
 * Keeps, per notification type, a list of records for shown notifications and hands out Android
 * notification ids from each type's range. Each range starts at startIndex and holds up to maxNum
 * ids, both taken from NotiConfigHelper.getNotiTypeConfig. getNotiInfo only chooses an id: it
 * reuses the one held for the same uid or group id, takes the first record's id when the type is
 * full, or finds a free one, and it adds no record. addNotiInfo then records the shown
 * notification, while removeNotiInfo and cancelNotification drop records. All state lives in
 * notiInfoMap. The synchronized public methods take the instance lock, and here the unsynchronized
 * helpers are called from getNotiInfo while it holds that lock.
 */
package com.app.notification;


import android.app.NotificationManager;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.personal.PersonalDataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NotiShowManager {
    /**
     * Used when a uid is empty: getNotiInfo substitutes it, and indexOfInfo refuses to match it,
     * so notifications without a sender never share an id through the uid lookup.
     */
    public static final String emptyUid = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static NotiShowManager instance = null;
    /**
     * Maps each type number to its records in insertion order; index 0 is the record whose id is
     * reused when a type is full. Lists for types 0, 1, 2, 3, 4 and 7 exist from construction;
     * most methods create any other type's list on first use.
     */
    public Map<Integer,ArrayList<NotifiShowManager$NotiCommInfo>> notiInfoMap;

    public final synchronized void cancelNotification(int notiType, String vid) {
        // An empty vid, or a type with no list, does nothing.
        if(TextUtils.isEmpty(vid)){
            return;
        }
        ArrayList<NotifiShowManager$NotiCommInfo> infoList = notiInfoMap.get(notiType);
        if (infoList == null){
            return;
        }
        NotificationManager notificationManager = (NotificationManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Scanning from the end finds the most recently appended record with this vid. Only that
        // record is cancelled and removed by position, so earlier records with the same vid stay.
        int index = infoList.size() - 1;
        if (index >= 0) {
            do {
                NotifiShowManager$NotiCommInfo info = infoList.get(index);
                if (info != null && vid.equals(info.vid)) {
                    notificationManager.cancel(info.notificationId);
                    infoList.remove(index);
                    break;
                }
            } while(--index >= 0);
        }
    }

    // Returns the first id of the type's range that is not in use, or -1 if all are taken.
    public final int findFreeNotificationId(int notiType) {
        int index = 0;
        int max = NotiConfigHelper.getNotiTypeConfig(notiType).getMaxNum();

        label37:
        while(index < max){
            // Candidate id for this offset. For example, with startIndex 100, maxNum 3 and stored
            // ids 100 and 102, offset 0 hits 100, while offset 1 gives 101, which matches no
            // record and is returned.
            int next = NotiConfigHelper.getNotiTypeConfig(notiType).getStartIndex() + index;
            List<NotifiShowManager$NotiCommInfo> infoList = notiInfoMap.get(notiType);
            if (infoList == null){
                infoList = new ArrayList<>();
                notiInfoMap.put(notiType,(ArrayList<NotifiShowManager$NotiCommInfo>)infoList);
            }
            int index2 = 0;
            int size = infoList.size();
            while(true) {
                if (index2 < size) {
                    if (next == infoList.get(index2).notificationId) {
                        index ++;
                        // A stored record already uses this id, so the inner scan restarts at the
                        // next offset.
                        continue label37;
                    }

                    ++index2;
                    continue;
                }

                return next;
            }
        }
        return -1;
    }

    /**
     * Chooses the id for a per-sender notification: this uid's existing id, else the first
     * record's id when the type is full, else a free id. infoList must be notiInfoMap's list for
     * notiType, because index is computed from that list. The returned record is not added to any
     * list.
     */
    public final NotifiShowManager$NotiCommInfo buildCommInfo(int notiType, String uid, ArrayList<NotifiShowManager$NotiCommInfo> infoList) {
        boolean isFull = isMapFull(notiType);
        int index = indexOfInfo(notiType, uid);
        StringBuilder builder = new StringBuilder();
        // Logs isFull and index before the choice and, further down, the chosen id and uid,
        // through PersonalDataHelper's backup instance.
        androidx.work.impl.workers.a_2.w("", "",
                StringDecryptor.decrypt("", ""), builder, isFull);
        String message = AnchorSubJsonUtils.buildWithInt(index, "", "",
                StringDecryptor.decrypt("", ""), builder);
        PersonalDataHelper.getBackupInstance().logWarning(message);
        int notiId = -1;
        if (index != -1) {
            notiId = infoList.get(index).notificationId;
        } else if (isFull) {
            // When the type is full, the new notification takes over the id of the first record in
            // the list.
            notiId = infoList.get(0).notificationId;
        } else {
            notiId = findFreeNotificationId(notiType);
        }
        NotifiShowManager$NotiCommInfo info = new NotifiShowManager$NotiCommInfo();
        info.notificationId = notiId;
        info.uid = uid;
        info.id = uid;

        StringBuilder builder1 = new StringBuilder();
        androidx.work.impl.workers.a_2.w("", "",
                StringDecryptor.decrypt("", ""), builder1, isFull);
        androidx.work.impl.workers.a_2.q(index, "", "",
                StringDecryptor.decrypt("", ""), builder1);
        androidx.work.impl.workers.a_2.q(notiId, "", "",
                StringDecryptor.decrypt("", ""), builder1);
        String message1 = AnchorSubJsonUtils.buildWithString("", "",
                StringDecryptor.decrypt("", ""), builder1, uid);
        PersonalDataHelper.getBackupInstance().logWarning(message1);
        return info;
    }

    /**
     * Returns the first record whose id field (a uid or group id, not the uid field) equals the
     * key and whose notificationId lies in the type's range. Records with an out-of-range id are
     * passed over. An empty key or emptyUid gives -1.
     */
    public final int indexOfInfo(int notiType, String uid) {
        if (TextUtils.isEmpty(uid) || TextUtils.equals(uid, emptyUid)) {
            return -1;
        }
        int index = 0;
        List<NotifiShowManager$NotiCommInfo> infoList = notiInfoMap.get(notiType);
        if (infoList == null){
            infoList = new ArrayList<>();
            notiInfoMap.put(notiType,(ArrayList<NotifiShowManager$NotiCommInfo>)infoList);
        }
        int size = infoList.size();
        if (index < size){
            do {
                NotifiShowManager$NotiCommInfo info = infoList.get(index);
                if (info != null && TextUtils.equals(uid, info.id)) {
                    int id = info.notificationId;
                    // The range runs from startIndex to getMaxValue inclusive. For example, with
                    // startIndex 100 and getMaxValue 104, a matching record holding 105 is skipped
                    // and the search goes on.
                    if (id >= NotiConfigHelper.getNotiTypeConfig(notiType).getStartIndex() && id <= NotiConfigHelper.getNotiTypeConfig(notiType).getMaxValue()) {
                        return index;
                    }
                }

                ++index;
            } while(index < size);
        }
        return -1;
    }

    /**
     * Works like buildCommInfo but is keyed by gid and also carries over the existing record's
     * count; a new id, or one taken when the type is full, starts the count at 0. An empty gid
     * never matches an existing record.
     */
    public final NotifiShowManager$NotiCommInfo buildGroupInfo(int notiType, String uid, String gid, ArrayList<NotifiShowManager$NotiCommInfo> infoList) {
        boolean isFull = isMapFull(notiType);
        int index = indexOfInfo(notiType, gid);
        NotifiShowManager$NotiCommInfo info = new NotifiShowManager$NotiCommInfo();
        int notiId;
        int count;
        if (index != -1) {
            NotifiShowManager$NotiCommInfo existing = infoList.get(index);
            notiId = existing.notificationId;
            count = existing.count;
        } else if (isFull) {
            notiId = infoList.get(0).notificationId;
            count = 0;
        } else {
            notiId = findFreeNotificationId(notiType);
            count = 0;
        }

        info.notificationId = notiId;
        info.count = count;
        // uid keeps the sender, while id holds gid, which indexOfInfo matches on later.
        info.uid = uid;
        info.gid = gid;
        info.id = gid;
        return info;
    }

    public final synchronized NotifiShowManager$NotiCommInfo getNotiInfo(int notiType, String uid, String gid) {
        if (TextUtils.isEmpty(uid)) {
            // From here on, a missing sender is emptyUid, which the uid lookup never matches.
            uid = emptyUid;
        }

        ArrayList<NotifiShowManager$NotiCommInfo> infoList = notiInfoMap.get(notiType);
        if (infoList == null) {
            infoList = new ArrayList<NotifiShowManager$NotiCommInfo>();
            notiInfoMap.put(notiType, infoList);
        }

        NotifiShowManager$NotiCommInfo info;
        if (notiType == 2) {
            // Cloud config: 0 gives each chat its own notification, 1 shows all chats in one.
            int configValue = NotiConfigHelper.getCloudConfigValue();
            if (configValue == 0) {
                info = buildCommInfo(notiType, uid, infoList);
            } else if (configValue == 1) {
                // In merge mode the stored first record itself is switched to the latest sender,
                // so the list changes even before addNotiInfo runs; with an empty list, the fixed
                // id 3002 is used.
                if (infoList.size() > 0) {
                    info = infoList.get(0);
                    info.uid = uid;
                    info.id = uid;
                } else {
                    info = new NotifiShowManager$NotiCommInfo();
                    info.notificationId = 3002;
                    info.uid = uid;
                    info.id = uid;
                }
            } else {
                // Any other config value returns a record with its default fields.
                info = new NotifiShowManager$NotiCommInfo();
            }

            return info;
        } else if (notiType == 1) {
            // System letters never reuse an id by uid: each one gets a free id until the type is
            // full, and after that the first record's id.
            int letterSystemSeq = isMapFull(notiType) ? infoList.get(0).notificationId : findFreeNotificationId(notiType);
            info = new NotifiShowManager$NotiCommInfo();
            info.notificationId = letterSystemSeq;
            info.uid = uid;
            info.id = uid;
            return info;
        } else if (notiType == 4) {
            return this.buildGroupInfo(notiType, uid, gid, infoList);
        } else if (notiType == 5) {
            // Follows the same rule as type 1, and also puts the group id on the record.
            int notiId = isMapFull(notiType) ? infoList.get(0).notificationId : findFreeNotificationId(notiType);
            info = new NotifiShowManager$NotiCommInfo();
            info.notificationId = notiId;
            info.uid = uid;
            info.id = uid;
            info.gid = gid;
            return info;
        } else {
            // Types 0, 3, 7 and any unlisted type reuse ids per uid through buildCommInfo.
            return buildCommInfo(notiType, uid, infoList);
        }
    }

    public final boolean isMapFull(int notiType) {
        List<NotifiShowManager$NotiCommInfo> infoList = notiInfoMap.get(notiType);
        if (infoList == null){
            infoList = new ArrayList<>();
            notiInfoMap.put(notiType,(ArrayList<NotifiShowManager$NotiCommInfo>)infoList);
        }
        // The type counts as full when its list holds maxNum or more records; for example, maxNum
        // 5 with five records gives true. This method also creates a missing list.
        return infoList.size() >= NotiConfigHelper.getNotiTypeConfig(notiType).getMaxNum();
    }

    public final synchronized void removeNotiInfo(int notiType, int nid) {
        // The removed id is appended to the warning log message.
        PersonalDataHelper.getBackupInstance().logWarning(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + nid);
        ArrayList<NotifiShowManager$NotiCommInfo> infoList = notiInfoMap.get(notiType);
        if (infoList == null){
            infoList = new ArrayList<>();
            notiInfoMap.put(notiType,infoList);
        }
        // A probe holding only nid; ArrayList.remove(Object) drops the first record equal to it
        // under NotiCommInfo.equals, and does nothing when none matches.
        NotifiShowManager$NotiCommInfo info = new NotifiShowManager$NotiCommInfo(nid);
        infoList.remove(info);
    }

    public final synchronized void addNotiInfo(String id, String uid, String gid, String message, String vid, int notiType, int nid) {
        ArrayList<NotifiShowManager$NotiCommInfo> infoList = notiInfoMap.get(notiType);
        if (infoList == null){
            infoList = new ArrayList<>();
            notiInfoMap.put(notiType,infoList);
        }
        // New records start with count 1. Apart from the very first merged chat record, a record
        // is appended only while its list holds fewer than maxNum records; otherwise it is
        // dropped.
        NotifiShowManager$NotiCommInfo info = new NotifiShowManager$NotiCommInfo();
        info.notificationId = nid;
        info.id = id;
        info.gid = gid;
        info.uid = uid;
        info.vid = vid;
        info.count = 1;
        // For type 2, a cloud value other than 0 or 1 records nothing.
        if (notiType == 2) {
            int value = NotiConfigHelper.getCloudConfigValue();
            if (value == 0) {
                // The equal record is removed first, so the replacement lands at the end and does
                // not take a second slot.
                if (infoList.contains(info)) {
                    infoList.remove(info);
                }

                if (infoList.size() < NotiConfigHelper.getNotiTypeConfig(notiType).getMaxNum()) {
                    infoList.add(info);
                }
            } else if (value == 1) {
                // Merge mode keeps a single record. New text goes to the front of its contents
                // unless identical text is already there, and the other arguments, nid included,
                // are ignored.
                if (infoList.size() > 0) {
                    info = infoList.get(0);
                    if (!info.contents.contains(message)) {
                        info.contents.add(0, message);
                    }
                } else {
                    info.contents.add(message);
                    infoList.add(info);
                }
            }
        } else if (notiType == 1) {
            // System letters, and type 5 below, are appended without removing equal records.
            if (infoList.size() < NotiConfigHelper.getNotiTypeConfig(notiType).getMaxNum()) {
                infoList.add(info);
            }
        } else if (notiType == 4) {
            if (infoList.contains(info)) {
                int index = infoList.indexOf(info);
                // The count carries on only when the stored record has the same gid: a stored
                // count of 2 becomes 3; otherwise the count stays 1.
                if (index >= 0 && TextUtils.equals(gid, infoList.get(index).gid)) {
                    info.count = infoList.get(index).count + 1;
                }
                infoList.remove(info);
            }

            if (infoList.size() < NotiConfigHelper.getNotiTypeConfig(notiType).getMaxNum()) {
                infoList.add(info);
            }
        } else if (notiType == 5) {
            if (infoList.size() < NotiConfigHelper.getNotiTypeConfig(notiType).getMaxNum()) {
                infoList.add(info);
            }
        } else {
            // Other types replace an equal record, as chat messages do in mode 0.
            if (infoList.contains(info)) {
                infoList.remove(info);
            }

            if (infoList.size() < NotiConfigHelper.getNotiTypeConfig(notiType).getMaxNum()) {
                infoList.add(info);
            }
        }
    }

    public static synchronized NotiShowManager getInstance() {
        if (instance == null) {
            instance = new NotiShowManager();
        }
        return instance;
    }

    public NotiShowManager() {
        // notiInfoMap has no initializer, so it is null at this point and a new ConcurrentHashMap
        // is built; type 5 and other types get their lists on demand.
        Map<Integer,ArrayList<NotifiShowManager$NotiCommInfo>> map = this.notiInfoMap;
        if (map == null){
            map = new ConcurrentHashMap<>();
            ArrayList<NotifiShowManager$NotiCommInfo> list = new ArrayList<>();
            map.put(0, list);
            list = new ArrayList<>();
            map.put(1, list);
            list = new ArrayList<>();
            map.put(2, list);
            list = new ArrayList<>();
            map.put(3, list);
            list = new ArrayList<>();
            map.put(4, list);
            list = new ArrayList<>();
            map.put(7, list);
        }
        this.notiInfoMap = map;
    }
}
