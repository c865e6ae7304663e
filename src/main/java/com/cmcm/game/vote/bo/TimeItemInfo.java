package com.cmcm.game.vote.bo;

/**
 * time is the poll length in seconds, as the vote edit page builds the items. isSelected starts false.
 */
public class TimeItemInfo{

    public long time;
    public String label;
    public boolean isSelected;

    public TimeItemInfo() {
    }

    public TimeItemInfo(long millisecond, String label) {
        this.time = millisecond;
        this.label = label;
        this.isSelected = false;
    }
}
