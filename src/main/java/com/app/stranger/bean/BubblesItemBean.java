/*
 * Holds one bubble post as the list adapter shows it in a row: the poster's profile, a status
 * emoji and text, a time, and either text or voice content. It is parcelled field by field, so the
 * Parcel constructor must read exactly the sequence that writeToParcel writes.
 */
package com.app.stranger.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BubblesItemBean implements Parcelable {
    
    public String bubbleId;
    /** The poster's user id: the detail screen opens their page, chat call and report with it. */
    public String userId;
    public String userFaceUrl;
    public String userName;
    public int    sex;//0:女 1：男 其他：未知
    public int    age;
    public String bubbleContent;
    /**
     * A non-empty voiceUrl makes the list row show voice playback with voiceDuration instead of
     * bubbleContent.
     */
    public String voiceUrl;
    public String emojiUrl;
    public String statusText;
    public int    statusType;
    public String bubbleTime;
    public int    voiceDuration;
    
    protected BubblesItemBean (Parcel in) {
        bubbleId = in.readString();
        userFaceUrl = in.readString();
        userName = in.readString();
        sex = in.readInt();
        age = in.readInt();
        bubbleContent = in.readString();
        voiceUrl = in.readString();
        emojiUrl = in.readString();
        statusText = in.readString();
        statusType = in.readInt();
        bubbleTime = in.readString();
        voiceDuration = in.readInt();
        // userId is read last, matching its last place in writeToParcel rather than its place
        // among the fields. Moving it in only one of the two methods would shift every value read
        // after it.
        userId = in.readString();
    }
    
    public BubblesItemBean () {
    
    }
    
    public static final Creator <BubblesItemBean> CREATOR = new Creator <BubblesItemBean>() {
        @Override
        public BubblesItemBean createFromParcel (Parcel in) {
            return new BubblesItemBean( in );
        }
        
        @Override
        public BubblesItemBean[] newArray (int size) {
            return new BubblesItemBean[size];
        }
    };
    
    @Override
    public final int describeContents () {
        return 0;
    }
    
    @Override
    public final void writeToParcel (Parcel dest,int flags) {
        dest.writeString( bubbleId );
        dest.writeString( userFaceUrl );
        dest.writeString( userName );
        dest.writeInt( sex );
        dest.writeInt( age );
        dest.writeString( bubbleContent );
        dest.writeString( voiceUrl );
        dest.writeString( emojiUrl );
        dest.writeString( statusText );
        dest.writeInt( statusType );
        dest.writeString( bubbleTime );
        dest.writeInt( voiceDuration );
        dest.writeString( userId );
    }
}
