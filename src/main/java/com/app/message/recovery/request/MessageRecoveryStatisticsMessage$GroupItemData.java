package com.app.message.recovery.request;

/** One group of a message recovery: its id and how many pages its messages fill. */
public class MessageRecoveryStatisticsMessage$GroupItemData {
    private String gid;
    private int totalPage;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
