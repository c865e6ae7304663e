package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LegionHomeDetailModel extends LegionBasicInfo implements Parcelable {

    public int memberCount;
    public List members;
    public LegionLevelExpModel levelExp;
    public LegionMonthExpModel monthExp;
    /** 1 when the legion is a VIP legion (the home page's VIP mark). */
    public int vipFlag;
    /** The legion's invitation code; its logo; its honour value (shown as is below 100). */
    public String legionCode;
    public String legionLogo;
    public int honorValue;
    /** A finished legion: the number the finish text shows after the member count, and the seconds until it expires. */
    public int finishNum;
    public long expireSeconds;
    /** The legion's share link and its share sub type (the legion share page hands them to the share panel). */
    public String shareUrl;
    public int subType;

    public LegionHomeDetailModel() {

    }



    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.memberCount);
        dest.writeParcelable(this.levelExp, flags);
        dest.writeParcelable(this.monthExp,flags);
        dest.writeTypedList(this.members);
        dest.writeInt(this.vipFlag);
        dest.writeString(this.legionCode);
        dest.writeString(this.legionLogo);
        dest.writeInt(this.honorValue);
        dest.writeInt(this.finishNum);
        dest.writeLong(this.expireSeconds);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.subType);
    }

    // Reads only the base fields; CREATOR reads the rest.
    public LegionHomeDetailModel(Parcel in) {
        super(in);
    }

    public static final Creator<LegionHomeDetailModel> CREATOR = new Creator<LegionHomeDetailModel>() {
        @Override
        public LegionHomeDetailModel createFromParcel(Parcel source) {
            LegionHomeDetailModel model = new LegionHomeDetailModel(source);
            model.memberCount = source.readInt();
            model.levelExp = source.readParcelable(LegionLevelExpModel.class.getClassLoader());
            model.monthExp = source.readParcelable(LegionMonthExpModel.class.getClassLoader());
            model.members = source.createTypedArrayList(LegionMemberInfoModel.CREATOR);
            model.vipFlag = source.readInt();
            model.legionCode = source.readString();
            model.legionLogo = source.readString();
            model.honorValue = source.readInt();
            model.finishNum = source.readInt();
            model.expireSeconds = source.readLong();
            model.shareUrl = source.readString();
            model.subType = source.readInt();
            return model;
        }

        @Override
        public LegionHomeDetailModel[] newArray(int size) {
            return new LegionHomeDetailModel[size];
        }
    };
}
