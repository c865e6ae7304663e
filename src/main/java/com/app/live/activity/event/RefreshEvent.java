package com.app.live.activity.event;

/** Posted when the home screen comes back and its lists should reload. */
public class RefreshEvent {
    public final boolean needRefresh;

    public RefreshEvent(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public String toString() {
        return "RefreshEvent{needRefresh=" + needRefresh + "}";
    }
}
