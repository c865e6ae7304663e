/*
 * Posted on EventBus after a follow attempt, carrying the user and the adapter's source type.
 */
package com.app.live.activity.audience;

import app.live.userlist.RoomUserInfo;

public final class AudienceFollowEvent {
    public final RoomUserInfo item;
    public final int position;

    public AudienceFollowEvent(RoomUserInfo roomUserInfo, int i) {
        this.item = roomUserInfo;
        this.position = i;
    }
}
