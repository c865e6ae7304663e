/*
 * Callback signalling that a room stream finished; the controller fills an empty room id before
 * relaying it.
 */
package com.component.livecore.room;

public interface LMStreamCompletedListener {
    void onLMStreamRoomCompleted(String roomId, String userId, String ext);
}
