package com.app.live.activity.sayhi.provider;

/** Told when the "view more" row of the say-hi list is tapped (to load the next page). */
public interface ViewMoreProvider$InviteMoreListener {
    void onClick();
}
