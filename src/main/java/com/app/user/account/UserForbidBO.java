/*
 * A forbid record of plain fields, passed between Android components as a Parcelable; CREATOR
 * reads the fields in exactly the order writeToParcel writes them, so both lists must change
 * together.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UserForbidBO implements Parcelable {
    public long timestamp;
    public String uid = "";// 用户id
    public String name = "";
    public int type = 0;
    public int level;
    public String reason;
    public String endTime;
    public int duration;
    public String operator;
    public String remark;
    public String extra;
    public String avatar;
    public List roomIds = new ArrayList();
    public int status;
    /** The forbidden account's display (short) id that the forbid notice shows. */
    public String displayId;
    /** 1: the notice offers the drainage app (ForbidUserDialog's OK button opens drainageLink). */
    public int drainageType;
    public String drainageLink;
    /** The proof images the forbid notice shows. */
    public List images = new ArrayList();

    /**
     * Falls back to the signed-in user's id when uid is null or empty, so a record with no uid
     * parcels as the signed-in user's.
     */
    public final String getUid() {
        if (TextUtils.isEmpty(uid)) {
            return AccountManager2.instance.getUserId();
        }
        return uid;
    }


    public UserForbidBO() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order is uid, name, timestamp, type, level, reason, endTime, duration, operator, remark,
        // roomIds, extra, status, avatar, matching createFromParcel.
        dest.writeString(getUid());
        dest.writeString(name);
        dest.writeLong(timestamp);
        dest.writeInt(type);
        dest.writeInt(level);
        dest.writeString(reason);
        dest.writeString(endTime);
        dest.writeInt(duration);
        dest.writeString(operator);
        dest.writeString(remark);
        // A null roomIds is replaced by an empty list before writing, so the copy gets an empty
        // list rather than null; writeStringList expects its entries to be strings.
        if(roomIds == null){
            roomIds = new ArrayList();
        }
        dest.writeStringList(roomIds);
        dest.writeString(extra);
        dest.writeInt(status);
        dest.writeString(avatar);
    }

    public static final Creator<UserForbidBO> CREATOR = new Creator<UserForbidBO>() {
        @Override
        public UserForbidBO createFromParcel(Parcel in) {
            UserForbidBO forbidBO = new UserForbidBO();
            forbidBO.uid = in.readString();
            forbidBO.name = in.readString();
            forbidBO.timestamp = in.readLong();
            forbidBO.type = in.readInt();
            forbidBO.level = in.readInt();
            forbidBO.reason = in.readString();
            forbidBO.endTime = in.readString();
            forbidBO.duration = in.readInt();
            forbidBO.operator = in.readString();
            forbidBO.remark = in.readString();
            // createStringArrayList returns a new ArrayList holding the strings that were written.
            forbidBO.roomIds = in.createStringArrayList();
            forbidBO.extra = in.readString();
            forbidBO.status = in.readInt();
            forbidBO.avatar = in.readString();
            return forbidBO;
        }

        @Override
        public UserForbidBO[] newArray(int size) {
            return new UserForbidBO[size];
        }
    };
}
