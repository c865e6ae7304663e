/*
 * Describes a family membership (family id, role, group detail, member list, timestamp and an
 * enabled flag), passed between screens as a Parcelable. writeToParcel and CREATOR must keep the
 * same field order. extraInfo is never written to the parcel, so it is null after a round trip.
 */
package com.app.letter.view.BO;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.letter.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MyFamInfo implements Parcelable {
    public static final Parcelable.Creator<MyFamInfo> CREATOR = new Parcelable.Creator<MyFamInfo>() {
        @Override
        public MyFamInfo createFromParcel(Parcel parcel) {
            // Uses the no-argument constructor, so the default groupDetail and members are
            // replaced by parcel contents and extraInfo stays null.
            MyFamInfo myFamInfo = new MyFamInfo();
            myFamInfo.famId = parcel.readInt();
            myFamInfo.role = parcel.readInt();
            // GroupDetailBo's class loader lets the nested Parcelable be resolved. The order int,
            // int, parcelable, list, long, byte must match writeToParcel.
            myFamInfo.groupDetail = (GroupDetailBo) parcel.readParcelable(GroupDetailBo.class.getClassLoader());
            myFamInfo.members = parcel.createTypedArrayList(UserInfo.CREATOR);
            myFamInfo.timestamp = parcel.readLong();
            myFamInfo.enabled = parcel.readByte() != 0;
            return myFamInfo;
        }

        @Override
        public MyFamInfo[] newArray(int i) {
            return new MyFamInfo[i];
        }
    };
    public int famId;
    public GroupDetailBo groupDetail;
    public MsgInfo extraInfo;
    /**
     * Holds UserInfo entries, written with writeTypedList and rebuilt with UserInfo.CREATOR.
     */
    public List members;
    public int role;
    public long timestamp;

    public boolean enabled;

    /**
     * Fresh instances get a non-null groupDetail and members list and start enabled.
     */
    public MyFamInfo() {
        groupDetail = new GroupDetailBo();
        members = new ArrayList();
        enabled = true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.famId);
        parcel.writeInt(this.role);
        parcel.writeParcelable(this.groupDetail, i);
        parcel.writeTypedList(this.members);
        parcel.writeLong(this.timestamp);
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
    }

    /**
     * Unlike the no-argument constructor, this one leaves groupDetail and members null and enabled
     * false.
     */
    public MyFamInfo(int i) {}
}
