/*
 * Describes one AI tool entry, with its play code, title, icon URL, status and description, and
 * moves it across Android Parcels. The creator reads fields back in exactly the order
 * writeToParcel writes them (int, String, String, int, String); changing one side without the
 * other shifts every later value.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AIToolsItemInfoBean implements Parcelable {
    public static final Parcelable.Creator<AIToolsItemInfoBean> CREATOR = new Parcelable.Creator<AIToolsItemInfoBean>() {
        @Override
        public final AIToolsItemInfoBean createFromParcel(Parcel parcel) {
            AIToolsItemInfoBean itemInfoBean = new AIToolsItemInfoBean(0);
            itemInfoBean.playCode = parcel.readInt();
            itemInfoBean.title = parcel.readString();
            itemInfoBean.iconUrl = parcel.readString();
            itemInfoBean.status = parcel.readInt();
            itemInfoBean.description = parcel.readString();
            return itemInfoBean;
        }

        @Override
        public final AIToolsItemInfoBean[] newArray(int i) {
            return new AIToolsItemInfoBean[i];
        }
    };
    public int playCode;
    public String title;
    public String iconUrl;
    public int status;
    public String description;

    public AIToolsItemInfoBean() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.playCode);
        parcel.writeString(this.title);
        parcel.writeString(this.iconUrl);
        parcel.writeInt(this.status);
        parcel.writeString(this.description);
    }

    /**
     * Only a status of exactly 1 counts as enabled; 0, 2 or any other value returns false.
     */
    public final boolean isEnabled() {
        return this.status == 1;
    }

    public AIToolsItemInfoBean(int i) {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayCode {
        public static final int AI_TAROT_CARDS = 1;
        public static final int AI_ASSISTANT = 2;
    }
}
