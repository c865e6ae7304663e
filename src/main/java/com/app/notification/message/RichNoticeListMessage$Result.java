/*
 * Holds a list of ItemInfo entries, which starts empty, and a hasNextPage flag.
 */
package com.app.notification.message;

import java.util.ArrayList;

import app.model8.ItemInfo;

public class RichNoticeListMessage$Result {

    public ArrayList<ItemInfo> richList = new ArrayList<>();
    public boolean hasNextPage;

    public RichNoticeListMessage$Result() {
    }
}
