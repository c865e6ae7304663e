/*
 * Bag product list page: the RoomItem entries plus a flag telling whether more data remains to
 * load.
 */
package com.app.user.bag.message;

import java.util.ArrayList;

import app.live.chat.RoomItem;

public class NewBagProductListMessage$Result
{
	//背包是否有更多的数据
	public boolean hasMoreData;
	public ArrayList<RoomItem> productArrayList;
}
