/*
 * Holds a box entry's title, count, kind, opened flag and image URL and passes it through Android
 * parcels, with the CREATOR rebuilding it field by field in the order writeToParcel writes them.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public class BoxInfo implements Parcelable {
    public static final Creator<com.app.immsg.bean.BoxInfo> CREATOR = new Creator<com.app.immsg.bean.BoxInfo>() {
        @Override
        public com.app.immsg.bean.BoxInfo createFromParcel(Parcel source) {
            com.app.immsg.bean.BoxInfo item = new com.app.immsg.bean.BoxInfo();
            item.title = source.readString();
            item.count = source.readInt();
            item.kind = source.readInt();
            // Any non-zero byte reads as true; writeToParcel stores 1 or 0.
            item.opened = source.readByte() != 0;
            item.imageUrl = source.readString();
            return item;
        }

        @Override
        public com.app.immsg.bean.BoxInfo[] newArray(int size) {
            return new com.app.immsg.bean.BoxInfo[size];
        }
    };
    public String title;
    public int count;
    public int kind;
    public boolean opened;
    public String imageUrl;

    /**
     * Starts with opened false and an empty, non-null imageUrl.
     */
    public BoxInfo() {
        opened = false;
        imageUrl = "";
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(
                "",
                ""));
        RendaBexUtils.appendCharAndKey(
                sb, title, '\'',
                "", "");
        RendaBexUtils.appendInt(
                "",
                "", sb, count);
        return android.support.v4.media.a_2.p(sb, "'}", kind);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field order must match createFromParcel: title, count, kind, opened, imageUrl.
        dest.writeString(title);
        dest.writeInt(count);
        dest.writeInt(kind);
        dest.writeByte((byte) (opened ? 1 : 0));
        dest.writeString(imageUrl);
    }

    /**
     * Skips the no-argument setup, so imageUrl stays null here; the int argument is not used.
     */
    public BoxInfo(int i) {}
}
