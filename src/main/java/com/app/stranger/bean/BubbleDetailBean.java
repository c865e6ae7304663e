/*
 * Carries one bubble's detail fields, a nested MyBubbleDetailBean and an emoji list across a
 * Parcel. Fields are written and read in one fixed order, so any new field must go at the same
 * point in both the Parcel constructor and writeToParcel.
 */
package com.app.stranger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BubbleDetailBean implements Parcelable {
    
    public int                           bubbleId;
    public int                           type;
    public int                           status;
    public int                           sex;
    public MyBubbleDetailBean myBubble;
    public List                emojiList;
    
    protected BubbleDetailBean (Parcel in) {
        bubbleId = in.readInt();
        type = in.readInt();
        status = in.readInt();
        sex = in.readInt();
        // readParcelable with this class's loader mirrors writeParcelable, which also records a
        // null myBubble so that it reads back as null.
        myBubble = in.readParcelable( MyBubbleDetailBean.class.getClassLoader() );
        // The list is rebuilt through BubbleEmojiItemBean.CREATOR, so emojiList must hold only
        // BubbleEmojiItemBean elements when it is written; a null list comes back as null.
        emojiList = in.createTypedArrayList( BubbleEmojiItemBean.CREATOR );
    }
    
    public BubbleDetailBean () {
    }
    
    public static final Creator <BubbleDetailBean> CREATOR = new Creator <BubbleDetailBean>() {
        @Override
        public BubbleDetailBean createFromParcel (Parcel in) {
            return new BubbleDetailBean( in );
        }
        
        @Override
        public BubbleDetailBean[] newArray (int size) {
            return new BubbleDetailBean[size];
        }
    };
    
    @Override
    public final int describeContents () {
        return 0;
    }
    
    @Override
    public final void writeToParcel (Parcel dest,int flags) {
        dest.writeInt( bubbleId );
        dest.writeInt( type );
        dest.writeInt( status );
        dest.writeInt( sex );
        dest.writeParcelable( myBubble,flags );
        dest.writeTypedList( emojiList );
    }
}
