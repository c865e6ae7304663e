/*
 * Holds one box entry (packet id, amount, count, opened flag, title) and lets it travel between
 * Android components as a Parcelable. Fields are written and read back in the same order. A
 * separate constructor builds an opened entry from a treasure-box chat message.
 */
package com.torrovex.video.chat.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.TreasureboxMsgContent;

import ea.DecoderHolder;

public class BoxInfo implements Parcelable {

    public String packetId;
    public int amount = 0;
    public int count = 0;

    public boolean isOpened = false;
    public String title = "";

    public BoxInfo() {}

    @Override
    public String toString() {
        return DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + packetId + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + amount +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + count +
                "'}";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packetId);
        dest.writeInt(amount);
        dest.writeInt(count);
        // isOpened is written as the byte 1 or 0 and read back as true for any nonzero byte. The
        // Parcel constructor below must read the fields in exactly this order.
        dest.writeByte((byte) (isOpened ? 1 : 0));
        dest.writeString(title);
    }

    public BoxInfo(Parcel in) {
        packetId = in.readString();
        amount = in.readInt();
        count = in.readInt();
        isOpened = in.readByte() != 0;
        title = in.readString();
    }

    public static final Parcelable.Creator<BoxInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public BoxInfo createFromParcel(Parcel source) {
            return new BoxInfo(source);
        }

        @Override
        public BoxInfo[] newArray(int size) {
            return new BoxInfo[size];
        }
    };

    /**
     * The message supplies only the id and title, so amount and count stay 0 and the entry is
     * marked opened.
     */
    public BoxInfo(TreasureboxMsgContent message) {
        packetId = message.packetId;
        isOpened = true;
        title = message.treasureTitle;
    }
}
