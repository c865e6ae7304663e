/*
 * Result holder for a list of ItemInfo entries with a price and page number; the list starts empty
 * and the price starts at zero.
 */
package com.live.lmaimode.aiiamge;

import app.chat.model.ItemInfo;

import java.util.ArrayList;

public class AICustomContentMessage$Result {
    public ArrayList<ItemInfo> customList;

    public int price;
    public int page;

    public AICustomContentMessage$Result() {
        customList = new ArrayList<ItemInfo>();
        price = 0;
    }
}
