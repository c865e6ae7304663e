package com.torrovex.cmvideo.chat.emoji.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cell of the emoji panel: its code as it stands in the text (e.g. "[smile]"), the text the cell
 * shows, the picture that replaces the code and its kind (0 an emoji that is typed in, 1 a wide one,
 * 2 a large animated one; any kind but 0 deletes, as the panel's delete key does). The panel hands its
 * cells to a page in its arguments, so it is Parcelable.
 */
public class EmojiItem implements Parcelable {
    public int type;
    public String code;
    public String text;
    public int drawableId;

    public EmojiItem() {
    }

    public EmojiItem(int type, String code, String text, int drawableId) {
        this.type = type;
        this.code = code;
        this.text = text;
        this.drawableId = drawableId;
    }

    protected EmojiItem(Parcel in) {
        type = in.readInt();
        code = in.readString();
        text = in.readString();
        drawableId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(code);
        dest.writeString(text);
        dest.writeInt(drawableId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmojiItem> CREATOR = new Creator<EmojiItem>() {
        @Override
        public EmojiItem createFromParcel(Parcel in) {
            return new EmojiItem(in);
        }

        @Override
        public EmojiItem[] newArray(int size) {
            return new EmojiItem[size];
        }
    };
}
