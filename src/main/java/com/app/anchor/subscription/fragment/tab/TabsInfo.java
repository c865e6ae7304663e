/*
 * Parcelable list of TabItem entries with the index of the selected one, written as a typed list
 * followed by the index and read back in the same order.
 */
package com.app.anchor.subscription.fragment.tab;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TabsInfo implements Parcelable {
	public static final Parcelable.Creator<TabsInfo> CREATOR = new Parcelable.Creator<TabsInfo>() {
		@Override
		public TabsInfo createFromParcel(Parcel parcel) {
			TabsInfo tabItem = new TabsInfo();
			tabItem.tabs = new ArrayList();
			tabItem.tabs = parcel.createTypedArrayList(TabItem.CREATOR);
			tabItem.selectedIndex = parcel.readInt();
			return tabItem;
		}

		@Override
		public TabsInfo[] newArray(int i) {
			return new TabsInfo[i];
		}
	};

	public ArrayList tabs;

	public int selectedIndex;

	/**
	 * The list is copied into a new ArrayList and the index is clamped: an empty or null list
	 * gives -1, and an out-of-range index falls back to 0, so 5 with three tabs becomes 0.
	 */
	public TabsInfo(int selectIndex, ArrayList tabList) {
		this.tabs = new ArrayList();
		if (tabList != null) {
			this.tabs.addAll(tabList);
		}
		if (this.tabs.size() == 0) {
			selectIndex = -1;
		} else if (selectIndex < 0 || selectIndex >= this.tabs.size()) {
			selectIndex = 0;
		}
		this.selectedIndex = selectIndex;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeTypedList(this.tabs);
		parcel.writeInt(this.selectedIndex);
	}

	public TabsInfo() {}
}
