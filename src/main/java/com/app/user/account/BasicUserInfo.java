/*
 * Holds a user's identity, display names, pictures, trace fields and counters, and carries them
 * across Android processes in a Parcel. writeToParcel writes the strings, then the ints, then the
 * longs in one fixed sequence, and the Parcel constructor reads them back in exactly that
 * sequence, so the two must always change together. Subclasses append their own fields after
 * these. computeChecksum gives the CRC32 of an account id, the kind of value keyChecksum holds.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * What every user record carries: who the user is, the names and pictures that show, and the few numbers that
 * lists and chats read. AccountInfo adds the signed-in account's details to it.
 */
public class BasicUserInfo implements Parcelable {
    public String userId;
    public String uid;
    public String accountId;
    public String userName;
    public String nickname;
    public String nickName;
    public String displayName;
    public String nameText;
    public String name;
    public String avatar;
    public String avatarUrl;
    public String face;
    public String faceUrl;
    public String bigFace;
    public String headUrl;
    public String signature;
    public String area;
    public String token;
    public String roomKey;
    public String userData;
    public String traceTag;
    public String traceExtra;
    public String baseInfo1;
    public String baseInfo2;
    public String baseInfo3;
    public String baseInfo4;
    public String baseInfo5;
    public String baseInfo6;
    public String baseInfo7;
    public int gender;
    /**
     * sex starts at -1 rather than 0, so a record that was never given a sex reads -1; the parcel
     * carries sex, so the -1 survives a round trip.
     */
    public int sex = -1;
    public int level;
    public int fansCount;
    public int weight;
    public int traceFlag;
    public int lastRoomId;
    public long userLevel;
    public long userKey;
    public long keyChecksum;

    public BasicUserInfo() {
    }

    /** Reads what {@link #writeToParcel} wrote; subclasses read their own fields after this. */
    public BasicUserInfo(Parcel parcel) {
        // A Parcel has no field names, so every read here must match writeToParcel's order; one
        // swapped or dropped read shifts every later value, e.g. reading level before sex would
        // put the level into sex.
        userId = parcel.readString();
        uid = parcel.readString();
        accountId = parcel.readString();
        userName = parcel.readString();
        nickname = parcel.readString();
        nickName = parcel.readString();
        displayName = parcel.readString();
        nameText = parcel.readString();
        name = parcel.readString();
        avatar = parcel.readString();
        face = parcel.readString();
        faceUrl = parcel.readString();
        bigFace = parcel.readString();
        headUrl = parcel.readString();
        signature = parcel.readString();
        area = parcel.readString();
        token = parcel.readString();
        roomKey = parcel.readString();
        userData = parcel.readString();
        traceTag = parcel.readString();
        traceExtra = parcel.readString();
        baseInfo1 = parcel.readString();
        baseInfo2 = parcel.readString();
        baseInfo3 = parcel.readString();
        baseInfo4 = parcel.readString();
        baseInfo5 = parcel.readString();
        baseInfo6 = parcel.readString();
        baseInfo7 = parcel.readString();
        // The ints follow all 28 strings and come before the three longs, matching the write side;
        // avatarUrl, gender and weight are read nowhere here, just as they are not written.
        sex = parcel.readInt();
        level = parcel.readInt();
        fansCount = parcel.readInt();
        traceFlag = parcel.readInt();
        userLevel = parcel.readLong();
        userKey = parcel.readLong();
        keyChecksum = parcel.readLong();
    }

    public String getUserId() {
        return userId;
    }

    /** The checksum of an account id that its key is kept against; 0 for no id. */
    public static long computeChecksum(String accountId) {
        // A null id gives 0 without building a CRC32, so callers can pass an unset accountId
        // directly.
        if (accountId == null) {
            return 0L;
        }
        CRC32 crc = new CRC32();
        // Encoding as UTF-8 fixes the bytes regardless of the device's default charset, so one id
        // gives one checksum on every device.
        crc.update(accountId.getBytes(StandardCharsets.UTF_8));
        // getValue returns the unsigned 32-bit CRC widened to a long, so the result lies in
        // 0..4294967295 and is never negative.
        return crc.getValue();
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /** Writes the fields declared here but avatarUrl, gender and weight, which AccountInfo writes. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire layout that the Parcel constructor replays; a field added here
        // must be read at the same position there.
        parcel.writeString(userId);
        parcel.writeString(uid);
        parcel.writeString(accountId);
        parcel.writeString(userName);
        parcel.writeString(nickname);
        parcel.writeString(nickName);
        parcel.writeString(displayName);
        parcel.writeString(nameText);
        parcel.writeString(name);
        parcel.writeString(avatar);
        parcel.writeString(face);
        parcel.writeString(faceUrl);
        parcel.writeString(bigFace);
        parcel.writeString(headUrl);
        parcel.writeString(signature);
        parcel.writeString(area);
        parcel.writeString(token);
        parcel.writeString(roomKey);
        parcel.writeString(userData);
        parcel.writeString(traceTag);
        parcel.writeString(traceExtra);
        parcel.writeString(baseInfo1);
        parcel.writeString(baseInfo2);
        parcel.writeString(baseInfo3);
        parcel.writeString(baseInfo4);
        parcel.writeString(baseInfo5);
        parcel.writeString(baseInfo6);
        parcel.writeString(baseInfo7);
        parcel.writeInt(sex);
        parcel.writeInt(level);
        parcel.writeInt(fansCount);
        parcel.writeInt(traceFlag);
        parcel.writeLong(userLevel);
        parcel.writeLong(userKey);
        parcel.writeLong(keyChecksum);
    }
}
