package com.app.live.activity;

/**
 * Posted on the event bus when the live list's filter changes: the video lists (VideoListFragment) keep the new
 * filter key and load their first page with it.
 */
public class FilterChangeEvent {
    public final String key;

    public FilterChangeEvent(String key) {
        this.key = key;
    }
}
