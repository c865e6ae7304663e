/*
 * Wraps a list of gift options as one Parcelable. Each element is written through
 * GuideChooseGiftBean's own writeToParcel and rebuilt with its CREATOR.
 */
package com.torrovex.video.chat.privatepaylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuideGiftListBean implements Parcelable {

    public List<GuideChooseGiftBean> gifts;

    public static final Creator<GuideGiftListBean> CREATOR = new Creator<GuideGiftListBean>() {
        @Override
        public GuideGiftListBean createFromParcel(Parcel in) {
            GuideGiftListBean bean = new GuideGiftListBean();
            // If a null list was written, writeTypedList records it as null and
            // createTypedArrayList returns null, so gifts can come back null as well as empty.
            bean.gifts = in.createTypedArrayList(GuideChooseGiftBean.CREATOR);
            return bean;
        }

        @Override
        public GuideGiftListBean[] newArray(int size) {
            return new GuideGiftListBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(gifts);
    }
}
