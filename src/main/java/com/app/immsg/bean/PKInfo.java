/*
 * Holds a name, a count and a description and carries them across Android Parcels. writeToParcel
 * writes name, count and description in that order, and CREATOR reads them back in the same order
 * into an instance made with the int constructor.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PKInfo implements Parcelable {

	public String description;
	public String name;
	public int count;

	public PKInfo() {
	}

	public PKInfo(int i) {
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(name);
		parcel.writeInt(count);
		parcel.writeString(description);
	}

	public static final Parcelable.Creator<PKInfo> CREATOR = new Parcelable.Creator<PKInfo>() {
		@Override
		public PKInfo createFromParcel(Parcel parcel) {
			// The read order must stay name, count, description to match writeToParcel; the order
			// the fields are declared in plays no part.
			PKInfo pkinfo = new PKInfo(0);
			pkinfo.name = parcel.readString();
			pkinfo.count = parcel.readInt();
			pkinfo.description = parcel.readString();
			return pkinfo;
		}

		@Override
		public PKInfo[] newArray(int i) {
			return new PKInfo[i];
		}
	};

}
