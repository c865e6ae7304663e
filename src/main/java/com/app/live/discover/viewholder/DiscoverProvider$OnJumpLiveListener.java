package com.app.live.discover.viewholder;

import app.bean.ProfileInfo;

import com.app.live.activity.VideoDataInfo;

/** Told when a discover card of a user who is live is tapped: the room to open and the card's user. */
public interface DiscoverProvider$OnJumpLiveListener {
    void jump(VideoDataInfo dataInfo, ProfileInfo info);
}
