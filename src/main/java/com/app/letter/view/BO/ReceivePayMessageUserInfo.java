/*
 * Holds the receiving user of a paid message (uid, nickname, level, avatar and country) as a
 * Parcelable nested inside PayMessageInfo, which also copies these fields into its JSON output.
 * The parcel write and read orders must match field for field.
 */
package com.app.letter.view.BO;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceivePayMessageUserInfo implements Parcelable {
    public static final Parcelable.Creator<ReceivePayMessageUserInfo> CREATOR = new Parcelable.Creator<ReceivePayMessageUserInfo>() {
        @Override
        public ReceivePayMessageUserInfo createFromParcel(Parcel parcel) {
            // Reads string, string, int, string, string, the order writeToParcel writes them.
            // Changing one side without the other misaligns all later fields.
            ReceivePayMessageUserInfo receivePayMessageUserInfo = new ReceivePayMessageUserInfo(0);
            receivePayMessageUserInfo.uid = parcel.readString();
            receivePayMessageUserInfo.nickname = parcel.readString();
            receivePayMessageUserInfo.level = parcel.readInt();
            receivePayMessageUserInfo.avatar = parcel.readString();
            receivePayMessageUserInfo.country = parcel.readString();
            return receivePayMessageUserInfo;
        }

        @Override
        public ReceivePayMessageUserInfo[] newArray(int i) {
            return new ReceivePayMessageUserInfo[i];
        }
    };
    public String avatar;
    public String country;
    /**
     * The only int field, so it alone uses writeInt and readInt.
     */
    public int level;
    public String nickname;

    public String uid;

    public ReceivePayMessageUserInfo() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uid);
        parcel.writeString(this.nickname);
        parcel.writeInt(this.level);
        parcel.writeString(this.avatar);
        parcel.writeString(this.country);
    }

    /**
     * Leaves every field null or zero; CREATOR fills them from the parcel.
     */
    public ReceivePayMessageUserInfo(int i) {}
}
