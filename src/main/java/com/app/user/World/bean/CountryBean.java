package com.app.user.World.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One country of the world page: its code, shown name, live count and order, as CountryListBean
 * parses them; the country list pages receive it in their arguments, so it is parcelable.
 */
public final class CountryBean implements Parcelable {

    /** No country chosen: the world list falls back to the chosen or the account's country. */
    public static final String DEFAULT_CODE = "";

    public String code;
    public String name;
    public int count;
    public int order;
    /** 1 when the country is marked hot in the list. */
    public int hot;
    /** Where the country was chosen: the title of the country list group it was picked from (WorldCountryListFra). */
    public String source;

    public CountryBean() {
    }

    private CountryBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        count = in.readInt();
        order = in.readInt();
        hot = in.readInt();
        source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeInt(order);
        dest.writeInt(hot);
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountryBean> CREATOR = new Creator<CountryBean>() {
        @Override
        public CountryBean createFromParcel(Parcel in) {
            return new CountryBean(in);
        }

        @Override
        public CountryBean[] newArray(int size) {
            return new CountryBean[size];
        }
    };
}
