/*
 * Holds the data for one anniversary cake and carries it across Android Parcel boundaries. The
 * data covers display text, level, icon and bonus links, a begin/end window, status, count, and
 * server and expire times. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order and with the same types. A
 * new field must be added at the same position in both.
 */
package com.torrovex.video.chat.presenter.anniversarycake.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnniversaryCakeBean implements Parcelable {
    public static final Creator<AnniversaryCakeBean> CREATOR = new Creator<AnniversaryCakeBean>() {
        @Override
        public final AnniversaryCakeBean createFromParcel(Parcel source) {
            // Built with the int constructor, which leaves every field at its default until it is
            // read below.
            AnniversaryCakeBean bean = new AnniversaryCakeBean(0);
            bean.type = source.readInt();
            bean.title = source.readString();
            bean.level = source.readInt();
            bean.name = source.readString();
            bean.iconUrl = source.readString();
            bean.description = source.readString();
            bean.beginTime = source.readLong();
            bean.endTime = source.readLong();
            bean.bonusText = source.readString();
            bean.bonusUrl = source.readString();
            // updateTime is what the observer compares, both to decide whether a newer bean
            // replaces the stored one and to check the last day the dialog was shown.
            bean.updateTime = source.readLong();
            // Status 1 is the value the observer requires before the automatic dialog can appear.
            bean.status = source.readInt();
            bean.count = source.readInt();
            bean.tip = source.readString();
            bean.serverTime = source.readLong();
            bean.expireTime = source.readLong();
            return bean;
        }

        @Override
        public final AnniversaryCakeBean[] newArray(int size) {
            return new AnniversaryCakeBean[size];
        }
    };
    public int count;
    public long beginTime;
    public String bonusText;
    public String iconUrl;
    public String name;
    public String tip;
    public long serverTime;
    public long updateTime;
    public int level;
    public String bonusUrl;
    public int type;
    public long expireTime;
    public String description;
    public int status;
    public long endTime;
    public String title;

    public AnniversaryCakeBean() {}

    @Override
    public final int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.description);
        dest.writeLong(this.beginTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.bonusText);
        dest.writeString(this.bonusUrl);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.status);
        dest.writeInt(this.count);
        dest.writeString(this.tip);
        dest.writeLong(this.serverTime);
        dest.writeLong(this.expireTime);
    }

    /**
     * Ignores its int argument; CREATOR uses it to get the same empty bean as the no-argument
     * constructor.
     */
    public AnniversaryCakeBean(int i) {}
}
