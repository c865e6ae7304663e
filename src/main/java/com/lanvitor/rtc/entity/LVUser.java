package com.lanvitor.rtc.entity;

import java.util.List;

/**
 * A member of an RTC room as the engine reports it: the member's user id and the urls its stream can be
 * pulled from (first one preferred).
 */
public class LVUser {
    public String userId;
    public String[] pullUrls;

    public LVUser(String userId, List<String> pullUrls) {
        this.userId = userId;
        this.pullUrls = pullUrls != null ? pullUrls.toArray(new String[0]) : new String[0];
    }

    @Override
    public String toString() {
        return "LVUser{userId='" + userId + "', pullUrls=" + java.util.Arrays.toString(pullUrls) + "}";
    }
}
