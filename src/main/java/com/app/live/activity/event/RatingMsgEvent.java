package com.app.live.activity.event;

/** A level-up arrived: whether to ask for an app rating now, and the level reached. */
public class RatingMsgEvent {
    public final boolean showRating;
    public final int level;

    public RatingMsgEvent(boolean showRating, int level) {
        this.showRating = showRating;
        this.level = level;
    }
}
