package com.cmcm.letter.message;

/** The unread counts that the message tab's badge shows: unread messages and those of muted conversations. */
public final class UnReadInfo {
    public final int unreadCount;
    public final int dndCount;

    public UnReadInfo(int unreadCount, int dndCount) {
        this.unreadCount = unreadCount;
        this.dndCount = dndCount;
    }
}
