/*
 * Plain data holder pairing the current level with a list of RoomItem products for the bag.
 */
package com.app.user.bag.message;

import java.util.ArrayList;

import app.live.chat.RoomItem;

public class BagProductListMessage$Result
{
	public int curLevel;
	public ArrayList<RoomItem> productArrayList;
}
