/*
 * Carries one country between screens. Parsers or setters fill the plain fields, and the Parcel
 * constructor and writeToParcel move them across an intent in one fixed order. CREATOR is the
 * static field that Android's Parcelable reading looks up to rebuild the object.
 */
package com.app.user.global.presenter.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country of the global page and map: name, code, flag image, number of lives and its map
 * position, as the country list requests parse them. The country video page receives it as an
 * intent extra, so it is parcelable.
 */
public class CountryBo implements Parcelable {

    public String name;
    public String countryCode;
    public String countryImgUrl;
    public int liveNumber;
    /**
     * countryLat and countryLnt hold the map position as doubles.
     */
    public double countryLat;
    public double countryLnt;

    public CountryBo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, one int, two
     * doubles. Changing the order on one side alone shifts every later value, so a field would be
     * read from another field's bytes.
     */
    protected CountryBo(Parcel in) {
        name = in.readString();
        countryCode = in.readString();
        countryImgUrl = in.readString();
        liveNumber = in.readInt();
        countryLat = in.readDouble();
        countryLnt = in.readDouble();
    }

    public String getCountryName() {
        return name;
    }

    public void setCountryName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getcountryImgUrl() {
        return countryImgUrl;
    }

    public void setcountryImgUrl(String countryImgUrl) {
        this.countryImgUrl = countryImgUrl;
    }

    public int getLiveNumber() {
        return liveNumber;
    }

    public void setLiveNumber(int liveNumber) {
        this.liveNumber = liveNumber;
    }

    public double getCountryLat() {
        return countryLat;
    }

    public void setCountryLat(double countryLat) {
        this.countryLat = countryLat;
    }

    public double getCountryLnt() {
        return countryLnt;
    }

    public void setCountryLnt(double countryLnt) {
        this.countryLnt = countryLnt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(countryCode);
        dest.writeString(countryImgUrl);
        dest.writeInt(liveNumber);
        dest.writeDouble(countryLat);
        dest.writeDouble(countryLnt);
    }

    @Override
    public int describeContents() {
        // 0 tells Android that no field holds a file descriptor.
        return 0;
    }

    public static final Creator<CountryBo> CREATOR = new Creator<CountryBo>() {
        @Override
        public CountryBo createFromParcel(Parcel in) {
            return new CountryBo(in);
        }

        @Override
        public CountryBo[] newArray(int size) {
            // Gives an array of nulls of the asked size, for the Parcel to fill.
            return new CountryBo[size];
        }
    };
}
