/*
 * Carries a game container's settings across a Parcel: the page URL plus title, icon, orientation
 * and an extra string. writeToParcel and CREATOR handle all five strings in one fixed order. The
 * presenter loads its page from url.
 */
package com.torrovex.video.chat.gamecontainer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameContainerConfigBean implements Parcelable {
    public String url;
    public String title;
    public String icon;
    public String orientation;
    public String extra;

    public GameContainerConfigBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Reordering either side
     * shifts every value into the wrong field.
     */
    public final static Creator<GameContainerConfigBean> CREATOR = new Creator<GameContainerConfigBean>() {
        @Override
        public GameContainerConfigBean createFromParcel(Parcel source) {
            GameContainerConfigBean item = new GameContainerConfigBean();
            item.url = source.readString();
            item.title = source.readString();
            item.icon = source.readString();
            item.orientation = source.readString();
            item.extra = source.readString();
            return item;
        }

        @Override
        public GameContainerConfigBean[] newArray(int size) {
            return new GameContainerConfigBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(orientation);
        dest.writeString(extra);
    }
}
