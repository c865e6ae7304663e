/*
 * Mutable holder for a notification's ids, message contents and count. equals and hashCode depend
 * only on notificationId, so two instances with the same id act as one key in hash-based
 * collections, whatever their other fields hold.
 */
package com.app.notification;

import java.util.ArrayList;
import java.util.List;

public class NotifiShowManager$NotiCommInfo {
    public int count = 0;
    public String gid;
    public String id;
    /**
     * Starts as an empty list, so new instances can be appended to without a null check.
     */
    public List<String> contents = new ArrayList<String>();
    public int notificationId;
    public String uid;
    public String vid;

    public NotifiShowManager$NotiCommInfo() {
    }

    public NotifiShowManager$NotiCommInfo(int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        // The getClass() comparison means an instance of a subclass never equals an instance of
        // this class.
        if (object != null && this.getClass() == object.getClass()) {
            NotifiShowManager$NotiCommInfo info = (NotifiShowManager$NotiCommInfo) object;
            if (this.notificationId != info.notificationId) {
                bl = false;
            }
            return bl;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, consistent with equals comparing only notificationId.
        return this.notificationId;
    }
}
