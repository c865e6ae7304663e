/*
 * Flags and counts describing a user's global chat-forbid state.
 */
package com.torrovex.video.chat.request.param;

public class RequestChatForbid$GlobalForbidden {
    public boolean isForbidden;
    public int nowUserCount;
    public int interval;
    public boolean isAdmin;
    public boolean isSuper;
    public boolean isForbidByAdmin;
    public boolean isInBlackList;
    public boolean isRemoveRoom;
    public boolean isNeedSendJoinMsg;

    public RequestChatForbid$GlobalForbidden() {
        this.isForbidden = false;
        this.interval = 0;
        // isNeedSendJoinMsg is the only field that starts true; the rest keep Java's false or
        // zero.
        this.isNeedSendJoinMsg = true;
    }
}
