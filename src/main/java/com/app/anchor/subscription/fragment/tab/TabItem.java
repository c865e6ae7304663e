/*
 * Parcelable tab model holding a title, a subtitle, a selected flag and an index. writeToParcel
 * and CREATOR must keep the same field order (title, subtitle, selected, index), or the fields
 * read back mismatched.
 */
package com.app.anchor.subscription.fragment.tab;

import android.os.Parcel;
import android.os.Parcelable;

public class TabItem implements Parcelable {
	public static final Parcelable.Creator<TabItem> CREATOR = new Parcelable.Creator<TabItem>() {
		@Override
		public TabItem createFromParcel(Parcel parcel) {
			TabItem tabItem = new TabItem();
			tabItem.title = parcel.readString();
			tabItem.subtitle = parcel.readString();
			// The boolean travels as an int: 1 for true and 0 for false.
			tabItem.selected = parcel.readInt() == 1;
			tabItem.index = parcel.readInt();
			return tabItem;
		}

		@Override
		public TabItem[] newArray(int i) {
			return new TabItem[i];
		}
	};

	public String title;
	public String subtitle;

	public boolean selected;

	public int index;

	public TabItem(String title, String subtitle) {
		// The two-argument form defaults to selected with index 0.
		this(title, subtitle, true, 0);
	}

	public TabItem(String title, String subtitle, boolean selected, int index) {
		this.title = title;
		this.subtitle = subtitle;
		this.selected = selected;
		this.index = index;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.title);
		parcel.writeString(this.subtitle);
		parcel.writeInt(this.selected ? 1 : 0);
		parcel.writeInt(this.index);
	}

	/**
	 * Used by CREATOR before it fills the fields from the parcel.
	 */
	public TabItem() {}
}
