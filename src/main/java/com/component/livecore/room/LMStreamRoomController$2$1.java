/*
 * Matches a stream user whose userId has the same characters as the captured room id; leaving a
 * room uses this filter to choose which users to remove.
 */
package com.component.livecore.room;

import app.frame.StreamUser;
import app.frame.StreamUserFilter;

class LMStreamRoomController$2$1 implements StreamUserFilter {
    final String roomId;
    final LMStreamRoomController$2 parent;

    public LMStreamRoomController$2$1(LMStreamRoomController$2 parent, String roomId) {
        super();
        this.parent = parent;
        this.roomId = roomId;
    }

    @Override
    public boolean matchStreamUser(StreamUser streamUser) {
        if(this.roomId.contentEquals(streamUser.userId)) {
            return true;
        }

        return false;
    }
}
