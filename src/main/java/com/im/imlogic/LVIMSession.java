/*
 * A plain bean with one getter and one setter per field and no checks or derived values, so a
 * session read back holds exactly what was last set.
 */
package com.im.imlogic;

/** One conversation of the local IM store: its id, kind, unread count, pin state and last message. */
public class LVIMSession {
    private String sessionid;
    private int type;
    /**
     * Starts at 0, and top at false, until the store's code sets them.
     */
    private int unreadCount;
    private boolean top;
    /**
     * Null until set, so readers of the last message must allow for a session without one.
     */
    private IMMsg lastMsg;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public IMMsg getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(IMMsg lastMsg) {
        this.lastMsg = lastMsg;
    }
}
