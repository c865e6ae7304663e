/*
 * Holds one page of cake history and parcels it: a list of item beans, a start and end date
 * string, and a cursor string for the next page. Writing and reading must keep the same order:
 * list, start date, end date, cursor.
 */
package com.torrovex.video.chat.presenter.anniversarycake.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AnniversaryCakeHistoryBean implements Parcelable {
    public static final Creator<AnniversaryCakeHistoryBean> CREATOR = new Creator<AnniversaryCakeHistoryBean>() {
        @Override
        public final AnniversaryCakeHistoryBean createFromParcel(Parcel source) {
            AnniversaryCakeHistoryBean bean = new AnniversaryCakeHistoryBean(0);
            // createTypedArrayList rebuilds each entry with AnniversaryCakeItemBean.CREATOR, so
            // the list must hold only that type when written.
            bean.items = source.createTypedArrayList(AnniversaryCakeItemBean.CREATOR);
            bean.startDate = source.readString();
            bean.endDate = source.readString();
            bean.nextCursor = source.readString();
            return bean;
        }

        @Override
        public final AnniversaryCakeHistoryBean[] newArray(int size) {
            return new AnniversaryCakeHistoryBean[size];
        }
    };
    /**
     * Declared as a raw List, yet writeTypedList needs its entries to be Parcelable.
     */
    public List items;
    public String startDate;
    public String endDate;
    public String nextCursor;

    public AnniversaryCakeHistoryBean() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.nextCursor);
    }

    /**
     * Ignores its argument; CREATOR uses it to get an empty bean.
     */
    public AnniversaryCakeHistoryBean(int i) {}
}
