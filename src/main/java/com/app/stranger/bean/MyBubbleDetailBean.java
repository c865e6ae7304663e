/*
 * Summary of the user's own bubble: a title, an icon, a description, a creation time and two
 * counters. It travels inside BubbleDetailBean through writeParcelable and readParcelable. Its
 * Parcel constructor reads the four strings and then the two ints, in the same order that
 * writeToParcel writes them.
 */
package com.app.stranger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyBubbleDetailBean implements Parcelable {
    public String title;
    public String iconUrl;
    public String description;
    public String createTime;
    /**
     * Both counters are plain ints; nothing in this class bounds them or ties count to maxCount.
     */
    public int    count;
    public int    maxCount;
    
    protected MyBubbleDetailBean (Parcel in) {
        title = in.readString();
        iconUrl = in.readString();
        description = in.readString();
        createTime = in.readString();
        count = in.readInt();
        maxCount = in.readInt();
    }
    
    public MyBubbleDetailBean () {
    }
    
    public static final Creator <MyBubbleDetailBean> CREATOR = new Creator <MyBubbleDetailBean>() {
        @Override
        public MyBubbleDetailBean createFromParcel (Parcel in) {
            return new MyBubbleDetailBean( in );
        }
        
        @Override
        public MyBubbleDetailBean[] newArray (int size) {
            return new MyBubbleDetailBean[size];
        }
    };
    
    @Override
    public final int describeContents () {
        return 0;
    }
    
    @Override
    public final void writeToParcel (Parcel dest,int flags) {
        dest.writeString( title );
        dest.writeString( iconUrl );
        dest.writeString( description );
        dest.writeString( createTime );
        dest.writeInt( count );
        dest.writeInt( maxCount );
    }
}
