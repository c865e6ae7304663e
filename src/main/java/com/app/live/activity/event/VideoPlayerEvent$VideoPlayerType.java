/*
 * Holds two integer player-event codes, 1 and 2, for closing the page.
 */
package com.app.live.activity.event;

public class VideoPlayerEvent$VideoPlayerType {
    public static final int TYPE_CLOSE_PAGE = 1;
    public static final int TYPE_CLOSE_PAGE_WITH_VID = 2;
}
