package com.app.message.recovery.request;

import java.util.ArrayList;

/** The group chats of a message recovery: the pages of each group and of all of them. */
public class MessageRecoveryStatisticsMessage$GroupData {
    private ArrayList<MessageRecoveryStatisticsMessage$GroupItemData> items;
    private int totalPage;

    public ArrayList<MessageRecoveryStatisticsMessage$GroupItemData> getItems() {
        return items;
    }

    public void setItems(ArrayList<MessageRecoveryStatisticsMessage$GroupItemData> items) {
        this.items = items;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
