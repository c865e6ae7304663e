package com.app.live.activity;

/** Posted on the event bus to have the live video lists (VideoListFragment) load their first page again. */
public class LiveRefreshEvent {
}
