/*
 * Finishes leaving a room. On success it detaches the room's event listener, destroys and clears
 * the controller's current engine, removes the stream users tied to the room id, and then reports
 * success. On failure it only forwards the code.
 */
package com.component.livecore.room;

import app.frame.StreamUser;
import app.frame.StreamUserFilter;
import app.frame.StreamUserList;

import java.util.ArrayList;

class LMStreamRoomController$2 implements RoomLeaveListener {
    final RoomLeaveListener listener;
    final LMStreamRoom room;
    final LMStreamRoomController owner;

    public LMStreamRoomController$2(LMStreamRoomController controller, RoomLeaveListener listener, LMStreamRoom room) {
        super();
        this.owner = controller;
        this.listener = listener;
        this.room = room;
    }

    @Override
    public void onLMStreamRoomLeave(boolean success, int code, String roomId) {
        if(!success) {
            if(this.listener != null)
                this.listener.onLMStreamRoomLeave(false, code, roomId);
            return;
        }

        this.room.setRoomEventListener(null);

        LMStreamRoom streamRoomController2 = this.owner.roomEngine;
        if(streamRoomController2 != null) {
            streamRoomController2.destroy();
            this.owner.roomEngine = null;
        }

        //移除该房间的拉流用户
        StreamUserList streamUsers = this.owner.streamUsers;
        StreamUserFilter filter = new LMStreamRoomController$2$1(this, roomId);
        ArrayList<StreamUser> removedUsers = new ArrayList<>();
        // Uses the same users-list lock that release holds while clearing.
        synchronized (streamUsers.users) {
            // Removing at i shifts the next user into slot i, so i steps back to recheck that
            // slot; for example, matches at 0 and 1 are both removed.
            for (int i = 0; i < streamUsers.users.size(); i++) {
                StreamUser user = streamUsers.users.get(i);
                if (filter.matchStreamUser(user)) {
                    streamUsers.users.remove(i);
                    removedUsers.add(user);
                    i--;
                }
            }
        }

        if(this.listener != null)
            this.listener.onLMStreamRoomLeave(true, code, roomId);
    }
}
