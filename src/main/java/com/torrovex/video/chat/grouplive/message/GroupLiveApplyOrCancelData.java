/*
 * Carries one group live apply-or-cancel payload: group settings, counters and a list of applicant
 * users, each an ApplyUserInfo. fromJson builds it from a JSON string and hands every element of
 * the applicant array to ApplyUserInfo.fromJson. toJson goes the other way and stores each
 * applicant as its JSON text, which fromJson reads back with optString. Both directions take their
 * keys from the shared decoder in DecoderHolder.instance. Both classes can also travel as
 * Parcelables, where the write order and the Parcel constructor's read order must stay identical.
 */
package com.torrovex.video.chat.grouplive.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.user.account.Marquee;
import com.live.immsgmodel.NameTailLightBean;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public final class GroupLiveApplyOrCancelData implements Parcelable {

    public int groupId;
    public int liveState;
    public String title;
    public String coverUrl;
    public int maxMembers;
    public String description;
    public int applyType;
    /**
     * Stays null when the JSON has no applicant array or the object came from the no-argument
     * constructor; toJson then leaves the key out, so callers must check for null as well as for
     * an empty list.
     */
    public ArrayList<ApplyUserInfo> applyUsers;
    public int pendingCount;
    public int approvedCount;

    /**
     * -1 marks a payload with no cancel reason key: fromJson overwrites it only when the key
     * exists, since optInt alone would turn a missing key into 0.
     */
    public int cancelReason = -1;
    /**
     * In JSON this is read as an int where 1 means true and anything else, including a missing
     * key, means false.
     */
    public boolean autoApprove;
    /**
     * Polarity is inverted in JSON: 0 or a missing key means comments are allowed, and toJson
     * writes 0 for true and 1 for false; in a Parcel, though, true is written as 1.
     */
    public boolean allowComment = false;
    /** 1: the applicant was invited by the host (the host's apply list leaves such messages out). */
    public int inviteType;

    /**
     * Never returns null. Null or empty input yields the defaults (cancelReason -1, applyUsers
     * null). Malformed input makes the JSONObject constructor throw, which is logged, and the
     * object comes back with those same defaults; missing keys fall back to optInt's 0 and
     * optString's empty string.
     */
    public static GroupLiveApplyOrCancelData fromJson(String json) {
        GroupLiveApplyOrCancelData data = new GroupLiveApplyOrCancelData();
        if (TextUtils.isEmpty(json)) {
            return data;
        }
        try {
            JSONObject object = new JSONObject(json);
            StringDecoder decoder = DecoderHolder.instance;
            decoder.decode(new byte[]{-28, 3, -22, 7, -11, 3, -56, 18, -30, 12}, new byte[]{-121, 98});
            decoder.decode(new byte[]{}, new byte[]{});

            data.groupId = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            data.liveState = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            data.title = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            data.coverUrl = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            data.maxMembers = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            data.description = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
            data.applyType = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            data.pendingCount = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            data.approvedCount = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            data.autoApprove = object.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
            data.allowComment = object.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0) == 0;
            data.inviteType = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            if (object.has(decoder.decode(new byte[]{}, new byte[]{}))) {
                data.cancelReason = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            }
            JSONArray array = object.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));
            if (array != null) {
                data.applyUsers = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // optString gives an element that is a JSON object as its text, and it also
                    // accepts the plain strings that toJson writes, so both forms parse. An
                    // element that is not object text still adds an ApplyUserInfo with default
                    // values, because ApplyUserInfo.fromJson catches the exception.
                    ApplyUserInfo info = ApplyUserInfo.fromJson(array.optString(i));
                    data.applyUsers.add(info);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns null, not an empty object, when a put throws, so callers must check the result;
     * cancelReason is always written, including its -1 default.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.instance;
            object.put(decoder.decode(new byte[]{}, new byte[]{8, 3}), groupId);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), liveState);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), title);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), coverUrl);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), maxMembers);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), description);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), applyType);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), pendingCount);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), approvedCount);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), cancelReason);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), autoApprove);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), allowComment ? 0 : 1);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), inviteType);
            if (applyUsers != null) {
                JSONArray array = new JSONArray();
                for (ApplyUserInfo info : applyUsers) {
                    // Each applicant goes in as its JSON string, not as a nested object;
                    // ApplyUserInfo.toJson returns an empty string on failure, so a failed
                    // applicant still takes an array slot.
                    array.put(info.toJson());
                }
                // Key bytes are XOR-masked with a repeating mask
                byte[] keyBytes = {};
                byte[] mask = {-84, -88};
                // j walks the mask and wraps to 0 at its end, so byte i is XORed with mask[i %
                // mask.length]; with the two-byte mask here, bytes 0, 2 and 4 use the first mask
                // byte and bytes 1, 3 and 5 use the second.
                for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
                    if (j >= mask.length) {
                        j = 0;
                    }
                    keyBytes[i] ^= mask[j];
                }
                // The unmasked bytes are read as UTF-8 to form the key under which the applicant
                // array is stored.
                object.put(new String(keyBytes, StandardCharsets.UTF_8), array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return object;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        GroupLiveApplyOrCancelData data = new GroupLiveApplyOrCancelData();
        data.groupId = groupId;
        data.liveState = liveState;
        data.title = title;
        data.coverUrl = coverUrl;
        data.maxMembers = maxMembers;
        data.description = description;
        data.applyType = applyType;
        data.applyUsers = applyUsers;
        data.pendingCount = pendingCount;
        data.approvedCount = approvedCount;
        data.cancelReason = cancelReason;
        data.autoApprove = autoApprove;
        data.allowComment = allowComment;
        data.inviteType = inviteType;
        return data;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeInt(this.liveState);
        dest.writeString(this.title);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.maxMembers);
        dest.writeString(this.description);
        dest.writeInt(this.applyType);
        dest.writeTypedList(this.applyUsers);
        dest.writeInt(this.pendingCount);
        dest.writeInt(this.approvedCount);
        dest.writeInt(this.cancelReason);
        dest.writeInt(this.autoApprove ? 1 : 0);
        dest.writeInt(this.allowComment ? 1 : 0);
        dest.writeInt(this.inviteType);
    }

    public GroupLiveApplyOrCancelData() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, rebuilding applicants through
     * ApplyUserInfo.CREATOR; booleans come back true only for the value 1.
     */
    public GroupLiveApplyOrCancelData(Parcel in) {
        this.groupId = in.readInt();
        this.liveState = in.readInt();
        this.title = in.readString();
        this.coverUrl = in.readString();
        this.maxMembers = in.readInt();
        this.description = in.readString();
        this.applyType = in.readInt();
        this.applyUsers = in.createTypedArrayList(ApplyUserInfo.CREATOR);
        this.pendingCount = in.readInt();
        this.approvedCount = in.readInt();
        this.cancelReason = in.readInt();
        this.autoApprove = in.readInt() == 1;
        this.allowComment = in.readInt() == 1;
        this.inviteType = in.readInt();
    }

    /**
     * Android looks up this static CREATOR when unparceling, and newArray supplies typed arrays
     * for Parcel array reads.
     */
    public static final Parcelable.Creator<GroupLiveApplyOrCancelData> CREATOR = new Parcelable.Creator<GroupLiveApplyOrCancelData>() {
        @Override
        public GroupLiveApplyOrCancelData createFromParcel(Parcel source) {
            return new GroupLiveApplyOrCancelData(source);
        }

        @Override
        public GroupLiveApplyOrCancelData[] newArray(int size) {
            return new GroupLiveApplyOrCancelData[size];
        }
    };

    /**
     * One applicant; two instances are equal when their userId matches, whatever their other
     * fields hold.
     */
    public static final class ApplyUserInfo implements Parcelable {
        public String userId = "";
        public String nickname = "";
        public int level;
        public String avatarUrl = "";
        /**
         * applyTime, rank and fansCount are filled only by fromJson; toJson, clone and the Parcel
         * methods do not carry them, so copies and unparceled objects hold 0 for them.
         */
        public long applyTime;
        public int rank;
        /** The verified badge type the apply rows show on the avatar (0: none); neither the apply message nor the list answer carries it here. */
        public int verifiedType;
        public int fansCount;
        public int status;
        public boolean isVip;
        public Marquee medal;
        public NameTailLightBean nameTailLight;
        /**
         * Stays false until fromJson runs, which sets it true when its key is 0 or missing; toJson
         * writes 0 for true and 1 for false.
         */
        public boolean available = false;

        /**
         * A malformed string is logged and returns the defaults: empty strings, zeros, available
         * false, and medal and nameTailLight null.
         */
        public static ApplyUserInfo fromJson(String json) {
            ApplyUserInfo info = new ApplyUserInfo();
            try {
                JSONObject object = new JSONObject(json);
                StringDecoder decoder = DecoderHolder.instance;
                info.userId = object.optString(decoder.decode(new byte[]{}, new byte[]{-14, -103}));
                info.nickname = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
                info.level = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                info.avatarUrl = object.optString(decoder.decode(new byte[]{}, new byte[]{}));
                info.applyTime = object.optLong(decoder.decode(new byte[]{}, new byte[]{}));
                info.rank = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                info.fansCount = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                info.status = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                info.isVip = object.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
                info.available = object.optInt(decoder.decode(new byte[]{}, new byte[]{})) == 0;
                info.medal = Marquee.parse(object.optJSONObject(decoder.decode(new byte[]{}, new byte[]{})));
                info.nameTailLight = NameTailLightBean.fromJson(object.optJSONObject(decoder.decode(new byte[]{}, new byte[]{})));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return info;
        }

        /**
         * Returns the JSON text, or an empty string if a put throws; only the nine fields written
         * here survive a JSON round trip.
         */
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                StringDecoder decoder = DecoderHolder.instance;
                object.put(decoder.decode(new byte[]{}, new byte[]{-99, -43}), userId);
                object.put(decoder.decode(new byte[]{}, new byte[]{}), nickname);
                object.put(decoder.decode(new byte[]{}, new byte[]{}), level);
                object.put(decoder.decode(new byte[]{}, new byte[]{}), avatarUrl);
                object.put(decoder.decode(new byte[]{}, new byte[]{}), status);
                object.put(decoder.decode(new byte[]{}, new byte[]{}), isVip ? 1 : 0);
                object.put(decoder.decode(new byte[]{}, new byte[]{}), available ? 0 : 1);
                object.put(decoder.decode(new byte[]{}, new byte[]{}), Marquee.toJson(medal));
                object.put(decoder.decode(new byte[]{}, new byte[]{}), NameTailLightBean.toJson(nameTailLight));
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            return object.toString();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            ApplyUserInfo info = new ApplyUserInfo();
            info.userId = userId;
            info.nickname = nickname;
            info.level = level;
            info.avatarUrl = avatarUrl;
            info.status = status;
            info.isVip = isVip;
            info.available = available;
            info.medal = medal;
            info.nameTailLight = nameTailLight;
            return info;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof ApplyUserInfo
                    && TextUtils.equals(userId, ((ApplyUserInfo) obj).userId);
        }

        @Override
        public String toString() {
            // Builds a log-style description from decoded labels; medal must be non-null here,
            // since its toString() is called directly.
            StringDecoder decoder = DecoderHolder.instance;
            return decoder.decode(new byte[]{}, new byte[]{}) + userId + "'" +
                    decoder.decode(new byte[]{}, new byte[]{}) + nickname + "'" +
                    decoder.decode(new byte[]{}, new byte[]{}) + level + "'" +
                    decoder.decode(new byte[]{}, new byte[]{}) + avatarUrl +
                    decoder.decode(new byte[]{}, new byte[]{}) + status +
                    decoder.decode(new byte[]{}, new byte[]{}) + isVip +
                    decoder.decode(new byte[]{}, new byte[]{}) + medal.toString() +
                    "}";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.nickname);
            dest.writeInt(this.level);
            dest.writeString(this.avatarUrl);
            dest.writeInt(this.status);
            dest.writeInt(this.isVip ? 1 : 0);
            dest.writeInt(this.available ? 1 : 0);
            dest.writeParcelable(this.medal, flags);
            dest.writeParcelable(this.nameTailLight, flags);
        }

        public ApplyUserInfo() {
        }

        /**
         * Mirrors writeToParcel, loading nested objects with their own class loaders; fields not
         * written there keep their Java defaults, so verifiedType, applyTime, rank and fansCount
         * come back as 0.
         */
        public ApplyUserInfo(Parcel in) {
            this.userId = in.readString();
            this.nickname = in.readString();
            this.level = in.readInt();
            this.avatarUrl = in.readString();
            this.status = in.readInt();
            this.isVip = in.readInt() == 1;
            this.available = in.readInt() == 1;
            this.medal = in.readParcelable(Marquee.class.getClassLoader());
            this.nameTailLight = in.readParcelable(NameTailLightBean.class.getClassLoader());
        }

        /**
         * Used by Android and by the outer class's createTypedArrayList when rebuilding the
         * applicant list.
         */
        public static final Parcelable.Creator<ApplyUserInfo> CREATOR = new Parcelable.Creator<ApplyUserInfo>() {
            @Override
            public ApplyUserInfo createFromParcel(Parcel source) {
                return new ApplyUserInfo(source);
            }

            @Override
            public ApplyUserInfo[] newArray(int size) {
                return new ApplyUserInfo[size];
            }
        };
    }
}
