/*
 * One selectable emoji entry, parcelled in the order url, name, id, selected. The emoji status
 * adapter uses the url, the name and the selected flag to draw it.
 */
package com.app.stranger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BubbleEmojiItemBean implements Parcelable {
    
    public String  emojiUrl;
    public String  emojiName;
    public int     emojiId;
    public boolean selected;
    
    protected BubbleEmojiItemBean (Parcel in) {
        emojiUrl = in.readString();
        emojiName = in.readString();
        emojiId = in.readInt();
        // The flag travels as a byte: writeToParcel stores 1 or 0, and any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
    }
    
    public BubbleEmojiItemBean () {
    }
    
    public static final Creator <BubbleEmojiItemBean> CREATOR = new Creator <BubbleEmojiItemBean>() {
        @Override
        public BubbleEmojiItemBean createFromParcel (Parcel in) {
            return new BubbleEmojiItemBean( in );
        }
        
        @Override
        public BubbleEmojiItemBean[] newArray (int size) {
            return new BubbleEmojiItemBean[size];
        }
    };
    
    @Override
    public final int describeContents () {
        return 0;
    }
    
    @Override
    public final void writeToParcel (Parcel dest,int flags) {
        dest.writeString( emojiUrl );
        dest.writeString( emojiName );
        dest.writeInt( emojiId );
        dest.writeByte( (byte) ( selected ? 1 : 0 ) );
    }
}
