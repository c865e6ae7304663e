/*
 * Holds one group's details and moves them between three forms: a server JSON answer read by
 * fromJson, a compact JSON string kept in the owner UserInfo's title (written by buildUserInfo,
 * read back by parseExtraJson), and an Android Parcel (writeToParcel and CREATOR). The group's
 * level has no field of its own and lives in owner.age through setLevel and getLevel, so the owner
 * object is state that most methods share. The parcel reader must read fields in exactly the order
 * writeToParcel writes them. Fields carried by neither the parcel nor the title JSON, such as
 * createTime, version and hidden, last only as long as one instance.
 */
package com.app.letter.view.BO;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.legionmodel.PinInfoModel;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and read or written directly; the methods only convert between formats and
 * keep the level inside the owner object.
 */
public class GroupDetailBo implements Parcelable {
    /**
     * Rebuilds an instance from a parcel made by writeToParcel; every read below must match the
     * type and position of a write there, or each later field reads shifted data.
     */
    public static final Parcelable.Creator<GroupDetailBo> CREATOR = new Parcelable.Creator<GroupDetailBo>() {
        @Override
        public GroupDetailBo createFromParcel(Parcel parcel) {
            // Starts from the bare constructor so no throwaway owner or lists are built; the
            // defaults set next mirror the no-argument constructor, and most are then overwritten
            // from the parcel.
            GroupDetailBo groupDetailBo = new GroupDetailBo(0);
            groupDetailBo.atMeInfos = new ArrayList();
            groupDetailBo.role = -1;
            groupDetailBo.quota = -1;
            groupDetailBo.capacity = 100;
            groupDetailBo.deadline = -1;
            groupDetailBo.subType = 0;
            groupDetailBo.permission = 0;
            groupDetailBo.owner = (UserInfo) parcel.readParcelable(UserInfo.class.getClassLoader());
            groupDetailBo.groupName = parcel.readString();
            groupDetailBo.rank = parcel.readInt();
            groupDetailBo.limit = parcel.readInt();
            groupDetailBo.role = parcel.readInt();
            // createTypedArrayList gives null when the written list was null, so members, tags and
            // atMeInfos can come back null rather than empty.
            groupDetailBo.members = parcel.createTypedArrayList(UserInfo.CREATOR);
            groupDetailBo.tags = parcel.createTypedArrayList(GroupTagInfo.CREATOR);
            groupDetailBo.status = parcel.readInt();
            groupDetailBo.notice = parcel.readString();
            groupDetailBo.type = parcel.readInt();
            // Each boolean travels as one byte, and any nonzero byte reads back as true.
            groupDetailBo.pinned = parcel.readByte() != 0;
            groupDetailBo.notify = parcel.readByte() != 0;
            groupDetailBo.quota = parcel.readInt();
            groupDetailBo.capacity = parcel.readInt();
            groupDetailBo.deadline = parcel.readInt();
            groupDetailBo.atMeInfos = parcel.createTypedArrayList(AtMeInfo.CREATOR);
            groupDetailBo.sortOrder = parcel.readInt();
            groupDetailBo.subType = parcel.readInt();
            groupDetailBo.permission = parcel.readInt();
            groupDetailBo.tag = parcel.readString();
            groupDetailBo.desc = parcel.readString();
            groupDetailBo.cover = parcel.readString();
            groupDetailBo.extraInfo = parcel.readString();
            groupDetailBo.pinInfo = (PinInfoModel) parcel.readParcelable(PinInfoModel.class.getClassLoader());
            groupDetailBo.verified = parcel.readByte() != 0;
            return groupDetailBo;
        }

        @Override
        public GroupDetailBo[] newArray(int size) {
            return new GroupDetailBo[size];
        }
    };
    public int capacity;
    /**
     * Set by fromJson only when its key is present, otherwise 0; neither the parcel nor the title
     * JSON carries it.
     */
    public long createTime;
    public int deadline;
    public String desc;
    public boolean hidden;
    public String notice;
    public boolean notify;
    public String tag;
    public boolean verified;
    /**
     * Like createTime, set only when its key exists and never parceled.
     */
    public int version;
    public int type;
    public int permission;
    public String cover;
    public String extraInfo;
    public PinInfoModel pinInfo;
    public boolean pinned;
    public int status;
    public int subType;
    public UserInfo owner;
    public String groupName;
    public int rank;
    public int limit;
    /**
     * Both constructor paths start it at -1; parseExtraJson replaces it with 0 when its key is
     * missing.
     */
    public int role;
    public int quota;
    public int sortOrder;
    /** The signed-in user's role in the group as the legion screens set it. */
    public int groupRole;

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }
    /**
     * Holds AtMeInfo entries; the list is raw, so buildUserInfo casts each element and any other
     * element type fails there with a ClassCastException.
     */
    public List atMeInfos;
    /**
     * Holds GroupTagInfo items; fromJson sets it to null, not empty, when the answer has no tag
     * array.
     */
    public List tags;
    public List members;
    // the group's member count as its detail answer gives it, and the uid of the account that loaded it
    public int memberCount;
    public String currentUid;
    /** 1: the group is frozen, and its letters are not resent (no answer read here sets it yet). */
    public int freezeStatus;

    /**
     * One at-me entry, a user id and a long timestamp, stored in the title JSON by buildUserInfo
     * and parsed back by parseExtraJson.
     */
    public static final class AtMeInfo implements Parcelable {
        public static final Parcelable.Creator<AtMeInfo> CREATOR = new Parcelable.Creator<AtMeInfo>() {
            @Override
            public AtMeInfo createFromParcel(Parcel parcel) {
                return new AtMeInfo(parcel);
            }

            @Override
            public AtMeInfo[] newArray(int size) {
                return new AtMeInfo[size];
            }
        };
        public String userId = "";
        public long timeStamp = 0;

        public AtMeInfo() {
        }

        /**
         * Reads in the order writeToParcel writes: the string, then the long.
         */
        public AtMeInfo(Parcel parcel) {
            this.userId = parcel.readString();
            this.timeStamp = parcel.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.userId);
            parcel.writeLong(this.timeStamp);
        }
    }

    /**
     * Default construction: the owner is never null and has typeCode 4, like the owner fromJson
     * builds, and all three lists start empty.
     */
    public GroupDetailBo() {
        this.atMeInfos = new ArrayList();
        this.role = -1;
        this.quota = -1;
        this.capacity = 100;
        this.deadline = -1;
        this.subType = 0;
        this.permission = 0;
        this.owner = new UserInfo();
        this.owner.typeCode = 4;
        this.tags = new ArrayList();
        this.members = new ArrayList();
    }

    // Bare instance without defaults; CREATOR sets them up itself.
    public GroupDetailBo(int ignored) {
    }

    /**
     * Builds an instance from a group detail JSON object: each value is first read into a local
     * with the BeamDataUtils and BeanHelper helpers, then copied into fields, with several values
     * going to the owner UserInfo instead.
     */
    public static GroupDetailBo fromJson(JSONObject json) {
        GroupDetailBo groupDetailBo = new GroupDetailBo();
        // The five strings read here become, in this order, the owner nickname, the group name,
        // the notice, the owner avatar URL and the owner id.
        String resolvedString = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        String resolvedString2 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        String resolvedString3 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        String resolvedString4 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        String resolvedString5 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        // notify is false when its key is missing.
        boolean optBoolean = json.optBoolean(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
        UserInfo userInfo = new UserInfo();
        // The same value serves as both the owner's userId and token.
        userInfo.userId = resolvedString5;
        userInfo.token = resolvedString5;
        userInfo.avatarUrl = resolvedString4;
        userInfo.nickname = resolvedString;
        userInfo.typeCode = 4;
        int optIntValue = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        // A missing key leaves createTime and version at 0 rather than taking whatever the helper
        // returns for an absent key.
        if (json.has(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            groupDetailBo.createTime = json.optLong(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (json.has(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            groupDetailBo.version = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        }
        // The ints read here become, in this order, limit, capacity, rank, type, level and
        // subType.
        int optIntValue2 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        int optIntValue3 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        int optIntValue4 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        int optIntValue5 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        int optIntValue6 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        int optIntValue7 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        // verified is true only for exactly 1; 0, 2 or any other number gives false.
        boolean z2 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json) == 1;
        String resolvedString6 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        groupDetailBo.cover = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        groupDetailBo.extraInfo = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        groupDetailBo.groupName = resolvedString2;
        groupDetailBo.owner = userInfo;
        groupDetailBo.notice = resolvedString3;
        groupDetailBo.limit = optIntValue2;
        groupDetailBo.rank = optIntValue4;
        groupDetailBo.role = optIntValue;
        groupDetailBo.notify = optBoolean;
        groupDetailBo.type = optIntValue5;
        groupDetailBo.capacity = optIntValue3;
        groupDetailBo.sortOrder = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        // The level goes into owner.age and must be set before the isLevelOne check below, which
        // reads it back.
        groupDetailBo.setLevel(optIntValue6);
        groupDetailBo.subType = optIntValue7;
        groupDetailBo.permission = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        groupDetailBo.tag = resolvedString6;
        // Level-one groups with permission 0 are raised to 1: level 1 with permission 0 gives 1,
        // level 2 with permission 0 stays 0, and level 1 with permission 3 stays 3.
        if (groupDetailBo.isLevelOne() && groupDetailBo.permission == 0) {
            groupDetailBo.permission = 1;
        }
        groupDetailBo.verified = z2;
        JSONArray tagArray = json.optJSONArray(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Stays null when the answer has no tag array, so tags becomes null and replaces the empty
        // list the constructor made.
        ArrayList arrayList = null;
        if (tagArray != null) {
            arrayList = new ArrayList();
            // Each tag element is fetched by index once per field it fills; all three fetches
            // return the same object.
            for (int i = 0; i < tagArray.length(); i++) {
                GroupTagInfo groupTagInfo = new GroupTagInfo();
                JSONObject tagJson = tagArray.optJSONObject(i);
                groupTagInfo.id = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), tagJson);
                JSONObject tagJson2 = tagArray.optJSONObject(i);
                groupTagInfo.name = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), tagJson2);
                JSONObject tagJson3 = tagArray.optJSONObject(i);
                groupTagInfo.desc = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), tagJson3);
                arrayList.add(groupTagInfo);
            }
        }
        groupDetailBo.tags = arrayList;
        // optJSONObject gives null when the nested object is absent; what PinInfoModel.fromJson
        // returns for null is decided there.
        groupDetailBo.pinInfo = PinInfoModel.fromJson(json.optJSONObject(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        return groupDetailBo;
    }

    /**
     * Reads back the JSON that buildUserInfo stores in owner.title and fills the group fields from
     * it; nothing changes when the owner is null or its title is null or empty.
     */
    public final void parseExtraJson() {
        UserInfo userInfo = this.owner;
        if (userInfo == null || TextUtils.isEmpty(userInfo.title)) {
            return;
        }
        try {
            // A title that is not valid JSON throws here, before any field is touched, so the
            // catch leaves the instance as it was.
            JSONObject json = new JSONObject(this.owner.title);
            this.groupName = json.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.rank = json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.limit = json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.role = json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.type = json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Missing keys: quota, deadline, subType and level fall back to -1, permission to 0,
            // other ints to 0 and strings to an empty string; capacity is not read here at all.
            this.quota = json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
            this.deadline = json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
            this.subType = json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
            // The level goes through setLevel into owner.age, the same object whose title is being
            // parsed.
            setLevel(json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1));
            this.permission = json.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            this.tag = json.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.desc = json.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.cover = json.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.extraInfo = json.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray atMeArray = json.optJSONArray(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (atMeArray != null) {
                // Entries are added to whatever atMeInfos already holds rather than replacing it.
                for (int i = 0; i < atMeArray.length(); i++) {
                    AtMeInfo atMeInfo = new AtMeInfo();
                    atMeInfo.userId = atMeArray.optJSONObject(i).optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    atMeInfo.timeStamp = atMeArray.optJSONObject(i).optLong(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    this.atMeInfos.add(atMeInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs the group fields into a JSON string, stores it as owner.title and returns that same
     * owner object, so later changes to either are shared; parseExtraJson reads the same keys
     * back.
     */
    public final UserInfo buildUserInfo() {
        JSONObject json = new JSONObject();
        try {
            StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String title = this.owner.title;
            // On Android, putting a null value removes the key, so a null groupName, tag, desc,
            // cover or extraInfo is simply absent and reads back as an empty string.
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupName);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rank);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.limit);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.role);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.type);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.quota);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.deadline);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.subType);
            // The level comes from owner.age through getLevel, so it is saved in the title
            // alongside the other fields.
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getLevel());
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.permission);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.tag);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.desc);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.cover);
            json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.extraInfo);
            // The at-me array is written only when the list has entries; with an empty or null
            // list the key is left out, and parseExtraJson then adds nothing.
            if (this.atMeInfos != null && this.atMeInfos.size() != 0) {
                JSONArray atMeArray = new JSONArray();
                for (int i = 0; i < this.atMeInfos.size(); i++) {
                    AtMeInfo atMeInfo = (AtMeInfo) this.atMeInfos.get(i);
                    JSONObject atMeJson = new JSONObject();
                    atMeJson.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), atMeInfo.userId);
                    atMeJson.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), atMeInfo.timeStamp);
                    atMeArray.put(atMeJson);
                }
                json.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), atMeArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, keeping whatever keys were put before the failure.
        this.owner.title = json.toString();
        return this.owner;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Never returns null; with no owner it returns a fresh UserInfo that is not stored, so changes
     * to it are lost unless the caller keeps it, as setLevel does.
     */
    public final UserInfo getOwner() {
        UserInfo userInfo = this.owner;
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /**
     * The level is held in owner.age; with no owner it reads as 0.
     */
    public final int getLevel() {
        UserInfo userInfo = this.owner;
        if (userInfo != null) {
            return userInfo.age;
        }
        return 0;
    }

    public final boolean isLevelOne() {
        return getLevel() == 1;
    }

    /**
     * Creates and keeps an owner first when none exists, so the level always has somewhere to be
     * stored.
     */
    public final void setLevel(int level) {
        if (this.owner == null) {
            this.owner = getOwner();
        }
        this.owner.age = level;
    }

    /**
     * Writes fields in a fixed order that CREATOR reads back one by one, so a new field must be
     * added at the same position on both sides; createTime, version, hidden, groupRole,
     * memberCount, currentUid and freezeStatus are not written and come back at their Java
     * defaults.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.owner, flags);
        parcel.writeString(this.groupName);
        parcel.writeInt(this.rank);
        parcel.writeInt(this.limit);
        parcel.writeInt(this.role);
        // writeTypedList expects the Parcelable types that CREATOR reads back: UserInfo in
        // members, GroupTagInfo in tags and AtMeInfo in atMeInfos.
        parcel.writeTypedList(this.members);
        parcel.writeTypedList(this.tags);
        parcel.writeInt(this.status);
        parcel.writeString(this.notice);
        parcel.writeInt(this.type);
        parcel.writeByte(this.pinned ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.notify ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.quota);
        parcel.writeInt(this.capacity);
        parcel.writeInt(this.deadline);
        parcel.writeTypedList(this.atMeInfos);
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.subType);
        parcel.writeInt(this.permission);
        parcel.writeString(this.tag);
        parcel.writeString(this.desc);
        parcel.writeString(this.cover);
        parcel.writeString(this.extraInfo);
        parcel.writeParcelable(this.pinInfo, flags);
        parcel.writeByte(this.verified ? (byte) 1 : (byte) 0);
    }
}
