/*
 * Carries one AI tools entry, an int type plus a list of AIToolsItemInfoBean, across Android
 * Parcels; writeToParcel and CREATOR must keep the same field order.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AIToolsItemBean implements Parcelable {
    public static final Parcelable.Creator<AIToolsItemBean> CREATOR = new Parcelable.Creator<AIToolsItemBean>() {
        @Override
        public final AIToolsItemBean createFromParcel(Parcel parcel) {
            AIToolsItemBean aiToolsItemBean = new AIToolsItemBean(0);
            aiToolsItemBean.type = parcel.readInt();
            // The list is rebuilt with AIToolsItemInfoBean.CREATOR, so items must only hold
            // AIToolsItemInfoBean objects when written.
            aiToolsItemBean.items = parcel.createTypedArrayList(AIToolsItemInfoBean.CREATOR);
            return aiToolsItemBean;
        }

        @Override
        public final AIToolsItemBean[] newArray(int i) {
            return new AIToolsItemBean[i];
        }
    };
    public int type;
    public List items;

    public AIToolsItemBean() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeTypedList(this.items);
    }

    /**
     * The int argument is ignored; this constructor does the same as the no-argument one.
     */
    public AIToolsItemBean(int i) {}
}
