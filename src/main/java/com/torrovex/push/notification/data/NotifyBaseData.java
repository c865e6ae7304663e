/*
 * Base for notification data passed through an Android Parcel. It writes version, type, priority,
 * timestamp, title and content in that order, and readFromParcel reads them back in the same
 * order. Strings pass through emptyIfNull in both directions, so title and content are never null
 * after reading.
 */
package com.torrovex.push.notification.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.push.notification.NotificationHelper;

public abstract class NotifyBaseData implements Parcelable{
    public static final class Priority {
    }
    public static final class Type {
    }

    private byte version = 1;
    private int type;
    private byte priority;
    private long timestamp;
    private String title;
    private String content;
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeByte(version);
        dest.writeInt(type);
        dest.writeByte(priority);
        dest.writeLong(timestamp);
        dest.writeString(NotificationHelper.emptyIfNull(title));
        dest.writeString(NotificationHelper.emptyIfNull(content));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses call this first and then read their own fields, which matches the order in which
     * they are written.
     */
    protected void readFromParcel(final Parcel in) {
        version = in.readByte();
        type = in.readInt();
        priority = in.readByte();
        timestamp = in.readLong();
        title = NotificationHelper.emptyIfNull(in.readString());
        content = NotificationHelper.emptyIfNull(in.readString());
    }
}
