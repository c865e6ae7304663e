/*
 * Holds the result of a take-cake request: a result code plus message and detail strings, parceled
 * as code, message, detail. The dialog observer branches on resultCode, with 1 and -1 leading to
 * the reward page.
 */
package com.torrovex.video.chat.presenter.anniversarycake.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TakeAnniversaryCakeBean implements Parcelable {
    public static final Creator<TakeAnniversaryCakeBean> CREATOR = new Creator<TakeAnniversaryCakeBean>() {
        @Override
        public final TakeAnniversaryCakeBean createFromParcel(Parcel source) {
            TakeAnniversaryCakeBean bean = new TakeAnniversaryCakeBean(0);
            bean.resultCode = source.readInt();
            bean.message = source.readString();
            bean.detail = source.readString();
            return bean;
        }

        @Override
        public final TakeAnniversaryCakeBean[] newArray(int size) {
            return new TakeAnniversaryCakeBean[size];
        }
    };
    /**
     * Defaults to 0 when not set, which the observer handles as a failure with a toast.
     */
    public int resultCode;
    public String detail;
    public String message;

    public TakeAnniversaryCakeBean() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // resultCode goes first here and is read first in createFromParcel.
        dest.writeInt(this.resultCode);
        dest.writeString(this.message);
        dest.writeString(this.detail);
    }

    public TakeAnniversaryCakeBean(int i) {}
}
