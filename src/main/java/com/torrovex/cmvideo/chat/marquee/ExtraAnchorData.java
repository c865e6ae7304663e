/*
 * Carries one anchor name across an Android Parcel as extra data for the live video player
 * activity. writeToParcel writes only anchorName and CREATOR reads that single string back, so the
 * two must keep the same fields in the same order.
 */
package com.torrovex.cmvideo.chat.marquee;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.activity.classload.LiveVideoPlayerActivity;

public class ExtraAnchorData implements LiveVideoPlayerActivity.IntentExtraData {
    public String anchorName;

    public static final Parcelable.Creator<ExtraAnchorData> CREATOR = new Parcelable.Creator<ExtraAnchorData>() {
        @Override
        public ExtraAnchorData createFromParcel(Parcel source) {
            ExtraAnchorData data = new ExtraAnchorData();
            // A null source still yields an object, with anchorName left null.
            if (source != null) {
                data.anchorName = source.readString();
            }
            return data;
        }

        @Override
        public ExtraAnchorData[] newArray(int size) {
            return new ExtraAnchorData[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            dest.writeString(anchorName);
        }
    }
}
