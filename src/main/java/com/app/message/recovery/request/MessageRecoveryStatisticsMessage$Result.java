/*
 * Carries the statistics answer for a message recovery. It holds the same running-recovery fields
 * as the list answer, plus page counts to download, split into private and group chats. It is a
 * plain holder and validates nothing.
 */
package com.app.message.recovery.request;

/**
 * The message recovery state of the account: whether a recovery runs, its token, seconds left,
 * the gear bought and its time span, and the pages to download for private and group chats.
 */
public class MessageRecoveryStatisticsMessage$Result {
    /**
     * Fields never set keep Java defaults: false, 0 and null.
     */
    private boolean recovering;
    private String token;
    private int leftSeconds;
    private String recoveringGearId;
    private long recoveringStartTime;
    private long recoveringEndTime;
    /**
     * The overall page count is held apart from the counts inside privateData and groupData, and
     * nothing here keeps them consistent with each other.
     */
    private int totalPage;
    /**
     * Null until set, so reading its page count needs a null check first.
     */
    private MessageRecoveryStatisticsMessage$PrivateData privateData;
    /**
     * Like privateData, this is null until set. Its own totalPage and its per-group items are
     * separate counts.
     */
    private MessageRecoveryStatisticsMessage$GroupData groupData;

    public boolean isRecovering() {
        return recovering;
    }

    public void setRecovering(boolean recovering) {
        this.recovering = recovering;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public String getRecoveringGearId() {
        return recoveringGearId;
    }

    public void setRecoveringGearId(String recoveringGearId) {
        this.recoveringGearId = recoveringGearId;
    }

    public long getRecoveringStartTime() {
        return recoveringStartTime;
    }

    public void setRecoveringStartTime(long recoveringStartTime) {
        this.recoveringStartTime = recoveringStartTime;
    }

    public long getRecoveringEndTime() {
        return recoveringEndTime;
    }

    public void setRecoveringEndTime(long recoveringEndTime) {
        this.recoveringEndTime = recoveringEndTime;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public MessageRecoveryStatisticsMessage$PrivateData getPrivateData() {
        return privateData;
    }

    public void setPrivateData(MessageRecoveryStatisticsMessage$PrivateData privateData) {
        this.privateData = privateData;
    }

    public MessageRecoveryStatisticsMessage$GroupData getGroupData() {
        return groupData;
    }

    public void setGroupData(MessageRecoveryStatisticsMessage$GroupData groupData) {
        this.groupData = groupData;
    }
}
