/*
 * Holds one channel update for the game entry view: two flags, a name, an int type and four texts.
 * The presenter fills it from page JSON and passes it to bindData. It can also cross a Parcel,
 * with CREATOR reading fields in the order writeToParcel writes them.
 */
package com.torrovex.video.chat.gamecontainer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameContainerDataBean implements Parcelable {
    public boolean visible;
    public boolean enabled;
    public String name;
    public int type;
    public String text1;
    public String text2;
    public String text3;
    public String text4;

    public GameContainerDataBean() {
    }

    public final static Creator<GameContainerDataBean> CREATOR = new Creator<GameContainerDataBean>() {
        @Override
        public GameContainerDataBean createFromParcel(Parcel source) {
            GameContainerDataBean item = new GameContainerDataBean();
            // Booleans travel as single bytes, and any nonzero byte reads back as true.
            item.visible = source.readByte() != 0;
            item.enabled = source.readByte() != 0;
            item.name = source.readString();
            item.type = source.readInt();
            item.text1 = source.readString();
            item.text2 = source.readString();
            item.text3 = source.readString();
            item.text4 = source.readString();
            return item;
        }

        @Override
        public GameContainerDataBean[] newArray(int size) {
            return new GameContainerDataBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, which matches the nonzero test in createFromParcel.
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeString(text3);
        dest.writeString(text4);
    }
}
