/*
 * Parcelable pair of a video URL and its cover image URL, written and read in that order.
 */
package com.torrovex.video.chat.privatepaylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideVideoBean implements Parcelable {

    public String videoUrl;

    public String coverUrl;

    public static final Creator<GuideVideoBean> CREATOR = new Creator<GuideVideoBean>() {
        @Override
        public GuideVideoBean createFromParcel(Parcel in) {
            GuideVideoBean bean = new GuideVideoBean();
            // Must read videoUrl before coverUrl to match writeToParcel, or the two values swap.
            bean.videoUrl = in.readString();
            bean.coverUrl = in.readString();
            return bean;
        }

        @Override
        public GuideVideoBean[] newArray(int size) {
            return new GuideVideoBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl);
        dest.writeString(coverUrl);
    }
}
