/*
 * IM notification data that appends chat type, sender uid and message after the base fields in a
 * Parcel. CREATOR builds an instance with the default constructor and fills it through
 * readFromParcel, so the read order must stay identical to the write order.
 */
package com.torrovex.push.notification.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.push.notification.NotificationHelper;

public final class NotifyDataIM extends NotifyBaseData {
    private int chatType;
    private String fromUid;
    private String message;
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The base fields must be written first, because readFromParcel reads super's fields
        // before these.
        super.writeToParcel(dest, flags);
        dest.writeInt(chatType);
        dest.writeString(NotificationHelper.emptyIfNull(fromUid));
        dest.writeString(NotificationHelper.emptyIfNull(message));
    }

    @Override
    protected final void readFromParcel(final Parcel in) {
        super.readFromParcel(in);
        chatType = in.readInt();
        fromUid = NotificationHelper.emptyIfNull(in.readString());
        message = NotificationHelper.emptyIfNull(in.readString());
    }

    /**
     * Builds instances from a Parcel and sizes typed arrays for Android's Parcelable machinery.
     */
    public static final Parcelable.Creator<NotifyDataIM> CREATOR = new Parcelable.Creator<NotifyDataIM>() {
        @Override
        public NotifyDataIM createFromParcel(final Parcel source) {
            final NotifyDataIM data = new NotifyDataIM();
            data.readFromParcel(source);
            return data;
        }

        @Override
        public NotifyDataIM[] newArray(final int size) {
            return new NotifyDataIM[size];
        }
    };
}
