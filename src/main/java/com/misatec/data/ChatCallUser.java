package com.misatec.data;

/**
 * One row of the chat-call lists: a user that can be called (the fields of {@link ChatCallUserInfo} plus
 * online state, video) or, by itemType, a title, recommend or guide row with its ids, texts
 * and flags. Lists sort by order.
 */
public class ChatCallUser extends ChatCallUserInfo {

    public int itemType;
    public int type;
    public int order;
    public String uid;
    public int status;
    public boolean isOnline;
    /** Streaming now: the row shows the living mark and a click goes to the live room. */
    public boolean isLive;
    /** In a call now: the row shows busy and its call button does nothing. */
    public boolean isBusy;
    public String videoUrl;

    public int primaryId;
    public int secondaryId;
    public boolean selected;
    public boolean checked;
    public int count;
    public String title;
    public String subtitle;
    public String label;
    public int rank;
    public boolean active;
}
