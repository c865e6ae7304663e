package com.app.user.checkin.presenter.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The look of the check-in dialogs for a campaign (CheckInInfo parses it): the skin's name and
 * kind, its background, header and button pictures, and its colours; the result of a check-in
 * carries it on to the result dialog, so it is parcelable. The link the banner and the result
 * open, the text of the button and the colours of the reward shapes come with it when the server
 * gives them.
 */
public class CheckInSkinInfo implements Parcelable {
    public String skinName;
    public int skinType;
    public String backgroundUrl;
    public String headerUrl;
    public String buttonUrl;
    public String titleColor;
    public String textColor;
    public String buttonTextColor;
    public String highlightColor;

    public String linkPath;
    public String activityLink;
    public String buttonText;
    public String descBgUrl;
    public String strokeColor;
    public String solidColor;

    public CheckInSkinInfo() {
    }

    protected CheckInSkinInfo(Parcel in) {
        skinName = in.readString();
        skinType = in.readInt();
        backgroundUrl = in.readString();
        headerUrl = in.readString();
        buttonUrl = in.readString();
        titleColor = in.readString();
        textColor = in.readString();
        buttonTextColor = in.readString();
        highlightColor = in.readString();
        linkPath = in.readString();
        activityLink = in.readString();
        buttonText = in.readString();
        descBgUrl = in.readString();
        strokeColor = in.readString();
        solidColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skinName);
        dest.writeInt(skinType);
        dest.writeString(backgroundUrl);
        dest.writeString(headerUrl);
        dest.writeString(buttonUrl);
        dest.writeString(titleColor);
        dest.writeString(textColor);
        dest.writeString(buttonTextColor);
        dest.writeString(highlightColor);
        dest.writeString(linkPath);
        dest.writeString(activityLink);
        dest.writeString(buttonText);
        dest.writeString(descBgUrl);
        dest.writeString(strokeColor);
        dest.writeString(solidColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckInSkinInfo> CREATOR = new Creator<CheckInSkinInfo>() {
        @Override
        public CheckInSkinInfo createFromParcel(Parcel in) {
            return new CheckInSkinInfo(in);
        }

        @Override
        public CheckInSkinInfo[] newArray(int size) {
            return new CheckInSkinInfo[size];
        }
    };
}
