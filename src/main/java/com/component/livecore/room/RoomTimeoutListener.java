/*
 * Declares one timeout callback; the native-invoke handler calls it with type -1 and null room and
 * namespace.
 */
package com.component.livecore.room;

public interface RoomTimeoutListener {
    void onLMStreamRoomTimeout(int type, String roomId, String namespace, String uid, String value);
}
