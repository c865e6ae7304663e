/*
 * Carries a legion's basic facts as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor. The order is the strings, the ints, the long exp, the three nested models, then the
 * five trailing ints. A field added, removed or moved on only one side shifts every later read.
 * Anything a subclass parcels after these relies on the block ending with deadline.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.user.account.Marquee;

/**
 * The basic facts of a legion (guild): its id, name, icon, notice, owner, level and counts, the signed-in
 * user's role and flags in it, and its privilege, marquee and pinned message. The legion requests fill it
 * from the server's answer; the detail, search and unfinished models extend it and parcel their own
 * fields after these.
 */
public class LegionBasicInfo implements Parcelable {

    public String legionId;
    public String legionName;
    public String legionIcon;
    public String legionNotice;
    public String ownerId;
    public String ownerName;
    public String ownerUid;
    public String ownerNickname;
    /**
     * The empty-string default applies only to the no-argument constructor. The Parcel constructor
     * overwrites it with whatever was written, so a null written on the sending side comes back
     * null.
     */
    public String ownerAvatar = "";
    public String avatar;
    public String badgeName;
    public String badgeIcon;
    public String name;
    public String notice;
    public String slogan;
    public String iconUrl;
    public String createTime;
    public String announcement;
    public String groupId;
    public String hometown;
    public String occupation;
    public String title;
    public String description;
    public String displayName;
    public String cover;
    public int level;
    public int memberNum;
    public int memberLimit;
    public int userRole;
    public int applyState;
    public int rank;
    public int joinType;
    public int status;
    public int badgeLevel;
    public int activeScore;
    public int liveCount;
    public int memberCount;
    public int maxMemberCount;
    public int score;
    public int role;
    public int muteFlag;
    public int hideFlag;
    public int topFlag;
    public int memberRole;
    public int ownerRole;
    public int levelValue;
    public int editFlag;
    public int manageFlag;
    public int noticeFlag;
    public int pushFlag;
    public long exp;
    public LegionPrivModel privModel;
    public Marquee marquee;
    public PinInfoModel pinInfo;
    /** The conversation settings the legion's group chat takes over (LegionManager.toGroupDetail). */
    public int type;
    public int permission;
    public int tags;
    /**
     * The -1 defaults of quota and deadline hold only for instances made with the no-argument
     * constructor. A parceled copy takes the written values.
     */
    public int quota = -1;
    public int deadline = -1;

    public LegionBasicInfo() {
    }

    /**
     * Each read consumes the next slot, so one mismatched type or position corrupts every field
     * after it. Being public, it can be called first by a subclass's own parcel constructor, which
     * then reads its extra fields.
     */
    public LegionBasicInfo(Parcel in) {
        legionId = in.readString();
        legionName = in.readString();
        legionIcon = in.readString();
        legionNotice = in.readString();
        ownerId = in.readString();
        ownerName = in.readString();
        ownerUid = in.readString();
        ownerNickname = in.readString();
        ownerAvatar = in.readString();
        avatar = in.readString();
        badgeName = in.readString();
        badgeIcon = in.readString();
        name = in.readString();
        notice = in.readString();
        slogan = in.readString();
        iconUrl = in.readString();
        createTime = in.readString();
        announcement = in.readString();
        groupId = in.readString();
        hometown = in.readString();
        occupation = in.readString();
        title = in.readString();
        description = in.readString();
        displayName = in.readString();
        cover = in.readString();
        level = in.readInt();
        memberNum = in.readInt();
        memberLimit = in.readInt();
        userRole = in.readInt();
        applyState = in.readInt();
        rank = in.readInt();
        joinType = in.readInt();
        status = in.readInt();
        badgeLevel = in.readInt();
        activeScore = in.readInt();
        liveCount = in.readInt();
        memberCount = in.readInt();
        maxMemberCount = in.readInt();
        score = in.readInt();
        role = in.readInt();
        muteFlag = in.readInt();
        hideFlag = in.readInt();
        topFlag = in.readInt();
        memberRole = in.readInt();
        ownerRole = in.readInt();
        levelValue = in.readInt();
        editFlag = in.readInt();
        manageFlag = in.readInt();
        noticeFlag = in.readInt();
        pushFlag = in.readInt();
        exp = in.readLong();
        // Each nested model is read with its own class's loader. A model written as null by
        // writeParcelable is read back as null, so privModel, marquee and pinInfo may all be null
        // after unparceling.
        privModel = in.readParcelable(LegionPrivModel.class.getClassLoader());
        marquee = in.readParcelable(Marquee.class.getClassLoader());
        pinInfo = in.readParcelable(PinInfoModel.class.getClassLoader());
        // The trailing ints sit after the nested models, matching the tail of writeToParcel.
        // Moving them before the models on one side only would misread both.
        type = in.readInt();
        permission = in.readInt();
        tags = in.readInt();
        quota = in.readInt();
        deadline = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the fields, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(legionId);
        dest.writeString(legionName);
        dest.writeString(legionIcon);
        dest.writeString(legionNotice);
        dest.writeString(ownerId);
        dest.writeString(ownerName);
        dest.writeString(ownerUid);
        dest.writeString(ownerNickname);
        dest.writeString(ownerAvatar);
        dest.writeString(avatar);
        dest.writeString(badgeName);
        dest.writeString(badgeIcon);
        dest.writeString(name);
        dest.writeString(notice);
        dest.writeString(slogan);
        dest.writeString(iconUrl);
        dest.writeString(createTime);
        dest.writeString(announcement);
        dest.writeString(groupId);
        dest.writeString(hometown);
        dest.writeString(occupation);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(displayName);
        dest.writeString(cover);
        dest.writeInt(level);
        dest.writeInt(memberNum);
        dest.writeInt(memberLimit);
        dest.writeInt(userRole);
        dest.writeInt(applyState);
        dest.writeInt(rank);
        dest.writeInt(joinType);
        dest.writeInt(status);
        dest.writeInt(badgeLevel);
        dest.writeInt(activeScore);
        dest.writeInt(liveCount);
        dest.writeInt(memberCount);
        dest.writeInt(maxMemberCount);
        dest.writeInt(score);
        dest.writeInt(role);
        dest.writeInt(muteFlag);
        dest.writeInt(hideFlag);
        dest.writeInt(topFlag);
        dest.writeInt(memberRole);
        dest.writeInt(ownerRole);
        dest.writeInt(levelValue);
        dest.writeInt(editFlag);
        dest.writeInt(manageFlag);
        dest.writeInt(noticeFlag);
        dest.writeInt(pushFlag);
        dest.writeLong(exp);
        // A null model is written as a null marker, and the constructor's readParcelable returns
        // null for it.
        dest.writeParcelable(privModel, flags);
        dest.writeParcelable(marquee, flags);
        dest.writeParcelable(pinInfo, flags);
        dest.writeInt(type);
        dest.writeInt(permission);
        dest.writeInt(tags);
        dest.writeInt(quota);
        dest.writeInt(deadline);
    }

    /**
     * The static factory Android needs to unparcel this type. createFromParcel delegates to the
     * Parcel constructor, so both paths share the one read order.
     */
    public static final Creator<LegionBasicInfo> CREATOR = new Creator<LegionBasicInfo>() {
        @Override
        public LegionBasicInfo createFromParcel(Parcel source) {
            return new LegionBasicInfo(source);
        }

        @Override
        public LegionBasicInfo[] newArray(int size) {
            return new LegionBasicInfo[size];
        }
    };
}
