package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LegionHomeDetailModel extends LegionBasicInfo implements Parcelable {

    public int memberCount;
    public List members;
    public LegionLevelExpModel levelExp;
    public LegionMonthExpModel monthExp;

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
            return model;
        }

        @Override
        public LegionHomeDetailModel[] newArray(int size) {
            return new LegionHomeDetailModel[size];
        }
    };
}
