/*
 * Holds one group-live apply or cancel message and converts it between JSON, Android Parcel form
 * and in-memory copies. fromJson fills the top-level fields from a JSON string and turns the
 * nested user array into ApplyUserInfo objects through buildApplyUserInfo. toJson writes the same
 * fields back, with each user serialized to a JSON string by buildJsonStr. The Parcel path carries
 * a smaller subset of fields, so writeToParcel and the Parcel constructor must read and write the
 * same fields in the same order; ApplyUserInfo follows the same pairing. Empty input gives an
 * instance with applyState -1 and isClosed false.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.Marquee;
import com.live.immsgmodel.NameTailLightBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GroupLiveApplyOrCancelData implements Parcelable {
    public int liveId;
    public int groupId;
    public String name;
    public String avatar;
    public int type;
    public String content;
    public int count;
    public ArrayList<ApplyUserInfo> applyUsers;
    public int duration;
    public int sequence;
    /**
     * -1 means no apply state was given; fromJson only replaces it when its key is present, and
     * the Parcel constructor restores it from the stream.
     */
    public int applyState = -1;
    /**
     * In JSON this is stored inverted: toJson writes 0 for true and 1 for false, matching how
     * fromJson reads it. On a Parcel it is stored as 1 for true.
     */
    public boolean isClosed = false;
    public String nickname;
    public String message;
    public String extraInfo;
    public String uid;
    public int position;
    public int applyType;
    public int status;
    public int mediaType;
    public int inviteType;
    public int level;
    public int verified;
    public boolean isOldVersion;
    public String profileTag;
    public String beamWave;
    public String roomId;

    public GroupLiveApplyOrCancelData() {}

    /**
     * Rebuilds instances through the Parcel constructor, so the field order there must follow
     * writeToParcel.
     */
    public static final Creator<GroupLiveApplyOrCancelData> CREATOR = new Creator<GroupLiveApplyOrCancelData>() {
        @Override
        public GroupLiveApplyOrCancelData createFromParcel(Parcel in) {
            return new GroupLiveApplyOrCancelData(in);
        }

        @Override
        public GroupLiveApplyOrCancelData[] newArray(int size) {
            return new GroupLiveApplyOrCancelData[size];
        }
    };

    /**
     * One user in the apply list. Equality depends on uid alone, so two entries with the same uid
     * but different names compare equal.
     */
    public static final class ApplyUserInfo implements Parcelable {
        public static final int SEX_MALE = 1;
        public static final int SEX_FEMALE = 0;
        /**
         * Empty-string defaults keep uid, uname and logo non-null on an info that was never filled
         * from JSON or a Parcel.
         */
        public String uid = "";
        public String uname = "";
        public long time;
        public int anchorlevel;
        public int level;
        public int is_verify;
        public String logo = "";
        public int role;
        public boolean isOldVersion = false;
        public int sex;
        public Marquee marquee;
        public NameTailLightBean nameTailLightBean;
        public String beamWave;
        public String accompanyPrivilege;

        public static final Creator<ApplyUserInfo> CREATOR = new Creator<ApplyUserInfo>() {
            @Override
            public ApplyUserInfo createFromParcel(Parcel in) {
                return new ApplyUserInfo(in);
            }

            @Override
            public ApplyUserInfo[] newArray(int size) {
                return new ApplyUserInfo[size];
            }
        };

        public ApplyUserInfo() {}

        /**
         * Parses one user from a JSON string. Missing keys fall back to the optX defaults of empty
         * string or 0. A string that isn't valid JSON is logged and yields an info holding only
         * field defaults, so this never returns null.
         */
        public static ApplyUserInfo buildApplyUserInfo(String data) {
            ApplyUserInfo info = new ApplyUserInfo();
            try {
                JSONObject obj = new JSONObject(data);
                info.uid = obj.optString(StringDecryptor.decrypt("", ""));
                info.uname = obj.optString(StringDecryptor.decrypt("", ""));
                info.is_verify = obj.optInt(StringDecryptor.decrypt("", ""));
                info.logo = obj.optString(StringDecryptor.decrypt("", ""));
                info.time = obj.optLong(StringDecryptor.decrypt("", ""));
                info.anchorlevel = obj.optInt(StringDecryptor.decrypt("", ""));
                info.level = obj.optInt(StringDecryptor.decrypt("", ""));
                info.role = obj.optInt(StringDecryptor.decrypt("", ""));
                // True when the stored int is 0 or the key is missing, and false for a stored 1.
                // buildJsonStr writes the inverse mapping, so the flag round-trips.
                info.isOldVersion = obj.optInt(StringDecryptor.decrypt("", "")) == 0;
                info.marquee = Marquee.parse(obj.optJSONObject(StringDecryptor.decrypt("", "")));
                info.nameTailLightBean = NameTailLightBean.fromJson(obj.optJSONObject(StringDecryptor.decrypt("", "")));
                info.beamWave = obj.optString(StringDecryptor.decrypt("", ""));
                info.accompanyPrivilege = obj.optString(StringDecryptor.decrypt("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return info;
        }

        /**
         * Writes the same fields that clone and the Parcel carry; time, anchorlevel and level are
         * not written, so they come back as 0 after a round trip through this string. Returns an
         * empty string if any put throws.
         */
        public String buildJsonStr() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecryptor.decrypt("", ""), this.uid);
                obj.put(StringDecryptor.decrypt("", ""), this.uname);
                obj.put(StringDecryptor.decrypt("", ""), this.is_verify);
                obj.put(StringDecryptor.decrypt("", ""), this.logo);
                obj.put(StringDecryptor.decrypt("", ""), this.role);
                // Same inverted encoding that buildApplyUserInfo reads: 0 for an old version, 1
                // otherwise.
                obj.put(StringDecryptor.decrypt("", ""), this.isOldVersion ? 0 : 1);
                obj.put(StringDecryptor.decrypt("", ""), Marquee.toJson(this.marquee));
                obj.put(StringDecryptor.decrypt("", ""), NameTailLightBean.toJson(this.nameTailLightBean));
                obj.put(StringDecryptor.decrypt("", ""), this.beamWave);
                obj.put(StringDecryptor.decrypt("", ""), this.accompanyPrivilege);
                return obj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Copies field by field. marquee and nameTailLightBean are shared with the original rather
         * than copied, and time, anchorlevel and level stay at their defaults in the copy.
         */
        public ApplyUserInfo clone() {
            ApplyUserInfo newInfo = new ApplyUserInfo();
            newInfo.uid = this.uid;
            newInfo.uname = this.uname;
            newInfo.is_verify = this.is_verify;
            newInfo.logo = this.logo;
            newInfo.role = this.role;
            newInfo.isOldVersion = this.isOldVersion;
            newInfo.marquee = this.marquee;
            newInfo.nameTailLightBean = this.nameTailLightBean;
            newInfo.beamWave = this.beamWave;
            newInfo.accompanyPrivilege = this.accompanyPrivilege;
            return newInfo;
        }

        /**
         * Compares uid only; TextUtils.equals treats two null uids as equal.
         */
        public boolean equals(Object object) {
            if (!(object instanceof ApplyUserInfo)) {
                return false;
            }
            return TextUtils.equals(this.uid, ((ApplyUserInfo) object).uid);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Must read in exactly the order writeToParcel writes, including the two nested
         * parcelables between role's flag and beamWave.
         */
        public ApplyUserInfo(Parcel in) {
            this.uid = in.readString();
            this.uname = in.readString();
            this.is_verify = in.readInt();
            this.logo = in.readString();
            this.role = in.readInt();
            // On a Parcel, 1 means old version, which is the opposite of the JSON encoding in
            // buildJsonStr.
            if (in.readInt() == 1) {
                this.isOldVersion = true;
            } else {
                this.isOldVersion = false;
            }
            this.marquee = (Marquee) in.readParcelable(Marquee.class.getClassLoader());
            this.nameTailLightBean = (NameTailLightBean) in.readParcelable(NameTailLightBean.class.getClassLoader());
            this.beamWave = in.readString();
            this.accompanyPrivilege = in.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uid);
            dest.writeString(this.uname);
            dest.writeInt(this.is_verify);
            dest.writeString(this.logo);
            dest.writeInt(this.role);
            if (this.isOldVersion) {
                dest.writeInt(1);
            } else {
                dest.writeInt(0);
            }
            dest.writeParcelable(this.marquee, flags);
            dest.writeParcelable(this.nameTailLightBean, flags);
            dest.writeString(this.beamWave);
            dest.writeString(this.accompanyPrivilege);
        }

        /**
         * Builds a debug string from uid, uname, is_verify, logo, role and the marquee's own
         * string form.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt("", ""));
            RendaBexUtils.appendField(sb, this.uid, '\'', "", "");
            RendaBexUtils.appendField(sb, this.uname, '\'', "", "");
            sb.append(this.is_verify);
            sb.append('\'');
            sb.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(sb, this.logo, "", "");
            RendaBexUtils.appendIntField("", "", sb, this.role);
            return sb.append(this.marquee.toString()).append('}').toString();
        }
    }

    /**
     * Reads fields in writeToParcel's order. uid, position, applyType, status, mediaType,
     * inviteType, level, verified, isOldVersion, profileTag, beamWave and roomId are not in the
     * stream, so they keep their defaults on the rebuilt object.
     */
    public GroupLiveApplyOrCancelData(Parcel in) {
        // Starts true and is cleared unless the stored int is exactly 1, mirroring writeToParcel's
        // 1/0 encoding.
        boolean z = true;
        this.isClosed = false;
        this.applyState = -1;
        this.liveId = in.readInt();
        this.groupId = in.readInt();
        this.name = in.readString();
        this.avatar = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.count = in.readInt();
        // Rebuilt through ApplyUserInfo.CREATOR; a list written as null by writeTypedList comes
        // back null.
        this.applyUsers = in.createTypedArrayList(ApplyUserInfo.CREATOR);
        this.duration = in.readInt();
        this.sequence = in.readInt();
        this.applyState = in.readInt();
        if (in.readInt() != 1) {
            z = false;
        }
        this.isClosed = z;
        this.nickname = in.readString();
        this.message = in.readString();
        this.extraInfo = in.readString();
    }

    /**
     * Returns a default instance for null or empty input. Only the JSONObject constructor can
     * throw here, because the optX reads substitute defaults, so malformed JSON is logged and also
     * yields all defaults.
     */
    public static GroupLiveApplyOrCancelData fromJson(String data) {
        GroupLiveApplyOrCancelData info = new GroupLiveApplyOrCancelData();
        if (TextUtils.isEmpty(data)) {
            return info;
        }
        try {
            JSONObject obj = new JSONObject(data);
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            info.liveId = obj.optInt(StringDecryptor.decrypt("", ""));
            info.groupId = obj.optInt(StringDecryptor.decrypt("", ""));
            info.name = obj.optString(StringDecryptor.decrypt("", ""));
            info.avatar = obj.optString(StringDecryptor.decrypt("", ""));
            info.type = obj.optInt(StringDecryptor.decrypt("", ""));
            info.content = obj.optString(StringDecryptor.decrypt("", ""));
            info.count = obj.optInt(StringDecryptor.decrypt("", ""));
            info.duration = obj.optInt(StringDecryptor.decrypt("", ""));
            info.sequence = obj.optInt(StringDecryptor.decrypt("", ""));
            // A value of 0 (or a missing key) marks the data as closed
            if (obj.optInt(StringDecryptor.decrypt("", ""), 0) == 0) {
                info.isClosed = true;
            } else {
                info.isClosed = false;
            }
            info.nickname = obj.optString(StringDecryptor.decrypt("", ""));
            info.extraInfo = obj.optString(StringDecryptor.decrypt("", ""));
            info.message = obj.optString(StringDecryptor.decrypt("", ""));
            info.uid = obj.optString(StringDecryptor.decrypt("", ""));
            info.position = obj.optInt(StringDecryptor.decrypt("", ""));
            info.applyType = obj.optInt(StringDecryptor.decrypt("", ""));
            info.status = obj.optInt(StringDecryptor.decrypt("", ""));
            info.mediaType = obj.optInt(StringDecryptor.decrypt("", ""));
            info.inviteType = obj.optInt(StringDecryptor.decrypt("", ""));
            info.level = obj.optInt(StringDecryptor.decrypt("", ""));
            info.verified = obj.optInt(StringDecryptor.decrypt("", ""));
            info.isOldVersion = obj.optBoolean(StringDecryptor.decrypt("", ""));
            info.profileTag = obj.optString(StringDecryptor.decrypt("", ""));
            info.beamWave = obj.optString(StringDecryptor.decrypt("", ""));
            info.roomId = obj.optString(StringDecryptor.decrypt("", ""));
            // The has() check keeps the -1 default when the key is absent, since optInt alone
            // would set 0.
            if (obj.has(StringDecryptor.decrypt("", ""))) {
                info.applyState = obj.optInt(StringDecryptor.decrypt("", ""));
            }
            // Each element is read with optString, so a user can arrive either as a JSON string,
            // as toJson writes it, or as a nested object, whose string form parses the same way.
            // applyUsers stays null when the array is absent.
            JSONArray array = obj.optJSONArray(StringDecryptor.decrypt("", ""));
            if (array != null) {
                info.applyUsers = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    ApplyUserInfo userInfo = ApplyUserInfo.buildApplyUserInfo(array.optString(i));
                    if (userInfo != null) {
                        info.applyUsers.add(userInfo);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Mirrors fromJson's keys and returns null if any put fails. applyUsers is written only when
     * non-null, with each entry stored as a string from buildJsonStr rather than as a nested
     * object.
     */
    public final JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecryptor.decrypt("", ""), this.liveId);
            obj.put(StringDecryptor.decrypt("", ""), this.groupId);
            obj.put(StringDecryptor.decrypt("", ""), this.name);
            obj.put(StringDecryptor.decrypt("", ""), this.avatar);
            obj.put(StringDecryptor.decrypt("", ""), this.type);
            obj.put(StringDecryptor.decrypt("", ""), this.content);
            obj.put(StringDecryptor.decrypt("", ""), this.count);
            obj.put(StringDecryptor.decrypt("", ""), this.duration);
            obj.put(StringDecryptor.decrypt("", ""), this.sequence);
            obj.put(StringDecryptor.decrypt("", ""), this.applyState);
            // The inverse encoding matches fromJson: closed is written as 0 and open as 1.
            obj.put(StringDecryptor.decrypt("", ""), this.isClosed ? 0 : 1);
            obj.put(StringDecryptor.decrypt("", ""), this.nickname);
            obj.put(StringDecryptor.decrypt("", ""), this.message);
            obj.put(StringDecryptor.decrypt("", ""), this.extraInfo);
            obj.put(StringDecryptor.decrypt("", ""), this.uid);
            obj.put(StringDecryptor.decrypt("", ""), this.position);
            obj.put(StringDecryptor.decrypt("", ""), this.applyType);
            obj.put(StringDecryptor.decrypt("", ""), this.status);
            obj.put(StringDecryptor.decrypt("", ""), this.mediaType);
            obj.put(StringDecryptor.decrypt("", ""), this.inviteType);
            obj.put(StringDecryptor.decrypt("", ""), this.level);
            obj.put(StringDecryptor.decrypt("", ""), this.verified);
            obj.put(StringDecryptor.decrypt("", ""), this.isOldVersion);
            obj.put(StringDecryptor.decrypt("", ""), this.profileTag);
            obj.put(StringDecryptor.decrypt("", ""), this.beamWave);
            obj.put(StringDecryptor.decrypt("", ""), this.roomId);
            if (this.applyUsers != null) {
                JSONArray array = new JSONArray();
                for (ApplyUserInfo userInfo : this.applyUsers) {
                    array.put(userInfo.buildJsonStr());
                }
                obj.put(StringDecryptor.decrypt("", ""), array);
            }
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same point in the Parcel constructor, or every
     * later field is read from the wrong position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.liveId);
        dest.writeInt(this.groupId);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeInt(this.count);
        // writeTypedList handles a null list, which the constructor's createTypedArrayList turns
        // back into null.
        dest.writeTypedList(this.applyUsers);
        dest.writeInt(this.duration);
        dest.writeInt(this.sequence);
        dest.writeInt(this.applyState);
        dest.writeInt(this.isClosed ? 1 : 0);
        dest.writeString(this.nickname);
        dest.writeString(this.message);
        dest.writeString(this.extraInfo);
    }

    /**
     * Shallow copy of the fields the Parcel carries. applyUsers is the same list object, so adding
     * or removing users shows in both copies. The remaining fields keep their defaults.
     */
    public Object clone() {
        GroupLiveApplyOrCancelData cloneObj = new GroupLiveApplyOrCancelData();
        cloneObj.liveId = this.liveId;
        cloneObj.groupId = this.groupId;
        cloneObj.name = this.name;
        cloneObj.avatar = this.avatar;
        cloneObj.type = this.type;
        cloneObj.content = this.content;
        cloneObj.count = this.count;
        cloneObj.applyUsers = this.applyUsers;
        cloneObj.duration = this.duration;
        cloneObj.sequence = this.sequence;
        cloneObj.applyState = this.applyState;
        cloneObj.isClosed = this.isClosed;
        cloneObj.nickname = this.nickname;
        cloneObj.message = this.message;
        cloneObj.extraInfo = this.extraInfo;
        return cloneObj;
    }
}
