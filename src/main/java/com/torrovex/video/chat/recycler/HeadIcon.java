/*
 * Represents one user's head icon entry: identity, name, avatar, badge, ranking numbers, head
 * effect, count, visibility, remark, VIP flag, two URLs and a marquee. Instances come from JSON
 * through fromJson or from the constructors, travel between components as a Parcelable, and are
 * copied with clone. Identity is the uid alone: equals and hashCode compare only uid, so list
 * lookups such as indexOf and remove find an entry by uid whatever its other fields hold. The
 * parcel and clone paths carry the same thirteen fields and leave out headUrl, bigUrl and marquee.
 */
package com.torrovex.video.chat.recycler;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.crypto2.StringFogCrypto;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.Marquee;

import org.json.JSONObject;

public class HeadIcon implements Parcelable {
    public static final Creator<HeadIcon> CREATOR = new Creator<HeadIcon>() {

        @Override
        public HeadIcon createFromParcel(Parcel in) {
            // Reads fields in exactly the order writeToParcel writes them. A new field must be
            // added at the same position on both sides, or every later field is read misaligned.
            HeadIcon headIcon = new HeadIcon();
            headIcon.uid = in.readString();
            headIcon.name = in.readString();
            headIcon.avatar = in.readString();
            headIcon.badge = in.readString();
            headIcon.level = in.readInt();
            headIcon.rank = in.readInt();
            headIcon.priority = in.readInt();
            headIcon.headEffect = in.readInt();
            headIcon.headEffectSrc = in.readString();
            headIcon.count = in.readInt();
            // visible travels as a byte and vip as an int. Each side must keep the same width and
            // encoding.
            headIcon.visible = in.readByte() != (byte) 0;
            headIcon.remark = in.readString();
            boolean z = in.readInt() == 1;
            headIcon.vip = z;
            return headIcon;
        }

        @Override
        public HeadIcon[] newArray(int size) {
            return new HeadIcon[size];
        }
    };
    /**
     * The badge value that HeadIconList compares against when it orders zero-priority icons.
     */
    public static final String defaultType = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String avatar;
    public String badge;
    public int count;
    public int headEffect;
    public String headEffectSrc;
    public String name;
    public String uid;
    public boolean visible;
    public int level;
    public int priority;
    public int rank;
    public String remark;
    public boolean vip;
    public String headUrl;
    public String bigUrl;
    public Marquee marquee;

    /**
     * Returns null for null input. count comes from the seven-argument constructor, the other
     * numbers are assigned afterwards, vip is true only when the read int equals 1, and marquee is
     * parsed from a nested object that optJSONObject returns as null when absent.
     */
    public static HeadIcon fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        String uid = BeamDataUtils.getString("", "", StringDecryptor.decrypt("", ""), object);
        String name = BeamDataUtils.getString("", "", StringDecryptor.decrypt("", ""), object);
        String avatar = BeamDataUtils.getString("", "", StringDecryptor.decrypt("", ""), object);
        String badge = object.optString("");
        int level = object.optInt("");
        int rank = object.optInt("");
        int priority = object.optInt("");
        int headEffect = object.optInt("", 0);
        String headEffectSrc = object.optString("");
        int number = object.optInt("", 0);
        // The argument order here is level, uid, priority, count, name, avatar, badge, which
        // differs from the other constructors.
        HeadIcon headIcon = new HeadIcon(level, uid, priority, number, name, avatar, badge);
        headIcon.rank = rank;
        headIcon.headEffect = headEffect;
        headIcon.headEffectSrc = headEffectSrc;
        headIcon.vip = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), object) == 1;
        headIcon.headUrl = BeamDataUtils.getString("", "", StringDecryptor.decrypt("", ""), object);
        headIcon.bigUrl = BeamDataUtils.getString("", "", StringDecryptor.decrypt("", ""), object);
        headIcon.marquee = Marquee.parse(object.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        return headIcon;
    }

    /**
     * Writes only name and avatar. A null icon or any exception while building the JSON yields an
     * empty string instead of throwing.
     */
    public static String toJson(HeadIcon headIcon) {
        if (headIcon == null) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), headIcon.name);
            jsonObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), headIcon.avatar);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Like the other argument-taking constructors, starts with count 0, visible false and remark
     * "". Fields not set stay at their Java defaults.
     */
    public HeadIcon(String uid) {
        this.count = 0;
        this.visible = false;
        this.remark = "";
        this.uid = uid;
    }

    public HeadIcon(String uid, String name, String avartar) {
        this.count = 0;
        this.visible = false;
        this.remark = "";
        this.uid = uid;
        this.name = name;
        this.avatar = avartar;
    }

    public HeadIcon(String uid, String name, String avartar, String badge, int level, int priority) {
        this.count = 0;
        this.visible = false;
        this.remark = "";
        this.uid = uid;
        this.name = name;
        this.avatar = avartar;
        this.badge = badge;
        this.level = level;
        this.priority = priority;
    }

    /**
     * The only constructor that takes count as an argument. fromJson uses it.
     */
    public HeadIcon(int level, String uid, int priority, int count, String name, String avartar, String badge) {
        this.visible = false;
        this.remark = "";
        this.uid = uid;
        this.name = name;
        this.avatar = avartar;
        this.badge = badge;
        this.level = level;
        this.priority = priority;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.badge);
        dest.writeInt(this.level);
        dest.writeInt(this.rank);
        dest.writeInt(this.priority);
        dest.writeInt(this.headEffect);
        dest.writeString(this.headEffectSrc);
        dest.writeInt(this.count);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
        dest.writeInt(this.vip ? 1 : 0);
    }

    @Override
    public final HeadIcon clone() {
        HeadIcon icon = new HeadIcon(this.uid);
        icon.name = this.name;
        icon.avatar = this.avatar;
        icon.badge = this.badge;
        icon.level = this.level;
        icon.rank = this.rank;
        icon.priority = this.priority;
        icon.headEffect = this.headEffect;
        icon.headEffectSrc = this.headEffectSrc;
        icon.count = this.count;
        icon.visible = this.visible;
        icon.remark = this.remark;
        icon.vip = this.vip;
        return icon;
    }

    @Override
    public final boolean equals(Object anObject) {
        boolean z = false;
        if (anObject != null) {
            if (anObject instanceof HeadIcon) {
                // TextUtils.equals treats two null uids as equal, so two icons without a uid
                // compare equal.
                z = TextUtils.equals(((HeadIcon) anObject).uid, this.uid);
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only uid, with 0 for a null uid.
        return this.uid != null ? this.uid.hashCode() : 0;
    }

    /**
     * Used by CREATOR. Unlike the other constructors, it leaves remark null until the parcel value
     * is assigned.
     */
    public HeadIcon() {
    }
}
