package com.app.message.recovery.request;

/** The private chats of a message recovery: how many pages they fill. */
public class MessageRecoveryStatisticsMessage$PrivateData {
    private int totalPage;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
